/*
 * Binds the views of a feedback popup under a FrameLayout root: a close area with its icon, an
 * image, a title and description, a feedback text field, and cancel and send buttons. inflate
 * creates the layout and passes its root to bind. bind looks up each of the eight children by id
 * and builds the instance only when all are present. A missing child aborts the whole binding with
 * an exception that names the first absent id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SpecialistChangingFeedbackPopupDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so callers placing the popup into a dialog get the
   * concrete root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgPopup;

  /**
   * The close area is a FrameLayout of its own, separate from icnClose; bind requires both, so
   * neither may be removed from the layout without also removing it here.
   */
  @NonNull
  public final FrameLayout lytClose;

  @NonNull
  public final TextView txtPopupDesc;

  @NonNull
  public final TextView txtPopupTitle;

  private SpecialistChangingFeedbackPopupDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSent, @NonNull EditText edtFeedback,
      @NonNull ImageView icnClose, @NonNull ImageView imgPopup, @NonNull FrameLayout lytClose,
      @NonNull TextView txtPopupDesc, @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSent = btnSent;
    this.edtFeedback = edtFeedback;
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
  public static SpecialistChangingFeedbackPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unapplied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistChangingFeedbackPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the popup root. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.specialist_changing_feedback_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistChangingFeedbackPopupDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, on a break, it still holds the id that failed.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSent;
      Button btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      // The field is bound as an EditText, so a view with this id of another type fails with a
      // ClassCastException at this assignment.
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.imgPopup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.lytClose;
      FrameLayout lytClose = ViewBindings.findChildViewById(rootView, id);
      if (lytClose == null) {
        break missingId;
      }

      id = R.id.txtPopupDesc;
      TextView txtPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupDesc == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups found a view; the cast requires the popup layout's top
      // element to be a FrameLayout.
      return new SpecialistChangingFeedbackPopupDialogBinding((FrameLayout) rootView, btnCancel,
          btnSent, edtFeedback, icnClose, imgPopup, lytClose, txtPopupDesc, txtPopupTitle);
    }
    // The id is turned into a resource name such as package:id/btnSent for the message. If several
    // views are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
