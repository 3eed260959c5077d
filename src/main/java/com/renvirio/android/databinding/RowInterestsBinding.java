/*
 * Binds row_interests, a layout made of one TextView that serves as both the root and the
 * txtPopulate field. bind does no child lookups; it only rejects a null view and casts.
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

public final class RowInterestsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtPopulate;

  private RowInterestsBinding(@NonNull TextView rootView, @NonNull TextView txtPopulate) {
    this.rootView = rootView;
    this.txtPopulate = txtPopulate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInterestsBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and yield a binding with null fields, so it is
    // rejected up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtPopulate is the root itself, so it and getRoot() return one object; a non-TextView root
    // fails here with ClassCastException.
    TextView txtPopulate = (TextView) rootView;

    return new RowInterestsBinding((TextView) rootView, txtPopulate);
  }
}
