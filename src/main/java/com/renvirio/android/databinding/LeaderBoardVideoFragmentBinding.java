/*
 * Binds the leader_board_video_fragment layout, whose ConstraintLayout root must contain one
 * RecyclerView, leaderBoardVideoRecycler. inflate builds the tree and calls bind, which finds that
 * view and wraps it together with the root.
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

public final class LeaderBoardVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leaderBoardVideoRecycler;

  private LeaderBoardVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leaderBoardVideoRecycler) {
    this.rootView = rootView;
    this.leaderBoardVideoRecycler = leaderBoardVideoRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the next lines, so bind receives the inflated root rather than the
    // parent. Here, parent only supplies layout params.
    View root = inflater.inflate(R.layout.leader_board_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardVideoFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With a single required view, the labeled block still lets a failed lookup skip the
    // constructor and fall through to the exception that names the id.
    missingId: {
      id = R.id.leaderBoardVideoRecycler;
      RecyclerView leaderBoardVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardVideoRecycler == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the recycler has been found.
      return new LeaderBoardVideoFragmentBinding((ConstraintLayout) rootView,
          leaderBoardVideoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
