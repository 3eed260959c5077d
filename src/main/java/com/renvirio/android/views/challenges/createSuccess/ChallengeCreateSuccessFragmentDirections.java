/*
 * Offers the navigation action that leads from the challenge-created screen to the step challenge
 * detail screen, carrying a challengeId. The factory returns a mutable action, the caller sets the
 * id on it, and navigation then reads getActionId and getArguments. The id lives in a private map,
 * and an unset id is written to the Bundle as the string "null".
 */
package com.renvirio.android.views.challenges.createSuccess;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

import java.util.HashMap;

public class ChallengeCreateSuccessFragmentDirections {
  private ChallengeCreateSuccessFragmentDirections() {
  }

  @NonNull
  public static ActionChallengeCreateSuccessFragmentToStepChallengeDetailFragment actionChallengeCreateSuccessFragmentToStepChallengeDetailFragment(
      ) {
    // Each call gives a new action with no id, so one caller's setChallengeId never leaks into
    // another caller's action.
    return new ActionChallengeCreateSuccessFragmentToStepChallengeDetailFragment();
  }

  /**
   * Implements NavDirections, so the navigation controller reads both its action id and its
   * argument Bundle from this object.
   */
  public static class ActionChallengeCreateSuccessFragmentToStepChallengeDetailFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionChallengeCreateSuccessFragmentToStepChallengeDetailFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChallengeCreateSuccessFragmentToStepChallengeDetailFragment setChallengeId(
        @NonNull String challengeId) {
      // Null fails fast with IllegalArgumentException; calling the setter again replaces the
      // earlier id.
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
      // Example: with challengeId "abc" set, the Bundle holds "abc"; unset, it holds the text
      // "null".
      if (arguments.containsKey("challengeId")) {
        String challengeId = (String) arguments.get("challengeId");
        __result.putString("challengeId", challengeId);
      }else {
        __result.putString("challengeId", "null");
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getChallengeId() {
      return (String) arguments.get("challengeId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChallengeCreateSuccessFragmentToStepChallengeDetailFragment that = (ActionChallengeCreateSuccessFragmentToStepChallengeDetailFragment) object;
      // A set id and a missing id count as different, even before the values are compared.
      if (arguments.containsKey("challengeId") != that.arguments.containsKey("challengeId")) {
        return false;
      }
      if (getChallengeId() != null ? !getChallengeId().equals(that.getChallengeId()) : that.getChallengeId() != null) {
        return false;
      }
      // Comparing action ids keeps this action apart from others that carry the same challengeId.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
      // Folds the action id into the hash after the challengeId hash, which keeps the hash
      // consistent with equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChallengeCreateSuccessFragmentToStepChallengeDetailFragment(actionId=" + getActionId() + "){"
          + "challengeId=" + getChallengeId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Returns the action resource id for this screen change; it is fixed for every instance of
      // the class.
      return R.id.action_challengeCreateSuccessFragment_to_stepChallengeDetailFragment;
    }
  }
}
