/*
 * Holds the single String argument challengeId for a navigation destination and converts it
 * between a Bundle, a SavedStateHandle and this read-only object. fromBundle and
 * fromSavedStateHandle fill a private map from the incoming container, and toBundle and
 * toSavedStateHandle write the same key back out. The nested Builder keeps its own map and copies
 * it into a new instance on build. An absent key becomes the four-letter text "null" rather than a
 * Java null, while a key stored with a null value is rejected with IllegalArgumentException.
 */
package com.renvirio.android.views.map.myRoutes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyRoutesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key ever put is "challengeId" with a String value,
   * which is why the getters cast without checking.
   */
  private final HashMap arguments = new HashMap();

  private MyRoutesFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder changes do not reach this instance.
   */
  private MyRoutesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MyRoutesFragmentArgs fromBundle(Bundle bundle) {
    MyRoutesFragmentArgs __result = new MyRoutesFragmentArgs();
    // Points the bundle at this class's loader before the first read, so unparcelling its contents
    // resolves the app's classes.
    bundle.setClassLoader(MyRoutesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("challengeId")) {
      String challengeId;
      challengeId = bundle.getString("challengeId");
      // A present key with a null value is an error, whereas an absent key takes the fallback
      // below.
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("challengeId", challengeId);
    } else {
      // The fallback is the literal string "null", so getChallengeId then returns that text and a
      // null check will not detect it.
      __result.arguments.put("challengeId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MyRoutesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MyRoutesFragmentArgs __result = new MyRoutesFragmentArgs();
    // Same rules as fromBundle, without a class loader; the unchecked get means a non-String value
    // under the key fails with ClassCastException at the assignment.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChallengeId() {
    // Returns null despite @NonNull only for a Builder-made instance whose Builder never received
    // challengeId; both static factories always store a value.
    return (String) arguments.get("challengeId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch runs only for such a Builder-made instance without the key; it writes "null"
    // so a later fromBundle finds the key present.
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
    MyRoutesFragmentArgs that = (MyRoutesFragmentArgs) object;
    // Key presence is compared first, then the values null-safely, so two instances both lacking
    // the key are equal.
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
    int __result = 1;
    // Starts at 1 and adds the value's hash after multiplying by 31, an absent value counting as
    // 0; with no key the result is 31*1+0 = 31.
    __result = 31 * __result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "MyRoutesFragmentArgs{"
        + "challengeId=" + getChallengeId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MyRoutesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MyRoutesFragmentArgs build() {
      MyRoutesFragmentArgs result = new MyRoutesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChallengeId(@NonNull String challengeId) {
      // Rejects null here, so the Builder never stores a null value; skipping the call leaves the
      // key absent instead.
      if (challengeId == null) {
        throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeId", challengeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeId() {
      // Returns null when neither the copy constructor nor setChallengeId supplied the key.
      return (String) arguments.get("challengeId");
    }
  }
}
