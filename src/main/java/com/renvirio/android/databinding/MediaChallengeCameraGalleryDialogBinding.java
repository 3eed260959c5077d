/*
 * Binds the media_challenge_camera_gallery_dialog layout: a LinearLayout root and seven views
 * below it. These are two LinearLayouts, two ImageViews and two TextViews for camera and gallery,
 * plus a view of unspecified class under lytView. inflate hands the root to bind, which stores the
 * root as fragmentHistoryMenuBottom as well as rootView. It then looks up the seven children in
 * order, throwing a NullPointerException that names the first missing ID, so only a complete set
 * of views produces a binding.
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

public final class MediaChallengeCameraGalleryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final ImageView icnCamera;

  @NonNull
  public final ImageView icnGallery;

  @NonNull
  public final LinearLayout lytCamera;

  @NonNull
  public final LinearLayout lytGallery;

  /**
   * Declared as plain View, so the lookup accepts any view class under R.id.lytView and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View lytView;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  private MediaChallengeCameraGalleryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull ImageView icnCamera,
      @NonNull ImageView icnGallery, @NonNull LinearLayout lytCamera,
      @NonNull LinearLayout lytGallery, @NonNull View lytView, @NonNull TextView txtCamera,
      @NonNull TextView txtGallery) {
    this.rootView = rootView;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.icnCamera = icnCamera;
    this.icnGallery = icnGallery;
    this.lytCamera = lytCamera;
    this.lytGallery = lytGallery;
    this.lytView = lytView;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChallengeCameraGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the view is added to parent before bind
   * runs.
   */
  @NonNull
  public static MediaChallengeCameraGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_challenge_camera_gallery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChallengeCameraGalleryDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any id is assigned; a failure here is a ClassCastException from
      // the cast, not the missing-view exception, so the unassigned id is never read.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      id = R.id.icnCamera;
      ImageView icnCamera = ViewBindings.findChildViewById(rootView, id);
      if (icnCamera == null) {
        break missingId;
      }

      id = R.id.icnGallery;
      ImageView icnGallery = ViewBindings.findChildViewById(rootView, id);
      if (icnGallery == null) {
        break missingId;
      }

      id = R.id.lytCamera;
      LinearLayout lytCamera = ViewBindings.findChildViewById(rootView, id);
      if (lytCamera == null) {
        break missingId;
      }

      id = R.id.lytGallery;
      LinearLayout lytGallery = ViewBindings.findChildViewById(rootView, id);
      if (lytGallery == null) {
        break missingId;
      }

      id = R.id.lytView;
      // Typed View, this lookup cannot fail on class mismatch; it breaks only when no view carries
      // the ID.
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      // fragmentHistoryMenuBottom and the first argument are the same root object, passed under
      // two names.
      return new MediaChallengeCameraGalleryDialogBinding((LinearLayout) rootView,
          fragmentHistoryMenuBottom, icnCamera, icnGallery, lytCamera, lytGallery, lytView, txtCamera,
          txtGallery);
    }
    // For example, if txtGallery is the only absent view, all six earlier lookups succeed and the
    // exception reports the txtGallery resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
