/*
 * Binds the row_profile_success_moment layout, whose root is a RelativeLayout, to three typed
 * child views. inflate creates the tree and passes its root to bind. bind checks imgMedia,
 * lytImage and txtInfo in that order and returns a binding only when all three exist.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowProfileSuccessMomentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final CardView lytImage;

  @NonNull
  public final TextView txtInfo;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private RowProfileSuccessMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMedia, @NonNull CardView lytImage, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.imgMedia = imgMedia;
    this.lytImage = lytImage;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileSuccessMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is neither attached nor given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileSuccessMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs to
    // cast. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_profile_success_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileSuccessMomentBinding bind(@NonNull View rootView) {
    int id;
    // The break target is the error path. id always holds the view searched for last, so it names
    // the first one missing.
    missingId: {
      id = R.id.imgMedia;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.lytImage;
      CardView lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout.
      return new RowProfileSuccessMomentBinding((RelativeLayout) rootView, imgMedia, lytImage,
          txtInfo);
    }
    // getResourceName turns the int id into a readable name such as one ending in id/txtInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
