/*
 * Binds the gamification_summary_point_fragment layout, exposing its ConstraintLayout root and a
 * single RecyclerView. inflate creates the tree and calls bind. bind requires that one child and
 * throws if it is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class GamificationSummaryPointFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView summaryPointRecycler;

  private GamificationSummaryPointFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView summaryPointRecycler) {
    this.rootView = rootView;
    this.summaryPointRecycler = summaryPointRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationSummaryPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller is responsible for adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationSummaryPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that attaching happens only through addView below; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gamification_summary_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationSummaryPointFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // Only one lookup guards construction, so a layout missing summaryPointRecycler always fails
    // with that id named.
    missingId: {
      id = R.id.summaryPointRecycler;
      RecyclerView summaryPointRecycler = ViewBindings.findChildViewById(rootView, id);
      if (summaryPointRecycler == null) {
        break missingId;
      }

      // Reached only when the recycler was found.
      return new GamificationSummaryPointFragmentBinding((ConstraintLayout) rootView,
          summaryPointRecycler);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
