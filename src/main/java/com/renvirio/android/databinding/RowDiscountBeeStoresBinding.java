/*
 * Binds one card-shaped row layout to typed references for an image and three text views. inflate
 * builds the view tree and hands its root to bind, which checks the four children in declared
 * order and either returns a fully populated instance or throws naming the first missing id.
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

public final class RowDiscountBeeStoresBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the row layout must have a CardView at its top.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final TextView txtDateInfo;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private RowDiscountBeeStoresBinding(@NonNull CardView rootView, @NonNull ImageView imgDiscount,
      @NonNull TextView txtDateInfo, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDiscount = imgDiscount;
    this.txtDateInfo = txtDateInfo;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDiscountBeeStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDiscountBeeStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the row itself, not the parent; attaching,
    // if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_discount_bee_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDiscountBeeStoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four lookups run in the order imgDiscount, txtDateInfo, txtSubTitle, txtTitle; the first
    // null ends the block with id left on that view.
    missingId: {
      id = R.id.imgDiscount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.txtDateInfo;
      TextView txtDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDateInfo == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowDiscountBeeStoresBinding((CardView) rootView, imgDiscount, txtDateInfo,
          txtSubTitle, txtTitle);
    }
    // Turns the numeric id into its resource name for the message, for example the txtSubTitle
    // entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
