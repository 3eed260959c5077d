/*
 * Holds the challengeId string passed to the map screen and moves it between a Bundle, a
 * SavedStateHandle and typed form, with the same rules as MapChallengeDetailFragmentArgs. Readers
 * reject a present null and store the text "null" when the key is missing, writers copy the stored
 * value out, and the Builder keeps its own map that build copies into a new instance.
 */
package com.renvirio.android.views.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MapFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; challengeId is the only key, and it is absent only in args
   * built from a Builder that was never given a value.
   */
  private final HashMap arguments = new HashMap();

  private MapFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapFragmentArgs __result = new MapFragmentArgs();
    // Gives the bundle this app's class loader before any value is read from it, so Parcelable
    // content can be unpacked.
    bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("challengeId")) {
      String challengeId;
      challengeId = bundle.getString("challengeId");
      // A present key with a null value throws, while an absent key takes the default instead.
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("challengeId", challengeId);
    } else {
      // Absent key: for example, an empty bundle results in getChallengeId() returning the text
      // "null".
      __result.arguments.put("challengeId", "null");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MapFragmentArgs __result = new MapFragmentArgs();
    // Mirrors fromBundle, minus the class loader step, because a SavedStateHandle holds objects
    // rather than parcels.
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
    // Yields a Java null only when the args came from a Builder without setChallengeId.
    return (String) arguments.get("challengeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only args from an empty Builder reach the else branch, which writes the same "null" default
    // as the readers.
    if (arguments.containsKey("challengeId")) {
      String challengeId = (String) arguments.get("challengeId");
      __result.putString("challengeId", challengeId);
    } else {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MapFragmentArgs that = (MapFragmentArgs) object;
    // Args with and without the key are never equal, even before their values are compared.
    if (arguments.containsKey("challengeId") != that.arguments.containsKey("challengeId")) {
      return false;
    }
    if (getChallengeId() != null ? !getChallengeId().equals(that.getChallengeId()) : that.getChallengeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the value's hash, so a missing value gives 31; it stays
    // consistent with equals.
    result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MapFragmentArgs{"
        + "challengeId=" + getChallengeId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MapFragmentArgs original) {
      // Takes a copy of the original's entries, so setting values here never changes the original
      // args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MapFragmentArgs build() {
      // Build copies the map, so one builder can produce several independent args objects.
      MapFragmentArgs result = new MapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChallengeId(@NonNull String challengeId) {
      // Enforces the @NonNull contract at runtime, since the annotation does not reject null by
      // itself.
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeId", challengeId);
      // Returns this builder so calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeId() {
      // Gives null until setChallengeId has been called on a builder made with the no-argument
      // constructor.
      return (String) arguments.get("challengeId");
    }
  }
}
