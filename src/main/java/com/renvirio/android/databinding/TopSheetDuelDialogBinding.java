/*
 * Holds typed references to the four required child views of one inflated layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent.
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class TopSheetDuelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final ImageView renvirioLogo;

  private TopSheetDuelDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull TextView txtEndDate, @NonNull TextView txtStartDate,
      @NonNull ImageView renvirioLogo) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
    this.renvirioLogo = renvirioLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetDuelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetDuelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.top_sheet_duel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetDuelDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.renvirioLogo;
      ImageView renvirioLogo = ViewBindings.findChildViewById(rootView, id);
      if (renvirioLogo == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new TopSheetDuelDialogBinding((LinearLayout) rootView, btnAccept, txtEndDate,
          txtStartDate, renvirioLogo);
    }
    // For example, if btnAccept is found but txtEndDate is not, id still holds R.id.txtEndDate and
    // the message ends with its full resource name, such as package:id/txtEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
