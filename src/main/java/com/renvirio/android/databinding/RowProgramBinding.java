/*
 * Binds the row_program layout, a LinearLayout root holding a RecyclerView and a title TextView.
 * inflate creates the tree and hands the root to bind. bind checks both children and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProgramsByCategory;

  @NonNull
  public final TextView tvProgramsByCategoryTitle;

  /**
   * Private constructor; bind supplies the root and both children only after their null checks.
   */
  private RowProgramBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProgramsByCategory,
      @NonNull TextView tvProgramsByCategoryTitle) {
    this.rootView = rootView;
    this.rvProgramsByCategory = rvProgramsByCategory;
    this.tvProgramsByCategoryTitle = tvProgramsByCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root while
    // still letting parent supply LayoutParams. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgramBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block, id identifies the view that
    // was not found.
    missingId: {
      id = R.id.rvProgramsByCategory;
      RecyclerView rvProgramsByCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramsByCategory == null) {
        break missingId;
      }

      id = R.id.tvProgramsByCategoryTitle;
      TextView tvProgramsByCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramsByCategoryTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowProgramBinding((LinearLayout) rootView, rvProgramsByCategory,
          tvProgramsByCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
