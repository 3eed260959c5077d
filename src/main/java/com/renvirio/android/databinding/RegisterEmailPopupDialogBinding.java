/*
 * Gives typed access to the views of the register_email_popup_dialog layout, whose root is itself
 * a CardView. The inflate methods create the layout and hand its root to bind, which resolves five
 * children by id and throws on the first absent one; otherwise it builds the immutable binding
 * through the private constructor.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RegisterEmailPopupDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup, so it can
   * never trigger the missing-view path.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final FrameLayout lytClose;

  @NonNull
  public final TextView txtPopupDescription;

  @NonNull
  public final TextView txtTitle;

  private RegisterEmailPopupDialogBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView icnClose, @NonNull ImageView imgPopup, @NonNull FrameLayout lytClose,
      @NonNull TextView txtPopupDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.card = card;
    this.icnClose = icnClose;
    this.imgPopup = imgPopup;
    this.lytClose = lytClose;
    this.txtPopupDescription = txtPopupDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEmailPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEmailPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.register_email_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEmailPopupDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The root doubles as the card field. This cast runs before any lookup, so a root that isn't
      // a CardView fails with ClassCastException before a missing child could be reported.
      CardView card = (CardView) rootView;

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

      id = R.id.txtPopupDescription;
      TextView txtPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RegisterEmailPopupDialogBinding((CardView) rootView, card, icnClose, imgPopup,
          lytClose, txtPopupDescription, txtTitle);
    }
    // id holds the lookup that broke out; for example, with imgPopup absent the message names
    // imgPopup even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
