/*
 * Binds one inflated layout to typed fields for its three required children: two images and a
 * description text. inflate builds the tree and then calls bind. bind checks icnClose, imgMediaUrl
 * and txtTopSheetDesc in that order and throws on the first one missing. Because the constructor
 * is private, an instance always holds non-null references to all three views.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class TopSheetGamificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgMediaUrl;

  @NonNull
  public final TextView txtTopSheetDesc;

  private TopSheetGamificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icnClose, @NonNull ImageView imgMediaUrl,
      @NonNull TextView txtTopSheetDesc) {
    this.rootView = rootView;
    this.icnClose = icnClose;
    this.imgMediaUrl = imgMediaUrl;
    this.txtTopSheetDesc = txtTopSheetDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetGamificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetGamificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.top_sheet_gamification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetGamificationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.imgMediaUrl;
      ImageView imgMediaUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaUrl == null) {
        break missingId;
      }

      id = R.id.txtTopSheetDesc;
      TextView txtTopSheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSheetDesc == null) {
        break missingId;
      }

      // A layout whose root element is not a LinearLayout fails this cast with ClassCastException.
      return new TopSheetGamificationDialogBinding((LinearLayout) rootView, icnClose, imgMediaUrl,
          txtTopSheetDesc);
    }
    // If icnClose exists but imgMediaUrl does not, the loop leaves early with id set to
    // R.id.imgMediaUrl, and that resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
