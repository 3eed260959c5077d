/*
 * Holds the views of the popup layout that offers sending a message before an appointment, rooted
 * at a FrameLayout: one Button, two ImageViews, a FrameLayout and two TextViews. Either inflate
 * overload builds the layout and passes its root to bind. bind looks each view up by ID and either
 * returns a holder or throws. The fields are final and set once in the private constructor, so a
 * holder keeps the same view references for its whole life.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SendMessageBeforeAppointmentPopupDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final FrameLayout lytClose;

  @NonNull
  public final TextView txtPopupDesc;

  @NonNull
  public final TextView txtPopupTitle;

  private SendMessageBeforeAppointmentPopupDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSendMessage, @NonNull ImageView icnClose, @NonNull ImageView imgPopup,
      @NonNull FrameLayout lytClose, @NonNull TextView txtPopupDesc, @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.icnClose = icnClose;
    this.imgPopup = imgPopup;
    this.lytClose = lytClose;
    this.txtPopupDesc = txtPopupDesc;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageBeforeAppointmentPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is attached to nothing and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageBeforeAppointmentPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_message_before_appointment_popup_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageBeforeAppointmentPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order, and only the first missing view is reported: if
    // both imgPopup and txtPopupTitle were absent, the break at imgPopup sets id to R.id.imgPopup
    // and the later lookups never run.
    missingId: {
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, R.id.btnSendMessage);
      if (btnSendMessage == null) {
        id = R.id.btnSendMessage;
        break missingId;
      }
      ImageView icnClose = ViewBindings.findChildViewById(rootView, R.id.icnClose);
      if (icnClose == null) {
        id = R.id.icnClose;
        break missingId;
      }
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, R.id.imgPopup);
      if (imgPopup == null) {
        id = R.id.imgPopup;
        break missingId;
      }
      FrameLayout lytClose = ViewBindings.findChildViewById(rootView, R.id.lytClose);
      if (lytClose == null) {
        id = R.id.lytClose;
        break missingId;
      }
      TextView txtPopupDesc = ViewBindings.findChildViewById(rootView, R.id.txtPopupDesc);
      if (txtPopupDesc == null) {
        id = R.id.txtPopupDesc;
        break missingId;
      }
      TextView txtPopupTitle = ViewBindings.findChildViewById(rootView, R.id.txtPopupTitle);
      if (txtPopupTitle == null) {
        id = R.id.txtPopupTitle;
        break missingId;
      }
      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new SendMessageBeforeAppointmentPopupDialogBinding((FrameLayout) rootView, btnSendMessage,
          icnClose, imgPopup, lytClose, txtPopupDesc, txtPopupTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
