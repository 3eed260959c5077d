/*
 * Inflates or binds the row_new_added_program layout, which has a ConstraintLayout root, and
 * exposes five child views as typed final fields. Both inflate overloads end in bind, which looks
 * the children up by id in a fixed order. bind returns a holder only when all five are found, and
 * otherwise throws with the name of the first id that is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowNewAddedProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a CardView, a container inside the row rather than the root, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so the only instances come from bind after all five lookups have succeeded.
   */
  private RowNewAddedProgramBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivProgram, @NonNull ImageView ivState, @NonNull TextView tvCategory,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivProgram = ivProgram;
    this.ivState = ivState;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewAddedProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewAddedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_new_added_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewAddedProgramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break jumps past the return to the throw below, and id still holds the failing lookup. For
    // example, if ivState is missing, id equals R.id.ivState when control leaves the block.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new RowNewAddedProgramBinding((ConstraintLayout) rootView, cvImage, ivProgram, ivState,
          tvCategory, tvDescription);
    }
    // Gives the error message the readable package:type/entry name of the missing id instead of
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
