/*
 * Inflates or binds the row_my_purchases layout and holds typed references to its views: seven
 * children found by id, plus the CardView root, which is exposed twice. Callers get an instance
 * from either inflate overload or from bind on an existing view. bind checks each child id in
 * order and throws, naming the first one missing, before any instance is made. All fields are
 * final and non-null once the constructor runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowMyPurchasesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView, so the lookup in bind only succeeds if the view with this id can be
   * assigned to that type.
   */
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final ImageView imgPurchases;

  /**
   * The same CardView as rootView. bind takes it straight from the root instead of searching the
   * children for it.
   */
  @NonNull
  public final CardView lytMain;

  @NonNull
  public final TextView txtCertificate;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPurchaseDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only through bind, so a holder is never built from a partial set of views.
   */
  private RowMyPurchasesBinding(@NonNull CardView rootView, @NonNull TextView btnCode,
      @NonNull ImageView imgPurchases, @NonNull CardView lytMain, @NonNull TextView txtCertificate,
      @NonNull TextView txtExpiryDate, @NonNull TextView txtPrice,
      @NonNull TextView txtPurchaseDate, @NonNull TextView txtStatus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.imgPurchases = imgPurchases;
    this.lytMain = lytMain;
    this.txtCertificate = txtCertificate;
    this.txtExpiryDate = txtExpiryDate;
    this.txtPrice = txtPrice;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so that layout params can be built, and always passes false so that
    // attaching is decided by attachToParent below. That flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_my_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyPurchasesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check breaks out of this block with id set to the id just searched. For example,
    // a missing txtPrice leaves id equal to R.id.txtPrice for the message below.
    missingId: {
      id = R.id.btnCode;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.imgPurchases;
      ImageView imgPurchases = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchases == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. The root itself is reused, so this entry can
      // never be the one reported missing. The cast throws ClassCastException if the root is not a
      // CardView.
      CardView lytMain = (CardView) rootView;

      id = R.id.txtCertificate;
      TextView txtCertificate = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificate == null) {
        break missingId;
      }

      id = R.id.txtExpiryDate;
      TextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDate;
      TextView txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowMyPurchasesBinding((CardView) rootView, btnCode, imgPurchases, lytMain,
          txtCertificate, txtExpiryDate, txtPrice, txtPurchaseDate, txtStatus, txtTitle);
    }
    // Converts the failing integer id to its full resource name, so the NullPointerException text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
