/*
 * Inflates the row_specialis_first_item layout and keeps typed references to its root FrameLayout,
 * one image and three text views. Either inflate overload creates the tree and hands it to bind,
 * which can also be used on a view tree that is already inflated. bind searches for each child in
 * turn and builds the binding only when all four are present. The first absent child ends the
 * search and is reported in a NullPointerException by its resource id.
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

public final class RowSpecialisFirstItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFirstSpecialistPhoto;

  @NonNull
  public final TextView txtFirstSpecialistName;

  @NonNull
  public final TextView txtFirstSpecialistType;

  @NonNull
  public final TextView txtHighlightedTitle;

  private RowSpecialisFirstItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgFirstSpecialistPhoto, @NonNull TextView txtFirstSpecialistName,
      @NonNull TextView txtFirstSpecialistType, @NonNull TextView txtHighlightedTitle) {
    this.rootView = rootView;
    this.imgFirstSpecialistPhoto = imgFirstSpecialistPhoto;
    this.txtFirstSpecialistName = txtFirstSpecialistName;
    this.txtFirstSpecialistType = txtFirstSpecialistType;
    this.txtHighlightedTitle = txtHighlightedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialisFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller is responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialisFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, so with attachToParent false the returned root
    // stays detached for the caller to add later.
    View root = inflater.inflate(R.layout.row_specialis_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialisFirstItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the failure path below can name exactly the view
      // that was not found.
      id = R.id.imgFirstSpecialistPhoto;
      ImageView imgFirstSpecialistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstSpecialistPhoto == null) {
        break missingId;
      }

      id = R.id.txtFirstSpecialistName;
      TextView txtFirstSpecialistName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstSpecialistName == null) {
        break missingId;
      }

      id = R.id.txtFirstSpecialistType;
      TextView txtFirstSpecialistType = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstSpecialistType == null) {
        break missingId;
      }

      id = R.id.txtHighlightedTitle;
      TextView txtHighlightedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightedTitle == null) {
        break missingId;
      }

      // Construction happens only on the success path, and a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new RowSpecialisFirstItemBinding((FrameLayout) rootView, imgFirstSpecialistPhoto,
          txtFirstSpecialistName, txtFirstSpecialistType, txtHighlightedTitle);
    }
    // For example, when every child except txtHighlightedTitle is present, id equals
    // R.id.txtHighlightedTitle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
