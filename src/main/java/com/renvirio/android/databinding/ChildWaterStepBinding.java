/*
 * Binds the child_water_step layout, a LinearLayout root with two image views, icnRenvirio and
 * icnRenvirioBlue. inflate creates the view tree and hands it to bind. bind finds both children by
 * id and throws, naming the first one missing, so a returned binding always has both images.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ChildWaterStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnRenvirio;

  @NonNull
  public final ImageView icnRenvirioBlue;

  private ChildWaterStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView icnRenvirio,
      @NonNull ImageView icnRenvirioBlue) {
    this.rootView = rootView;
    this.icnRenvirio = icnRenvirio;
    this.icnRenvirioBlue = icnRenvirioBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildWaterStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildWaterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_water_step, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildWaterStepBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id names the current lookup; if both images are absent, only icnRenvirio is reported
      // because it is checked first.
      id = R.id.icnRenvirio;
      ImageView icnRenvirio = ViewBindings.findChildViewById(rootView, id);
      if (icnRenvirio == null) {
        break missingId;
      }

      id = R.id.icnRenvirioBlue;
      ImageView icnRenvirioBlue = ViewBindings.findChildViewById(rootView, id);
      if (icnRenvirioBlue == null) {
        break missingId;
      }

      // Both lookups succeeded; casting the root assumes the layout's top view is a LinearLayout.
      return new ChildWaterStepBinding((LinearLayout) rootView, icnRenvirio, icnRenvirioBlue);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
