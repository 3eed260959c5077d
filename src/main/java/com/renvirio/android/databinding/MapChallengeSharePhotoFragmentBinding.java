/*
 * Holds typed references to the views of the share-photo layout: a description field, a photo
 * image and two text views, with the root FrameLayout exposed both through getRoot and as
 * fragmentContainer. inflate inflates R.layout.map_challenge_share_photo_fragment and passes its
 * root to bind, which finds each required id in order and throws naming the first one absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MapChallengeSharePhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDesc;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root itself instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare;

  private MapChallengeSharePhotoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etDesc, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivPhoto,
      @NonNull TextView tvCancel, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.fragmentContainer = fragmentContainer;
    this.ivPhoto = ivPhoto;
    this.tvCancel = tvCancel;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapChallengeSharePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChallengeSharePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_challenge_share_photo_fragment, parent, false);
    // attachToParent true requires a non-null parent, and bind runs after addView, so a missing
    // view throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapChallengeSharePhotoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as this view, so this step cannot
      // break, though the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new MapChallengeSharePhotoFragmentBinding((FrameLayout) rootView, etDesc,
          fragmentContainer, ivPhoto, tvCancel, tvShare);
    }
    // Turns the id still held from the failed lookup into its resource name, e.g. one ending in
    // id/tvShare when only tvShare is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
