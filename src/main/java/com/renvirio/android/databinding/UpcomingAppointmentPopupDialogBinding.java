/*
 * Binds a popup layout with a FrameLayout root to nine required child views: a call button, close
 * icon and close container, a circular expert photo, and five text fields. The inflate overloads
 * create the tree and hand it to bind. bind finds each child by id in the order the fields are
 * declared, then passes them all to the private constructor. A single missing child stops binding
 * with a NullPointerException that names its id, so a half-filled binding is never returned.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UpcomingAppointmentPopupDialogBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it as a FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCallNow;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final CircleImageView imgExpertPhoto;

  @NonNull
  public final RelativeLayout lytClose;

  @NonNull
  public final TextView txtExpert;

  @NonNull
  public final TextView txtExpertName;

  @NonNull
  public final TextView txtRemainingTime;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUpcomingAppointment;

  private UpcomingAppointmentPopupDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCallNow, @NonNull ImageView icnClose,
      @NonNull CircleImageView imgExpertPhoto, @NonNull RelativeLayout lytClose,
      @NonNull TextView txtExpert, @NonNull TextView txtExpertName,
      @NonNull TextView txtRemainingTime, @NonNull TextView txtTime,
      @NonNull TextView txtUpcomingAppointment) {
    this.rootView = rootView;
    this.btnCallNow = btnCallNow;
    this.icnClose = icnClose;
    this.imgExpertPhoto = imgExpertPhoto;
    this.lytClose = lytClose;
    this.txtExpert = txtExpert;
    this.txtExpertName = txtExpertName;
    this.txtRemainingTime = txtRemainingTime;
    this.txtTime = txtTime;
    this.txtUpcomingAppointment = txtUpcomingAppointment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingAppointmentPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingAppointmentPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent's layout params apply while attaching
    // stays under attachToParent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.upcoming_appointment_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingAppointmentPopupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCallNow;
      Button btnCallNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.imgExpertPhoto;
      // findChildViewById is generic, so the declared type of this variable sets the cast. A view
      // with this id that is not a CircleImageView would throw ClassCastException here rather than
      // return null.
      CircleImageView imgExpertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgExpertPhoto == null) {
        break missingId;
      }

      id = R.id.lytClose;
      // lytClose and icnClose are looked up separately, and both must be present for binding to
      // succeed.
      RelativeLayout lytClose = ViewBindings.findChildViewById(rootView, id);
      if (lytClose == null) {
        break missingId;
      }

      id = R.id.txtExpert;
      TextView txtExpert = ViewBindings.findChildViewById(rootView, id);
      if (txtExpert == null) {
        break missingId;
      }

      id = R.id.txtExpertName;
      TextView txtExpertName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpertName == null) {
        break missingId;
      }

      id = R.id.txtRemainingTime;
      TextView txtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUpcomingAppointment;
      TextView txtUpcomingAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingAppointment == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Two TextViews swapped here would
      // still compile but would bind the wrong fields. The root must be a FrameLayout for the cast
      // to succeed.
      return new UpcomingAppointmentPopupDialogBinding((FrameLayout) rootView, btnCallNow, icnClose,
          imgExpertPhoto, lytClose, txtExpert, txtExpertName, txtRemainingTime, txtTime,
          txtUpcomingAppointment);
    }
    // For example, if the first six views are found and txtRemainingTime is missing, id still
    // holds R.id.txtRemainingTime, and that name, not any later missing id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
