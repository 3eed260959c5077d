/*
 * Binds the custom_marketplace_popup_dialog layout, a CardView root holding two images, a close
 * container and two text views. Either inflate overload builds the tree and hands its root to
 * bind. bind resolves the five children in a fixed order and returns them together with the root.
 * The first child not found stops the search and becomes a NullPointerException carrying that id's
 * resource name, so a partly filled binding is never returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CustomMarketplacePopupDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgMarketplacePopup;

  @NonNull
  public final FrameLayout lytClose;

  @NonNull
  public final TextView txtMarketplaceDescription;

  @NonNull
  public final TextView txtMarketplaceTitle;

  private CustomMarketplacePopupDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView icnClose, @NonNull ImageView imgMarketplacePopup,
      @NonNull FrameLayout lytClose, @NonNull TextView txtMarketplaceDescription,
      @NonNull TextView txtMarketplaceTitle) {
    this.rootView = rootView;
    this.icnClose = icnClose;
    this.imgMarketplacePopup = imgMarketplacePopup;
    this.lytClose = lytClose;
    this.txtMarketplaceDescription = txtMarketplaceDescription;
    this.txtMarketplaceTitle = txtMarketplaceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarketplacePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarketplacePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the optional addView below is the only attach
    // step. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.custom_marketplace_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarketplacePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the return to the error path, with id
    // still holding the id that failed. For example, if lytClose is absent, the two ImageViews are
    // found first and the message names lytClose.
    missingId: {
      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.imgMarketplacePopup;
      ImageView imgMarketplacePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgMarketplacePopup == null) {
        break missingId;
      }

      id = R.id.lytClose;
      FrameLayout lytClose = ViewBindings.findChildViewById(rootView, id);
      if (lytClose == null) {
        break missingId;
      }

      id = R.id.txtMarketplaceDescription;
      TextView txtMarketplaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketplaceDescription == null) {
        break missingId;
      }

      id = R.id.txtMarketplaceTitle;
      TextView txtMarketplaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketplaceTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, and the cast fails with
      // ClassCastException if the layout's root is another type.
      return new CustomMarketplacePopupDialogBinding((CardView) rootView, icnClose,
          imgMarketplacePopup, lytClose, txtMarketplaceDescription, txtMarketplaceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
