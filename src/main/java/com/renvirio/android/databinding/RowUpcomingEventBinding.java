/*
 * Holds typed references to the nine views of the row_upcoming_event layout, which a row of
 * upcoming events can fill and wire up through public final fields. The inflate overloads build
 * the tree and pass its root to bind. bind checks each required child in a fixed order and returns
 * the immutable holder only when all are present. Otherwise it throws a NullPointerException
 * naming the first ID it missed. The CardView root appears both as getRoot() and as cvUpcoming,
 * since bind assigns the root to that field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowUpcomingEventBinding implements ViewBinding {
  /**
   * Same instance as cvUpcoming, returned by getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnAcceptDuel;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final CardView cvUpcoming;

  @NonNull
  public final ImageView icnDeleteAppointment;

  @NonNull
  public final ImageView icnVideoCall;

  @NonNull
  public final RelativeLayout lytAcceptDuelAndVideoCall;

  @NonNull
  public final LinearLayout lytDate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtUpcomingEventDesc;

  @NonNull
  public final TextView txtUpcomingEventTitle;

  private RowUpcomingEventBinding(@NonNull CardView rootView, @NonNull ImageView btnAcceptDuel,
      @NonNull CardView cvUpcoming, @NonNull ImageView icnDeleteAppointment,
      @NonNull ImageView icnVideoCall, @NonNull RelativeLayout lytAcceptDuelAndVideoCall,
      @NonNull LinearLayout lytDate, @NonNull TextView txtDate,
      @NonNull TextView txtUpcomingEventDesc, @NonNull TextView txtUpcomingEventTitle) {
    this.rootView = rootView;
    this.btnAcceptDuel = btnAcceptDuel;
    this.cvUpcoming = cvUpcoming;
    this.icnDeleteAppointment = icnDeleteAppointment;
    this.icnVideoCall = icnVideoCall;
    this.lytAcceptDuelAndVideoCall = lytAcceptDuelAndVideoCall;
    this.lytDate = lytDate;
    this.txtDate = txtDate;
    this.txtUpcomingEventDesc = txtUpcomingEventDesc;
    this.txtUpcomingEventTitle = txtUpcomingEventTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent; the parent, if any,
    // only informs layout params.
    View root = inflater.inflate(R.layout.row_upcoming_event, parent, false);
    // This branch dereferences parent, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpcomingEventBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed check share one error path; id always holds the last ID
    // tried when a break occurs.
    missingId: {
      id = R.id.btnAcceptDuel;
      // The lookup searches only descendants of the root, and the declared type is inferred, so a
      // view of another class with this ID throws ClassCastException.
      ImageView btnAcceptDuel = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDuel == null) {
        break missingId;
      }

      // The root is cast here, not looked up, since it cannot be found among its own children. The
      // cast leaves id unchanged and runs only after btnAcceptDuel is found.
      CardView cvUpcoming = (CardView) rootView;

      id = R.id.icnDeleteAppointment;
      ImageView icnDeleteAppointment = ViewBindings.findChildViewById(rootView, id);
      if (icnDeleteAppointment == null) {
        break missingId;
      }

      id = R.id.icnVideoCall;
      ImageView icnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (icnVideoCall == null) {
        break missingId;
      }

      // The lookups follow field order. For example, with both icons found but this layout
      // missing, id is R.id.lytAcceptDuelAndVideoCall when the block exits.
      id = R.id.lytAcceptDuelAndVideoCall;
      RelativeLayout lytAcceptDuelAndVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (lytAcceptDuelAndVideoCall == null) {
        break missingId;
      }

      id = R.id.lytDate;
      LinearLayout lytDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtUpcomingEventDesc;
      TextView txtUpcomingEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingEventDesc == null) {
        break missingId;
      }

      id = R.id.txtUpcomingEventTitle;
      TextView txtUpcomingEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingEventTitle == null) {
        break missingId;
      }

      return new RowUpcomingEventBinding((CardView) rootView, btnAcceptDuel, cvUpcoming,
          icnDeleteAppointment, icnVideoCall, lytAcceptDuelAndVideoCall, lytDate, txtDate,
          txtUpcomingEventDesc, txtUpcomingEventTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads as the ID
    // named in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
