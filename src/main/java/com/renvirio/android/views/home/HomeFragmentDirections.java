/*
 * Collects the navigation routes that start at the home screen. Eleven factories return
 * argument-free ActionOnlyNavDirections built from fixed action ids. The step-challenge route
 * instead returns a builder that stores a challenge id in a map and turns it into a Bundle only
 * when getArguments is called. Set the id on that builder before navigating, because an unset id
 * reaches the destination as a placeholder string. The builder's equality, hash and text form all
 * read the same map.
 */
package com.renvirio.android.views.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToChallengeDetailListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_challengeDetailListFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToContentListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_contentListFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSpecialistFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_specialistFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToClubsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_clubsListFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToEventsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_eventsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToEventsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_eventsListFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToWaterDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_waterDetailFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToVideoPhotoChallengeDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_videoPhotoChallengeDetailFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToWaterChallengeSetTargetFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_waterChallengeSetTargetFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToProfileUsersFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_profileUsersFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPersonListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_personListFragment);
  }

  /**
   * Each call returns a new builder with an empty argument map, so an id set on one builder never
   * appears in another.
   */
  @NonNull
  public static ActionHomeFragmentToStepChallengeDetailFragment actionHomeFragmentToStepChallengeDetailFragment(
      ) {
    return new ActionHomeFragmentToStepChallengeDetailFragment();
  }

  public static class ActionHomeFragmentToStepChallengeDetailFragment implements NavDirections {
    /**
     * Raw map keyed by bundle key; the unchecked casts in the getters rely on setChallengeId being
     * its only writer, and that method stores only Strings.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToStepChallengeDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToStepChallengeDetailFragment setChallengeId(
        @NonNull String challengeId) {
      // Enforces at run time what @NonNull only declares, so getArguments and getChallengeId never
      // see a stored null.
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
      // Builds a new Bundle on each call, so a later setChallengeId call shows up in the next
      // bundle but not in one already returned.
      if (arguments.containsKey("challengeId")) {
        String challengeId = (String) arguments.get("challengeId");
        __result.putString("challengeId", challengeId);
      } else {
        // Without an earlier setChallengeId, the key still gets a value: the literal text "null",
        // so the destination reads a non-null String.
        __result.putString("challengeId", "null");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeId() {
      // Reads the map directly and applies no placeholder, so before setChallengeId this returns
      // null, which HashMap.get gives for an absent key.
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
      ActionHomeFragmentToStepChallengeDetailFragment that = (ActionHomeFragmentToStepChallengeDetailFragment) object;
      // Checks whether each side has set the id before comparing the values, matching how
      // getArguments tells the two cases apart.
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
      // Example: with id "a" (hash 97), result is 31*(31+97)+actionId, that is 3968 plus the
      // action id; an unset id contributes 0 instead, which is consistent with equals treating two
      // unset builders as equal.
      result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToStepChallengeDetailFragment(actionId=" + getActionId() + "){"
          + "challengeId=" + getChallengeId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_stepChallengeDetailFragment;
    }
  }
}
