/*
 * Binds the R.layout.save_route_popup tree, under a FrameLayout root, to eleven typed fields: a
 * button, a plain View, two image views, a radio group, two radio buttons, a relative layout and
 * three text views. inflate creates the tree and calls bind. bind finds each view below the root
 * in a fixed order and builds the instance only once all eleven are present, otherwise it throws
 * with the first missing id. Fields are final and set once, so callers may hold them for the life
 * of the binding.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SaveRoutePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSaveRoute;

  /**
   * Typed as plain View, so any widget class under this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbEveryone;

  @NonNull
  public final RadioButton rbOnlyMe;

  /**
   * Held separately from rbEveryone and rbOnlyMe. The binding checks only that all three exist
   * under the root, not that the two buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgAll;

  @NonNull
  public final RelativeLayout rltPopup;

  @NonNull
  public final TextView txtPopupDesc;

  @NonNull
  public final TextView txtSaveRoute;

  @NonNull
  public final TextView txtWhoCanSeeMyRoute;

  /**
   * Parameter order matches the call at the end of bind. Swapping two same-typed arguments, such
   * as rbEveryone and rbOnlyMe, would compile and bind the wrong view.
   */
  private SaveRoutePopupBinding(@NonNull FrameLayout rootView, @NonNull Button btSaveRoute,
      @NonNull View divider, @NonNull ImageView imgPopup, @NonNull ImageView ivClose,
      @NonNull RadioButton rbEveryone, @NonNull RadioButton rbOnlyMe, @NonNull RadioGroup rgAll,
      @NonNull RelativeLayout rltPopup, @NonNull TextView txtPopupDesc,
      @NonNull TextView txtSaveRoute, @NonNull TextView txtWhoCanSeeMyRoute) {
    this.rootView = rootView;
    this.btSaveRoute = btSaveRoute;
    this.divider = divider;
    this.imgPopup = imgPopup;
    this.ivClose = ivClose;
    this.rbEveryone = rbEveryone;
    this.rbOnlyMe = rbOnlyMe;
    this.rgAll = rgAll;
    this.rltPopup = rltPopup;
    this.txtPopupDesc = txtPopupDesc;
    this.txtSaveRoute = txtSaveRoute;
    this.txtWhoCanSeeMyRoute = txtWhoCanSeeMyRoute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveRoutePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveRoutePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root itself. Attaching happens
    // below only when requested, and then only with a non-null parent.
    View root = inflater.inflate(R.layout.save_route_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveRoutePopupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.btSaveRoute;
      Button btSaveRoute = ViewBindings.findChildViewById(rootView, id);
      if (btSaveRoute == null) {
        break missingId;
      }

      id = R.id.divider;
      // This lookup can only fail on absence, since View matches every widget type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgPopup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbEveryone;
      RadioButton rbEveryone = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryone == null) {
        break missingId;
      }

      id = R.id.rbOnlyMe;
      RadioButton rbOnlyMe = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlyMe == null) {
        break missingId;
      }

      id = R.id.rgAll;
      // The group is looked up after its buttons. If a button is missing, its id is reported even
      // when the group is also missing.
      RadioGroup rgAll = ViewBindings.findChildViewById(rootView, id);
      if (rgAll == null) {
        break missingId;
      }

      id = R.id.rltPopup;
      RelativeLayout rltPopup = ViewBindings.findChildViewById(rootView, id);
      if (rltPopup == null) {
        break missingId;
      }

      id = R.id.txtPopupDesc;
      TextView txtPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupDesc == null) {
        break missingId;
      }

      id = R.id.txtSaveRoute;
      TextView txtSaveRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveRoute == null) {
        break missingId;
      }

      id = R.id.txtWhoCanSeeMyRoute;
      TextView txtWhoCanSeeMyRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtWhoCanSeeMyRoute == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind was given a root that is not a FrameLayout.
      return new SaveRoutePopupBinding((FrameLayout) rootView, btSaveRoute, divider, imgPopup,
          ivClose, rbEveryone, rbOnlyMe, rgAll, rltPopup, txtPopupDesc, txtSaveRoute,
          txtWhoCanSeeMyRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
