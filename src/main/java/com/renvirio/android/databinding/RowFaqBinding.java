/*
 * Holds typed references to the root and nine child views of one inflated row_faq layout. Both
 * inflate overloads create the view tree and pass it to bind. bind looks up each child by resource
 * ID, in a fixed order. It then either builds the binding through the private constructor or
 * throws, naming the first ID that was not found. Because only bind calls the constructor, and it
 * passes only non-null lookups, every public field of a constructed instance refers to a real
 * view.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnArrow;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView imgBlackout;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout lytInner;

  @NonNull
  public final FrameLayout lytPhotoVideo;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private RowFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView icnArrow,
      @NonNull ImageView icnPlay, @NonNull ImageView imgBlackout, @NonNull ImageView imgThumbnail,
      @NonNull LinearLayout lytInner, @NonNull FrameLayout lytPhotoVideo,
      @NonNull LinearLayout lytTitle, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.icnArrow = icnArrow;
    this.icnPlay = icnPlay;
    this.imgBlackout = imgBlackout;
    this.imgThumbnail = imgThumbnail;
    this.lytInner = lytInner;
    this.lytPhotoVideo = lytPhotoVideo;
    this.lytTitle = lytTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout, so callers get the exact
   * root of this tree rather than a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, while a non-null parent still
    // supplies layout params for the root; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere if it is a LinearLayout whose descendants carry all
   * nine IDs; each lookup result is cast to its declared widget type, so a child of another type
   * throws ClassCastException.
   */
  @NonNull
  public static RowFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a lookup
    // came back null, with id still holding that lookup's ID; with both icnPlay and txtTitle
    // absent, the message names icnPlay.
    missingId: {
      id = R.id.icnArrow;
      ImageView icnArrow = ViewBindings.findChildViewById(rootView, id);
      if (icnArrow == null) {
        break missingId;
      }

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.imgBlackout;
      ImageView imgBlackout = ViewBindings.findChildViewById(rootView, id);
      if (imgBlackout == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lytInner;
      LinearLayout lytInner = ViewBindings.findChildViewById(rootView, id);
      if (lytInner == null) {
        break missingId;
      }

      id = R.id.lytPhotoVideo;
      FrameLayout lytPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytPhotoVideo == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      LinearLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only after all nine children were found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new RowFaqBinding((LinearLayout) rootView, icnArrow, icnPlay, imgBlackout, imgThumbnail,
          lytInner, lytPhotoVideo, lytTitle, txtDescription, txtTitle);
    }
    // Converts the numeric ID into its full resource name, in package:id/name form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
