/*
 * Binds row_interest_edit, whose whole layout is a single TextView, exposing that one view both as
 * the root and as txtInterest. No child lookups happen: bind only checks for null and casts.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvirio.android.R;

public final class RowInterestEditBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtInterest;

  private RowInterestEditBinding(@NonNull TextView rootView, @NonNull TextView txtInterest) {
    this.rootView = rootView;
    this.txtInterest = txtInterest;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInterestEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInterestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_interest_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInterestEditBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null references
    // despite its @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so txtInterest and getRoot() are the same object; a root that is
    // not a TextView throws ClassCastException here.
    TextView txtInterest = (TextView) rootView;

    return new RowInterestEditBinding((TextView) rootView, txtInterest);
  }
}
