/*
 * Binds the custom_rating_dialog layout, a RelativeLayout root holding a title, a message, a
 * RatingBar, a button row with cancel and submit containers, and a plain View. Inflating hands the
 * root to bind, which resolves the seven children one after another. It stores them with the root
 * in final fields. Any absent child aborts bind with a NullPointerException that names its
 * resource id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CustomRatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytButton;

  @NonNull
  public final TextView rateMessage;

  @NonNull
  public final TextView rateTitle;

  /**
   * The binding only exposes this RatingBar, so its rating range and step come from the layout or
   * the caller, not from this class.
   */
  @NonNull
  public final RatingBar ratingsBar;

  @NonNull
  public final RelativeLayout rltCancel;

  @NonNull
  public final RelativeLayout rltSubmit;

  /**
   * Typed as plain View, giving access only to View methods unless cast.
   */
  @NonNull
  public final View view;

  private CustomRatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lytButton, @NonNull TextView rateMessage, @NonNull TextView rateTitle,
      @NonNull RatingBar ratingsBar, @NonNull RelativeLayout rltCancel,
      @NonNull RelativeLayout rltSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.lytButton = lytButton;
    this.rateMessage = rateMessage;
    this.rateTitle = rateTitle;
    this.ratingsBar = ratingsBar;
    this.rltCancel = rltCancel;
    this.rltSubmit = rltSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under
    // attachToParent's control. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.custom_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first absent child in this order: lytButton, rateMessage, rateTitle,
    // ratingsBar, rltCancel, rltSubmit, view. If both rateTitle and view are missing, the
    // exception names only rateTitle, because id still holds it when the break fires.
    missingId: {
      id = R.id.lytButton;
      LinearLayout lytButton = ViewBindings.findChildViewById(rootView, id);
      if (lytButton == null) {
        break missingId;
      }

      id = R.id.rateMessage;
      TextView rateMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateMessage == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.ratingsBar;
      RatingBar ratingsBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingsBar == null) {
        break missingId;
      }

      id = R.id.rltCancel;
      RelativeLayout rltCancel = ViewBindings.findChildViewById(rootView, id);
      if (rltCancel == null) {
        break missingId;
      }

      id = R.id.rltSubmit;
      RelativeLayout rltSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rltSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CustomRatingDialogBinding((RelativeLayout) rootView, lytButton, rateMessage,
          rateTitle, ratingsBar, rltCancel, rltSubmit, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
