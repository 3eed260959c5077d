/*
 * Wraps the row_appointment_limit layout, a ConstraintLayout with an arrow icon and three text
 * views for a permitted count, a ratio used and a specialist type. Each inflate overload funnels
 * into bind, which resolves the four children in a fixed order and hands them to the private
 * constructor. The public fields are final, so a binding keeps pointing at the same views once
 * built.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowAppointmentLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icnArrow;

  @NonNull
  public final TextView txtPermittedCount;

  @NonNull
  public final TextView txtRatioUsed;

  @NonNull
  public final TextView txtSpecialistType;

  private RowAppointmentLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnArrow, @NonNull TextView txtPermittedCount,
      @NonNull TextView txtRatioUsed, @NonNull TextView txtSpecialistType) {
    this.rootView = rootView;
    this.icnArrow = icnArrow;
    this.txtPermittedCount = txtPermittedCount;
    this.txtRatioUsed = txtRatioUsed;
    this.txtSpecialistType = txtSpecialistType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppointmentLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppointmentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_appointment_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppointmentLimitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.icnArrow;
      ImageView icnArrow = ViewBindings.findChildViewById(rootView, id);
      if (icnArrow == null) {
        break missingId;
      }

      id = R.id.txtPermittedCount;
      TextView txtPermittedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPermittedCount == null) {
        break missingId;
      }

      id = R.id.txtRatioUsed;
      TextView txtRatioUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtRatioUsed == null) {
        break missingId;
      }

      id = R.id.txtSpecialistType;
      TextView txtSpecialistType = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found, so a missing
      // child is reported before a wrong root type, which would raise ClassCastException.
      return new RowAppointmentLimitBinding((ConstraintLayout) rootView, icnArrow,
          txtPermittedCount, txtRatioUsed, txtSpecialistType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a missing txtRatioUsed is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
