/*
 * Offers static factories for the two navigation actions that leave the ranked-list screen. Each
 * factory returns a NavDirections object that pairs a navigation-graph action id with a Bundle of
 * arguments. A caller takes the factory result and can set its single String argument through a
 * chained setter. NavDirections consumers then read getActionId and getArguments. Each action
 * keeps its argument in its own private HashMap and, when the setter was never called, writes the
 * string "null" into the Bundle. Both equals and hashCode take the argument and the action id into
 * account.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.ranked;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

import java.util.HashMap;

public class StepChallengeRankedListFragmentDirections {
  /**
   * The private constructor leaves this class usable only as a holder of the static factories.
   */
  private StepChallengeRankedListFragmentDirections() {
  }

  @NonNull
  public static ActionStepChallengeRankedListFragmentToSeeYourProgressFragment actionStepChallengeRankedListFragmentToSeeYourProgressFragment(
      ) {
    // The returned action starts with no challengeId; unless setChallengeId is called, the
    // destination receives "null".
    return new ActionStepChallengeRankedListFragmentToSeeYourProgressFragment();
  }

  @NonNull
  public static ActionStepChallengeRankedListFragmentToStepChallengeCommentFragment actionStepChallengeRankedListFragmentToStepChallengeCommentFragment(
      ) {
    return new ActionStepChallengeRankedListFragmentToStepChallengeCommentFragment();
  }

  public static class ActionStepChallengeRankedListFragmentToSeeYourProgressFragment implements NavDirections {
    /**
     * Holds at most the "challengeId" key, and it is filled only by setChallengeId.
     */
    private final HashMap arguments = new HashMap();

    private ActionStepChallengeRankedListFragmentToSeeYourProgressFragment() {
    }

    @NonNull
    public ActionStepChallengeRankedListFragmentToSeeYourProgressFragment setChallengeId(
        @NonNull String challengeId) {
      // Throws rather than storing null, so getArguments never writes a null string; the method
      // returns this so calls can be chained onto the factory.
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
      // A fresh Bundle is built on each call, so changes to a returned Bundle do not reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("challengeId")) {
        String challengeId = (String) arguments.get("challengeId");
        __result.putString("challengeId", challengeId);
      } else {
        // Fallback used when setChallengeId was never called: the destination sees challengeId
        // "null".
        __result.putString("challengeId", "null");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id selects which graph action runs; equals and hashCode include it alongside the
      // argument.
      return R.id.action_stepChallengeRankedListFragment_to_seeYourProgressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeId() {
      // Returns a real null, not "null", when setChallengeId was not called, unlike getArguments.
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
      ActionStepChallengeRankedListFragmentToSeeYourProgressFragment that = (ActionStepChallengeRankedListFragmentToSeeYourProgressFragment) object;
      if (arguments.containsKey("challengeId") != that.arguments.containsKey("challengeId")) {
        return false;
      }
      if (getChallengeId() != null ? !getChallengeId().equals(that.getChallengeId()) : that.getChallengeId() != null) {
        return false;
      }
      // The action id is compared as well, although two instances of the same class always carry
      // the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
      // Example: with no id set, the first step gives 31 * 1 + 0 = 31 and this step gives 31 * 31
      // + actionId = 961 + actionId; int overflow wraps silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStepChallengeRankedListFragmentToSeeYourProgressFragment(actionId=" + getActionId() + "){"
          + "challengeId=" + getChallengeId()
          + "}";
    }
  }

  /**
   * Follows the same pattern as the progress action but carries "conversationId" and uses the
   * comment action's id.
   */
  public static class ActionStepChallengeRankedListFragmentToStepChallengeCommentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStepChallengeRankedListFragmentToStepChallengeCommentFragment() {
    }

    @NonNull
    public ActionStepChallengeRankedListFragmentToStepChallengeCommentFragment setConversationId(
        @NonNull String conversationId) {
      // A null conversationId is rejected so the Bundle never carries a null; the method returns
      // this for chaining.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      } else {
        // Without setConversationId, the comment destination receives conversationId "null".
        __result.putString("conversationId", "null");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id is the comment-screen action, distinct from the progress action's id above.
      return R.id.action_stepChallengeRankedListFragment_to_stepChallengeCommentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      // Returns null when the setter was never called, whereas getArguments substitutes "null".
      return (String) arguments.get("conversationId");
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
      ActionStepChallengeRankedListFragmentToStepChallengeCommentFragment that = (ActionStepChallengeRankedListFragmentToStepChallengeCommentFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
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
      // Hash of the conversation id, or 0 when it is absent, is folded in before the action id, in
      // the same order equals compares them.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStepChallengeRankedListFragmentToStepChallengeCommentFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
