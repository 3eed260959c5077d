/*
 * Binds the row_club_suggestion layout, a FrameLayout root with two ImageViews and one TextView,
 * to final fields. Every route ends in bind, which resolves imageView2, imgBackground and txtTitle
 * in that order and throws with the first missing ID's name.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowClubSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * imgBackground and txtTitle share their IDs with row_challenge_type; lookups are confined to
   * rootView's own views, so the same IDs in different layouts do not clash.
   */
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView txtTitle;

  private RowClubSuggestionBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imgBackground, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgBackground = imgBackground;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClubSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClubSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this row, not parent; the optional addView
    // that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_club_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClubSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after the three lookups succeed, so a view from
      // another layout fails either with the missing-view error or here with ClassCastException.
      return new RowClubSuggestionBinding((FrameLayout) rootView, imageView2, imgBackground,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
