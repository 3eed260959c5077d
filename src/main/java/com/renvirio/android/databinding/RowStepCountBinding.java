/*
 * Binds the row_step_count layout, whose LinearLayout root contains two text views and two plain
 * views. bind looks each up by id in order and builds the holder once all four exist; otherwise it
 * throws, naming the first id not found. inflate only creates the tree and optionally attaches it.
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

public final class RowStepCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, as is viewBg, so any widget class with this id satisfies the lookup and
   * callers get only View methods without casting.
   */
  @NonNull
  public final View dockView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View viewBg;

  private RowStepCountBinding(@NonNull LinearLayout rootView, @NonNull View dockView,
      @NonNull TextView txtCount, @NonNull TextView txtDate, @NonNull View viewBg) {
    this.rootView = rootView;
    this.dockView = dockView;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_step_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go dockView, txtCount, txtDate, viewBg. For a tree lacking txtDate, id ends at
   * R.id.txtDate and viewBg is never searched.
   */
  @NonNull
  public static RowStepCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dockView;
      View dockView = ViewBindings.findChildViewById(rootView, id);
      if (dockView == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast and the constructor run only after all four lookups returned views.
      return new RowStepCountBinding((LinearLayout) rootView, dockView, txtCount, txtDate, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
