/*
 * Binds the custom_picture layout, a CardView root containing an ImageView. bind takes the root
 * itself as the cardView field and looks up imgOvalPic beneath it, throwing a NullPointerException
 * with the id's name if it is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CustomPictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the one getRoot returns, since bind assigns the root to both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgOvalPic;

  private CustomPictureBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgOvalPic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgOvalPic = imgOvalPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and lies outside the missing-id path. A root that is not
      // a CardView therefore throws ClassCastException before imgOvalPic is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.imgOvalPic;
      ImageView imgOvalPic = ViewBindings.findChildViewById(rootView, id);
      if (imgOvalPic == null) {
        break missingId;
      }

      return new CustomPictureBinding((CardView) rootView, cardView, imgOvalPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
