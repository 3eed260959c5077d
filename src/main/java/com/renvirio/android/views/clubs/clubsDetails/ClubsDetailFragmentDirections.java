/*
 * Builds NavDirections for the routes that start at the club detail screen. Five factories return
 * argument-free ActionOnlyNavDirections built from fixed action ids. The step-challenge route
 * instead returns a builder whose setChallengeId should be called before it is handed to the
 * navigation controller, because getArguments reads the id from the builder's map only at that
 * moment. Equality and hashing of that builder depend on the stored id and its action id.
 */
package com.renvirio.android.views.clubs.clubsDetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

import java.util.HashMap;

public class ClubsDetailFragmentDirections {
  private ClubsDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClubsDetailFragmentToCommentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubsDetailFragment_to_commentsFragment);
  }

  @NonNull
  public static NavDirections actionClubsDetailFragmentToAcceptDeclineJoinFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubsDetailFragment_to_acceptDeclineJoinFragment);
  }

  @NonNull
  public static NavDirections actionClubsDetailFragmentToMembersFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubsDetailFragment_to_membersFragment);
  }

  @NonNull
  public static NavDirections actionClubsDetailFragmentToClubsEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubsDetailFragment_to_clubsEditFragment);
  }

  @NonNull
  public static NavDirections actionClubsDetailFragmentToClubsManageFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubsDetailFragment_to_clubsManageFragment);
  }

  /**
   * Returns a fresh builder with no argument set; chain setChallengeId on it, since the bundle
   * otherwise carries a placeholder.
   */
  @NonNull
  public static ActionClubsDetailFragmentToStepChallengeDetailFragment actionClubsDetailFragmentToStepChallengeDetailFragment(
      ) {
    return new ActionClubsDetailFragmentToStepChallengeDetailFragment();
  }

  public static class ActionClubsDetailFragmentToStepChallengeDetailFragment implements NavDirections {
    /**
     * Holds arguments keyed by their bundle names; only "challengeId" is ever written, and the
     * presence of the key records whether it was set.
     */
    private final HashMap arguments = new HashMap();

    private ActionClubsDetailFragmentToStepChallengeDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClubsDetailFragmentToStepChallengeDetailFragment setChallengeId(
        @NonNull String challengeId) {
      // Rejects null explicitly because the @NonNull annotation is not enforced at run time, so
      // the map never holds a null value.
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeId", challengeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("challengeId")) {
        String challengeId = (String) arguments.get("challengeId");
        __result.putString("challengeId", challengeId);
      } else {
        // When setChallengeId was never called, the bundle gets the four-character string "null"
        // rather than a null reference, so the destination finds a String under this key.
        __result.putString("challengeId", "null");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeId() {
      return (String) arguments.get("challengeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClubsDetailFragmentToStepChallengeDetailFragment that = (ActionClubsDetailFragmentToStepChallengeDetailFragment) object;
      // Two builders differ if only one of them has had its id set, before the values themselves
      // are compared.
      if (arguments.containsKey("challengeId") != that.arguments.containsKey("challengeId")) {
        return false;
      }
      if (getChallengeId() != null ? !getChallengeId().equals(that.getChallengeId()) : that.getChallengeId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with no id set, result is 31*(31*1+0)+actionId, that is 961 plus the action id.
      result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClubsDetailFragmentToStepChallengeDetailFragment(actionId=" + getActionId() + "){"
          + "challengeId=" + getChallengeId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_clubsDetailFragment_to_stepChallengeDetailFragment;
    }
  }
}
