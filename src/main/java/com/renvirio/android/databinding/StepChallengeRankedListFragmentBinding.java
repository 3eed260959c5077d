/*
 * Gives typed access to the views of the ranked list layout: a RelativeLayout, a RecyclerView and
 * three TextViews under a LinearLayout root. inflate loads
 * R.layout.step_challenge_ranked_list_fragment and passes the root to bind, which resolves the
 * five ids in order and either builds the binding or throws, naming the first missing one.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class StepChallengeRankedListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMyRanking;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind once all five views are found; the three TextView parameters share a
   * type, so their order in bind's call must match this list.
   */
  private StepChallengeRankedListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMyRanking, @NonNull RecyclerView rvParticipants,
      @NonNull TextView tvRanking, @NonNull TextView tvStepCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rlMyRanking = rlMyRanking;
    this.rvParticipants = rvParticipants;
    this.tvRanking = tvRanking;
    this.tvStepCount = tvStepCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepChallengeRankedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepChallengeRankedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the LinearLayout root that bind
    // expects; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.step_challenge_ranked_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepChallengeRankedListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null, leaving id set to that view's id for the message below.
      id = R.id.rlMyRanking;
      RelativeLayout rlMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlMyRanking == null) {
        break missingId;
      }

      id = R.id.rvParticipants;
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found; a root of a
      // different type throws ClassCastException.
      return new StepChallengeRankedListFragmentBinding((LinearLayout) rootView, rlMyRanking,
          rvParticipants, tvRanking, tvStepCount, tvUserName);
    }
    // The numeric id becomes its resource name, for example one ending in id/tvUserName, before
    // the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
