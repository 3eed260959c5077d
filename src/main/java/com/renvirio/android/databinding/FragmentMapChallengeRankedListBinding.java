/*
 * Wraps the fragment_map_challenge_ranked_list layout, a LinearLayout root with one required
 * RecyclerView, rvParticipants. Either inflate overload builds the tree and hands it to bind,
 * which finds the list by id or throws a NullPointerException naming the missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class FragmentMapChallengeRankedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvParticipants;

  private FragmentMapChallengeRankedListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParticipants) {
    this.rootView = rootView;
    this.rvParticipants = rvParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapChallengeRankedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapChallengeRankedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout itself; when attachToParent
    // is true the caller must supply a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_map_challenge_ranked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapChallengeRankedListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rvParticipants;
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout, not merely a view that
      // contains rvParticipants.
      return new FragmentMapChallengeRankedListBinding((LinearLayout) rootView, rvParticipants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
