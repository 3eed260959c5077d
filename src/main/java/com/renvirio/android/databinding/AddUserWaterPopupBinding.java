/*
 * Binds the water popup layout to typed fields: a FrameLayout root, three ImageViews, a
 * RelativeLayout and two TextViews. Both inflate methods build the tree and hand its root to bind.
 * bind finds each child by id in a fixed order and throws on the first id it cannot find, so a
 * returned binding never holds a null view.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class AddUserWaterPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final RelativeLayout lytClose;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtGlassWater;

  private AddUserWaterPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView icnClose,
      @NonNull ImageView imgMinus, @NonNull ImageView imgPlus, @NonNull RelativeLayout lytClose,
      @NonNull TextView txtAdd, @NonNull TextView txtGlassWater) {
    this.rootView = rootView;
    this.icnClose = icnClose;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.lytClose = lytClose;
    this.txtAdd = txtAdd;
    this.txtGlassWater = txtGlassWater;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUserWaterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUserWaterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. addView below attaches by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_user_water_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUserWaterPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first absent view. If imgPlus is
    // missing, id stays R.id.imgPlus and the three later lookups never run.
    missingId: {
      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.lytClose;
      RelativeLayout lytClose = ViewBindings.findChildViewById(rootView, id);
      if (lytClose == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtGlassWater;
      TextView txtGlassWater = ViewBindings.findChildViewById(rootView, id);
      if (txtGlassWater == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed; a root of another type fails
      // here with ClassCastException.
      return new AddUserWaterPopupBinding((FrameLayout) rootView, icnClose, imgMinus, imgPlus,
          lytClose, txtAdd, txtGlassWater);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
