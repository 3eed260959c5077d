/*
 * Wraps the step_count_list_fragment layout so callers reach its FrameLayout root and three child
 * views through typed, non-null fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds every child by id in a fixed order. bind calls the private constructor only
 * once all three are present; a missing child makes it throw, so no half-filled binding is ever
 * returned.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class StepCountListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final RecyclerView stepCountRecycler;

  private StepCountListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout lytEmpty, @NonNull RecyclerView stepCountRecycler) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.stepCountRecycler = stepCountRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static StepCountListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepCountListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root, which bind
    // needs, while parent still supplies layout params; when attachToParent is true, parent must
    // not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.step_count_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepCountListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that failed;
      // for example, if imgEmpty is found but lytEmpty is not, id holds R.id.lytEmpty.
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.stepCountRecycler;
      RecyclerView stepCountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stepCountRecycler == null) {
        break missingId;
      }

      return new StepCountListFragmentBinding((FrameLayout) rootView, imgEmpty, lytEmpty,
          stepCountRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
