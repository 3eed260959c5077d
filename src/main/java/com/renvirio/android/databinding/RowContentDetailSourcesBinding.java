/*
 * Binds the row_content_detail_sources layout: inflate creates the ConstraintLayout root and bind
 * finds its two children, lytView as a plain View and txtSources as a TextView, keeping them in
 * final fields. A missing child makes bind throw a NullPointerException whose message carries that
 * id's resource name.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowContentDetailSourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lytView;

  @NonNull
  public final TextView txtSources;

  private RowContentDetailSourcesBinding(@NonNull ConstraintLayout rootView, @NonNull View lytView,
      @NonNull TextView txtSources) {
    this.rootView = rootView;
    this.lytView = lytView;
    this.txtSources = txtSources;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentDetailSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentDetailSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root by the parent's LayoutParams without
    // attaching it; attaching, done only when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.row_content_detail_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentDetailSourcesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lytView is typed View, so whatever widget carries this id is accepted; it is checked
      // first, so if both ids are missing only lytView is reported.
      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.txtSources;
      TextView txtSources = ViewBindings.findChildViewById(rootView, id);
      if (txtSources == null) {
        break missingId;
      }

      return new RowContentDetailSourcesBinding((ConstraintLayout) rootView, lytView, txtSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
