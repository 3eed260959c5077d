/*
 * Binds a row whose LinearLayout root holds two required text views, txtPoint and txtType. inflate
 * loads the layout and passes its root to bind, or a caller can call bind directly on an existing
 * root; bind throws when either view cannot be found.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * binds the views of a row showing a point amount and its type
 * */
public final class RowGamificationSummaryWhatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null is guaranteed by bind, which throws rather than constructing with a missing view.
   */
  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtType;

  private RowGamificationSummaryWhatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPoint, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtPoint = txtPoint;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGamificationSummaryWhatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; when attachToParent is true it must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static RowGamificationSummaryWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gamification_summary_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGamificationSummaryWhatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent the message names txtPoint.
      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here, only after both lookups have succeeded.
      return new RowGamificationSummaryWhatBinding((LinearLayout) rootView, txtPoint, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
