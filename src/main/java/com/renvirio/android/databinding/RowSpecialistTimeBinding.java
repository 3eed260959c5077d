/*
 * Inflates the row_specialist_time layout and holds its root RelativeLayout together with the
 * single text view inside it. The inflate overloads build the tree and call bind, which finds that
 * text view by id and throws a NullPointerException naming the id if it is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSpecialistTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtSpecialistTime;

  private RowSpecialistTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtSpecialistTime) {
    this.rootView = rootView;
    this.txtSpecialistTime = txtSpecialistTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialistTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialistTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that a given parent only shapes the root's layout params,
    // and attaching is done by the branch below.
    View root = inflater.inflate(R.layout.row_specialist_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialistTimeBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, report it by its resource name.
    int id;
    missingId: {
      id = R.id.txtSpecialistTime;
      TextView txtSpecialistTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistTime == null) {
        break missingId;
      }

      // This line runs only when the text view was found, and the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new RowSpecialistTimeBinding((RelativeLayout) rootView, txtSpecialistTime);
    }
    // Because there is only one lookup, id here is always R.id.txtSpecialistTime, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
