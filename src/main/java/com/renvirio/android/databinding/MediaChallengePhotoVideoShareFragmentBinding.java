/*
 * Binds the media_challenge_photo_video_share_fragment tree to eight typed fields, one of which is
 * the root itself. The inflate overloads create the tree and pass it to bind. bind checks seven
 * ids in order, reuses the root for fragmentContainer, and throws naming the first missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MediaChallengePhotoVideoShareFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtDesc;

  /**
   * Refers to the same FrameLayout as rootView, so this field and getRoot() give back one object.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView imgChallenge;

  @NonNull
  public final RelativeLayout rltImage;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtSharePhoto;

  private MediaChallengePhotoVideoShareFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtDesc, @NonNull FrameLayout fragmentContainer, @NonNull ImageView icnPlay,
      @NonNull ImageView imgChallenge, @NonNull RelativeLayout rltImage,
      @NonNull TextView txtCancel, @NonNull TextView txtShare, @NonNull TextView txtSharePhoto) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.fragmentContainer = fragmentContainer;
    this.icnPlay = icnPlay;
    this.imgChallenge = imgChallenge;
    this.rltImage = rltImage;
    this.txtCancel = txtCancel;
    this.txtShare = txtShare;
    this.txtSharePhoto = txtSharePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChallengePhotoVideoShareFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChallengePhotoVideoShareFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attaching happens below, so the inflater returns the
    // new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.media_challenge_photo_video_share_fragment, parent, false);
    // Setting attachToParent true with a null parent throws from addView. The view is added before
    // bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChallengePhotoVideoShareFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if txtCancel is missing, id holds R.id.txtCancel at the break, and txtShare and
    // txtSharePhoto are never looked up.
    missingId: {
      id = R.id.edtDesc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      // The root itself serves as fragmentContainer, so there is no id to check. A root that is
      // not a FrameLayout fails here with a ClassCastException, after edtDesc has been found but
      // before the remaining six lookups.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.imgChallenge;
      ImageView imgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge == null) {
        break missingId;
      }

      id = R.id.rltImage;
      RelativeLayout rltImage = ViewBindings.findChildViewById(rootView, id);
      if (rltImage == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtSharePhoto;
      TextView txtSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtSharePhoto == null) {
        break missingId;
      }

      return new MediaChallengePhotoVideoShareFragmentBinding((FrameLayout) rootView, edtDesc,
          fragmentContainer, icnPlay, imgChallenge, rltImage, txtCancel, txtShare, txtSharePhoto);
    }
    // Turns the recorded id into its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
