/*
 * Carries the single challengeId argument of the step-challenge detail screen between a Bundle or
 * SavedStateHandle and typed access. fromBundle and fromSavedStateHandle fill a private map,
 * getChallengeId reads it, and toBundle and toSavedStateHandle write it back. The Builder fills
 * its own map and copies it into a new instance on build. When the source lacks the key, the
 * readers store the four-character string "null", not a Java null.
 */
package com.renvirio.android.views.challenges.challengesDetail.step;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StepChallengeDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every path in this class stores only a String under
   * "challengeId".
   */
  private final HashMap arguments = new HashMap();

  private StepChallengeDetailFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder setters do not change an instance already built.
   */
  private StepChallengeDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StepChallengeDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StepChallengeDetailFragmentArgs __result = new StepChallengeDetailFragmentArgs();
    // Set before any read so that values unparcelled from the bundle resolve against this app's
    // classes.
    bundle.setClassLoader(StepChallengeDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("challengeId")) {
      String challengeId;
      challengeId = bundle.getString("challengeId");
      // A key present with a null value is rejected here, while an absent key falls to the default
      // below.
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("challengeId", challengeId);
    } else {
      __result.arguments.put("challengeId", "null");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StepChallengeDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StepChallengeDetailFragmentArgs __result = new StepChallengeDetailFragmentArgs();
    if (savedStateHandle.contains("challengeId")) {
      String challengeId;
      challengeId = savedStateHandle.get("challengeId");
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("challengeId", challengeId);
    } else {
      __result.arguments.put("challengeId", "null");
    }
    return __result;
  }

  @NonNull
  public String getChallengeId() {
    // Returns null only when the map lacks the key, which happens for an instance built from a
    // Builder without a setChallengeId call.
    return (String) arguments.get("challengeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("challengeId")) {
      String challengeId = (String) arguments.get("challengeId");
      __result.putString("challengeId", challengeId);
    } else {
      // Reached only for such an instance, so the written bundle still holds the "null" string
      // default.
      __result.putString("challengeId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("challengeId")) {
      String challengeId = (String) arguments.get("challengeId");
      __result.set("challengeId", challengeId);
    } else {
      __result.set("challengeId", "null");
    }
    return __result;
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
    StepChallengeDetailFragmentArgs that = (StepChallengeDetailFragmentArgs) object;
    if (arguments.containsKey("challengeId") != that.arguments.containsKey("challengeId")) {
      return false;
    }
    // Values are compared by equals; two instances that both lack the key match here because both
    // getters return null.
    if (getChallengeId() != null ? !getChallengeId().equals(that.getChallengeId()) : that.getChallengeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // E.g. challengeId "a" has hash 97, giving 31 * 1 + 97 = 128; a missing id gives 31.
    result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StepChallengeDetailFragmentArgs{"
        + "challengeId=" + getChallengeId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so setters on this builder leave the original unchanged.
     */
    public Builder(@NonNull StepChallengeDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public StepChallengeDetailFragmentArgs build() {
      StepChallengeDetailFragmentArgs result = new StepChallengeDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChallengeId(@NonNull String challengeId) {
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeId", challengeId);
      return this;
    }

    @NonNull
    public String getChallengeId() {
      return (String) arguments.get("challengeId");
    }
  }
}
