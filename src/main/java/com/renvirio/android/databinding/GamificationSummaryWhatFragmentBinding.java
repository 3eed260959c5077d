/*
 * Wraps the gamification_summary_what_fragment layout, with a LinearLayout root, a
 * NestedScrollView and a RecyclerView. The inflate overloads build the tree and pass it to bind.
 * bind checks both children in turn and builds the binding only when both exist.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class GamificationSummaryWhatFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top-level type in the layout fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id nstdScrollView is used as it stands, and a failed lookup reports it under that name.
   */
  @NonNull
  public final NestedScrollView nstdScrollView;

  @NonNull
  public final RecyclerView summaryPointInformationRecycler;

  private GamificationSummaryWhatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nstdScrollView,
      @NonNull RecyclerView summaryPointInformationRecycler) {
    this.rootView = rootView;
    this.nstdScrollView = nstdScrollView;
    this.summaryPointInformationRecycler = summaryPointInformationRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationSummaryWhatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationSummaryWhatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.gamification_summary_what_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationSummaryWhatFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The scroll view is checked first. If both children are missing, the message names
    // nstdScrollView.
    missingId: {
      id = R.id.nstdScrollView;
      NestedScrollView nstdScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nstdScrollView == null) {
        break missingId;
      }

      id = R.id.summaryPointInformationRecycler;
      RecyclerView summaryPointInformationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (summaryPointInformationRecycler == null) {
        break missingId;
      }

      // Both lookups succeeded, so the two fields are non-null. The cast assumes the LinearLayout
      // root.
      return new GamificationSummaryWhatFragmentBinding((LinearLayout) rootView, nstdScrollView,
          summaryPointInformationRecycler);
    }
    // id is whichever lookup failed last, and getResourceName makes it readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
