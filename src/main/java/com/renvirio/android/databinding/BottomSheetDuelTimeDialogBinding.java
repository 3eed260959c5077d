/*
 * Binds a bottom sheet layout with a LinearLayout root to three LinearLayout rows and three
 * TextViews held as public final fields. Both inflate methods build the tree from the layout
 * resource and pass the root to bind, which finds the six children by id in a fixed order. A
 * binding is returned only when every child exists; otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class BottomSheetDuelTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytOneDay;

  @NonNull
  public final LinearLayout lytOneHour;

  @NonNull
  public final LinearLayout lytSevenDay;

  @NonNull
  public final TextView txtOneDay;

  @NonNull
  public final TextView txtOneHour;

  @NonNull
  public final TextView txtSevenDay;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private BottomSheetDuelTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytOneDay, @NonNull LinearLayout lytOneHour,
      @NonNull LinearLayout lytSevenDay, @NonNull TextView txtOneDay, @NonNull TextView txtOneHour,
      @NonNull TextView txtSevenDay) {
    this.rootView = rootView;
    this.lytOneDay = lytOneDay;
    this.lytOneHour = lytOneHour;
    this.lytSevenDay = lytSevenDay;
    this.txtOneDay = txtOneDay;
    this.txtOneHour = txtOneHour;
    this.txtSevenDay = txtSevenDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDuelTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDuelTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent set to true triggers the manual addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_duel_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDuelTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rows first, then texts. With txtOneHour missing, the four earlier views resolve,
    // id stays R.id.txtOneHour, and txtSevenDay is never searched.
    missingId: {
      id = R.id.lytOneDay;
      LinearLayout lytOneDay = ViewBindings.findChildViewById(rootView, id);
      if (lytOneDay == null) {
        break missingId;
      }

      id = R.id.lytOneHour;
      LinearLayout lytOneHour = ViewBindings.findChildViewById(rootView, id);
      if (lytOneHour == null) {
        break missingId;
      }

      id = R.id.lytSevenDay;
      LinearLayout lytSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (lytSevenDay == null) {
        break missingId;
      }

      id = R.id.txtOneDay;
      TextView txtOneDay = ViewBindings.findChildViewById(rootView, id);
      if (txtOneDay == null) {
        break missingId;
      }

      id = R.id.txtOneHour;
      TextView txtOneHour = ViewBindings.findChildViewById(rootView, id);
      if (txtOneHour == null) {
        break missingId;
      }

      id = R.id.txtSevenDay;
      TextView txtSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSevenDay == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type surfaces as ClassCastException
      // only when all ids exist.
      return new BottomSheetDuelTimeDialogBinding((LinearLayout) rootView, lytOneDay, lytOneHour,
          lytSevenDay, txtOneDay, txtOneHour, txtSevenDay);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
