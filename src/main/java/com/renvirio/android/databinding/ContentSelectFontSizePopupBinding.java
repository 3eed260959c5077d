/*
 * Wraps the font-size popup layout, whose root is a FrameLayout, in one object that holds its
 * three TextViews, so callers can use them without their own lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which finds each child by id and builds the instance. The fields are final
 * and are set once in the private constructor, so a binding always refers to the views found at
 * bind time.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ContentSelectFontSizePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtFontSizeFirst;

  @NonNull
  public final TextView txtFontSizeSecond;

  @NonNull
  public final TextView txtFontSizeThird;

  private ContentSelectFontSizePopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtFontSizeFirst, @NonNull TextView txtFontSizeSecond,
      @NonNull TextView txtFontSizeThird) {
    this.rootView = rootView;
    this.txtFontSizeFirst = txtFontSizeFirst;
    this.txtFontSizeSecond = txtFontSizeSecond;
    this.txtFontSizeThird = txtFontSizeThird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSelectFontSizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelectFontSizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params. Attaching is done
    // by hand below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_select_font_size_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelectFontSizePopupBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this label and skips the constructor call. id keeps the last
    // id tried, so after a break it names the first missing view in this order. For example, if
    // txtFontSizeSecond is absent, the message names that id and txtFontSizeThird is never looked
    // up.
    missingId: {
      id = R.id.txtFontSizeFirst;
      TextView txtFontSizeFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtFontSizeFirst == null) {
        break missingId;
      }

      id = R.id.txtFontSizeSecond;
      TextView txtFontSizeSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtFontSizeSecond == null) {
        break missingId;
      }

      id = R.id.txtFontSizeThird;
      TextView txtFontSizeThird = ViewBindings.findChildViewById(rootView, id);
      if (txtFontSizeThird == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after all three lookups succeed.
      return new ContentSelectFontSizePopupBinding((FrameLayout) rootView, txtFontSizeFirst,
          txtFontSizeSecond, txtFontSizeThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
