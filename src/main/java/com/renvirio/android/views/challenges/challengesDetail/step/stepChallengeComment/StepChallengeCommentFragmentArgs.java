/*
 * Carries the single conversationId argument for the comment destination and converts it between a
 * Bundle or SavedStateHandle and a private HashMap keyed by the argument name. The two factory
 * methods reject a stored null and store the string "null" when the key is missing. The two writer
 * methods put the key back with that same fallback. The Builder either starts empty or copies
 * another instance's map, and build() copies the Builder's entries into a new instance. Equality
 * and hashing rest solely on the conversationId value and whether it is present.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StepChallengeCommentFragmentArgs implements NavArgs {
  /**
   * Holds at most the "conversationId" key, whose value is always a non-null String when present.
   */
  private final HashMap arguments = new HashMap();

  private StepChallengeCommentFragmentArgs() {
  }

  private StepChallengeCommentFragmentArgs(HashMap argumentsMap) {
    // Copying with putAll keeps the Builder's map and this instance's map independent.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StepChallengeCommentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StepChallengeCommentFragmentArgs __result = new StepChallengeCommentFragmentArgs();
    // Setting the class loader first lets the Bundle unparcel its contents before containsKey and
    // getString run.
    bundle.setClassLoader(StepChallengeCommentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // A present but null value throws; only a missing key falls through to the default below.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      // A missing key becomes the literal string "null", so getConversationId is non-null for
      // instances read from a Bundle.
      __result.arguments.put("conversationId", "null");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static StepChallengeCommentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StepChallengeCommentFragmentArgs __result = new StepChallengeCommentFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      // Assigning the generic result to a String means a stored non-String value throws
      // ClassCastException here.
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      // Same fallback as fromBundle, so both sources treat an absent key alike.
      __result.arguments.put("conversationId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    // Returns null only for an instance built from a Builder whose setter was never called.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    } else {
      // An empty map writes "null"; a map holding "m1" writes "m1", which fromBundle reads back
      // unchanged.
      __result.putString("conversationId", "null");
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    } else {
      // Keeps toSavedStateHandle symmetric with fromSavedStateHandle for an absent key.
      __result.set("conversationId", "null");
    }
    return __result;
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
    StepChallengeCommentFragmentArgs that = (StepChallengeCommentFragmentArgs) object;
    // Presence is compared before value, so an instance lacking the key differs from one holding
    // any string, including "null".
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, the id "b" gives 31 * 1 + 98 = 129, and a missing id gives 31.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StepChallengeCommentFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  /**
   * Collects arguments before build(); it starts empty or as a copy of an existing instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StepChallengeCommentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public StepChallengeCommentFragmentArgs build() {
      StepChallengeCommentFragmentArgs result = new StepChallengeCommentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      // This check turns a null that slipped past @NonNull into an immediate exception instead of
      // a stored null.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      // Reads the Builder's own map, so it reflects setters called since construction and returns
      // null if none were.
      return (String) arguments.get("conversationId");
    }
  }
}
