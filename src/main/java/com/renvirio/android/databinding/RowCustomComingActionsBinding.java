/*
 * Wraps one inflated row layout and holds typed references to eight of its child views: a button,
 * three icons, a relative layout, a plain view and two text views. Callers get an instance from
 * either inflate method, which inflates the layout and passes its root to bind, or they call bind
 * directly on a view tree they already have. bind looks up each child by id in a fixed order and
 * throws, naming the first one it cannot find, so every instance holds all eight views, none null.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowCustomComingActionsBinding implements ViewBinding {
  /**
   * Top of the row's view tree; bind casts the given root to LinearLayout, so a layout with
   * another root type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptDuel;

  @NonNull
  public final ImageView icnDeleteAppointment;

  @NonNull
  public final ImageView icnProfileAlert;

  @NonNull
  public final ImageView icnVideoCall;

  @NonNull
  public final RelativeLayout lytAcceptDuelAndVideoCall;

  /**
   * Typed only as View, so whatever view carries this id in the layout passes the lookup.
   */
  @NonNull
  public final View lytView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  /**
   * Private so that bind is the only creator, which is what keeps every reference non-null.
   */
  private RowCustomComingActionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAcceptDuel,
      @NonNull ImageView icnDeleteAppointment, @NonNull ImageView icnProfileAlert,
      @NonNull ImageView icnVideoCall, @NonNull RelativeLayout lytAcceptDuelAndVideoCall,
      @NonNull View lytView, @NonNull TextView txtDate, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnAcceptDuel = btnAcceptDuel;
    this.icnDeleteAppointment = icnDeleteAppointment;
    this.icnProfileAlert = icnProfileAlert;
    this.icnVideoCall = icnVideoCall;
    this.lytAcceptDuelAndVideoCall = lytAcceptDuelAndVideoCall;
    this.lytView = lytView;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomComingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomComingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching here would make inflate return the parent
    // instead of the row root that bind must search; a given parent only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.row_custom_coming_actions, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent is dereferenced here, so it must not be null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomComingActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAcceptDuel;
      Button btnAcceptDuel = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDuel == null) {
        break missingId;
      }

      id = R.id.icnDeleteAppointment;
      ImageView icnDeleteAppointment = ViewBindings.findChildViewById(rootView, id);
      if (icnDeleteAppointment == null) {
        break missingId;
      }

      id = R.id.icnProfileAlert;
      ImageView icnProfileAlert = ViewBindings.findChildViewById(rootView, id);
      if (icnProfileAlert == null) {
        break missingId;
      }

      id = R.id.icnVideoCall;
      ImageView icnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (icnVideoCall == null) {
        break missingId;
      }

      id = R.id.lytAcceptDuelAndVideoCall;
      RelativeLayout lytAcceptDuelAndVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (lytAcceptDuelAndVideoCall == null) {
        break missingId;
      }

      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new RowCustomComingActionsBinding((LinearLayout) rootView, btnAcceptDuel,
          icnDeleteAppointment, icnProfileAlert, icnVideoCall, lytAcceptDuelAndVideoCall, lytView,
          txtDate, txtDescription);
    }
    // Reached only through a break; id then holds the failing lookup's id, e.g. if only txtDate is
    // absent, the message names the txtDate resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
