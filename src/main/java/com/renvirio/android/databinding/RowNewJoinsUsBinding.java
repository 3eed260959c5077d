/*
 * Inflates or binds the row_new_joins_us layout and exposes its RelativeLayout root along with
 * three child views. bind searches for the three children in order and builds the holder only when
 * all are present. If one is absent, it throws and names the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowNewJoinsUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgSmallMostEventItem;

  /**
   * A RelativeLayout found among the root's children by its own id, and kept separate from
   * rootView, although both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView txtNameSurname;

  /**
   * Private, so the only instances come from bind, after its three null checks.
   */
  private RowNewJoinsUsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgSmallMostEventItem, @NonNull RelativeLayout rlt,
      @NonNull TextView txtNameSurname) {
    this.rootView = rootView;
    this.imgSmallMostEventItem = imgSmallMostEventItem;
    this.rlt = rlt;
    this.txtNameSurname = txtNameSurname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewJoinsUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewJoinsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only in the step below. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_new_joins_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewJoinsUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out leaves id pointing at the lookup that failed. For example, a missing rlt stops
    // the checks after imgSmallMostEventItem, with id equal to R.id.rlt.
    missingId: {
      id = R.id.imgSmallMostEventItem;
      CircleImageView imgSmallMostEventItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallMostEventItem == null) {
        break missingId;
      }

      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new RowNewJoinsUsBinding((RelativeLayout) rootView, imgSmallMostEventItem, rlt,
          txtNameSurname);
    }
    // Turns the failing integer id into its resource name, so the exception text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
