/*
 * Builds the navigation actions that leave the step-challenge detail screen. The ranked-list
 * action carries no arguments. The progress and invite-friends actions are mutable NavDirections
 * that start with an empty map, take a challengeId through a chaining setter, and turn it into a
 * Bundle when getArguments is called. An action whose setter was never called still sends the
 * string "null" as challengeId.
 */
package com.renvirio.android.views.challenges.challengesDetail.step;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

import java.util.HashMap;

public class StepChallengeDetailFragmentDirections {
  private StepChallengeDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStepChallengeDetailFragmentToStepChallengeRankedListFragment() {
    return new ActionOnlyNavDirections(R.id.action_stepChallengeDetailFragment_to_stepChallengeRankedListFragment);
  }

  /**
   * Returns a fresh action with no challengeId; call setChallengeId before navigating for the
   * destination to receive a real id.
   */
  @NonNull
  public static ActionStepChallengeDetailFragmentToSeeYourProgressFragment actionStepChallengeDetailFragmentToSeeYourProgressFragment(
      ) {
    return new ActionStepChallengeDetailFragmentToSeeYourProgressFragment();
  }

  /**
   * Like the progress factory, the returned action has no challengeId until its setter is called.
   */
  @NonNull
  public static ActionStepChallengeDetailFragmentToInviteChallengeFriendsFragment actionStepChallengeDetailFragmentToInviteChallengeFriendsFragment(
      ) {
    return new ActionStepChallengeDetailFragmentToInviteChallengeFriendsFragment();
  }

  public static class ActionStepChallengeDetailFragmentToSeeYourProgressFragment implements NavDirections {
    /**
     * Holds the argument set through setChallengeId; it stays empty until that call.
     */
    private final HashMap arguments = new HashMap();

    private ActionStepChallengeDetailFragmentToSeeYourProgressFragment() {
    }

    @NonNull
    public ActionStepChallengeDetailFragmentToSeeYourProgressFragment setChallengeId(
        @NonNull String challengeId) {
      // Rejects null even though the parameter is annotated, since the annotation alone does not
      // stop a null at runtime.
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeId", challengeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With no prior setChallengeId call this falls to the else branch and writes the string
      // "null".
      if (arguments.containsKey("challengeId")) {
        String challengeId = (String) arguments.get("challengeId");
        __result.putString("challengeId", challengeId);
      } else {
        __result.putString("challengeId", "null");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_stepChallengeDetailFragment_to_seeYourProgressFragment;
    }

    @NonNull
    public String getChallengeId() {
      // Returns null until setChallengeId has been called, since nothing else fills the map.
      return (String) arguments.get("challengeId");
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStepChallengeDetailFragmentToSeeYourProgressFragment that = (ActionStepChallengeDetailFragmentToSeeYourProgressFragment) object;
      // Key presence is compared first, so an action with no id differs from one whose id was set.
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
      result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
      // E.g. id "a" gives 31 * (31 * 1 + 97) + actionId = 3968 + actionId; with no id it is 961 +
      // actionId, wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStepChallengeDetailFragmentToSeeYourProgressFragment(actionId=" + getActionId() + "){"
          + "challengeId=" + getChallengeId()
          + "}";
    }
  }

  /**
   * Same shape as the progress action but tied to the invite-friends action id; its challengeId
   * follows the same null and default rules.
   */
  public static class ActionStepChallengeDetailFragmentToInviteChallengeFriendsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStepChallengeDetailFragmentToInviteChallengeFriendsFragment() {
    }

    @NonNull
    public ActionStepChallengeDetailFragmentToInviteChallengeFriendsFragment setChallengeId(
        @NonNull String challengeId) {
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeId", challengeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("challengeId")) {
        String challengeId = (String) arguments.get("challengeId");
        __result.putString("challengeId", challengeId);
      } else {
        // Also writes the string "null" when setChallengeId was skipped, so the invite destination
        // always receives the key.
        __result.putString("challengeId", "null");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_stepChallengeDetailFragment_to_inviteChallengeFriendsFragment;
    }

    @NonNull
    public String getChallengeId() {
      return (String) arguments.get("challengeId");
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStepChallengeDetailFragmentToInviteChallengeFriendsFragment that = (ActionStepChallengeDetailFragmentToInviteChallengeFriendsFragment) object;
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
      // Mixes the id hash and this class's action id the same way as the progress action, so equal
      // actions hash alike.
      result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStepChallengeDetailFragmentToInviteChallengeFriendsFragment(actionId=" + getActionId() + "){"
          + "challengeId=" + getChallengeId()
          + "}";
    }
  }
}
