/*
 * Holds one String argument, routeImageId, for a navigation destination and converts it between a
 * Bundle, a SavedStateHandle and this holder, which has no setters. fromBundle and
 * fromSavedStateHandle read the key into a private map, toBundle and toSavedStateHandle write it
 * back, and the nested Builder fills a separate map that build copies into a fresh instance. A
 * missing key is stored as the four-character string "null" rather than a Java null, while a key
 * present with a null value throws IllegalArgumentException, so a round trip through either
 * factory never yields a null id.
 */
package com.renvirio.android.views.map.sharePhotoDetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MapChallengeSharedPhotoDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; only "routeImageId" is ever put, always with a String, which lets the
   * getters cast without checking.
   */
  private final HashMap arguments = new HashMap();

  private MapChallengeSharedPhotoDetailFragmentArgs() {
  }

  private MapChallengeSharedPhotoDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later setter calls on the
    // Builder do not change it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MapChallengeSharedPhotoDetailFragmentArgs fromBundle(Bundle bundle) {
    MapChallengeSharedPhotoDetailFragmentArgs __result = new MapChallengeSharedPhotoDetailFragmentArgs();
    // Sets the class loader on the bundle before reading so any parcelled contents unparcel with
    // the app's classes.
    bundle.setClassLoader(MapChallengeSharedPhotoDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("routeImageId")) {
      String routeImageId;
      routeImageId = bundle.getString("routeImageId");
      // Present-but-null is an error; an absent key instead reaches the default in the else
      // branch.
      if (routeImageId == null) {
        throw new IllegalArgumentException("Argument \"routeImageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeImageId", routeImageId);
    } else {
      // The default is the text "null": an empty Bundle produces getRouteImageId() returning the
      // string "null", which a null check does not catch.
      __result.arguments.put("routeImageId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MapChallengeSharedPhotoDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MapChallengeSharedPhotoDetailFragmentArgs __result = new MapChallengeSharedPhotoDetailFragmentArgs();
    if (savedStateHandle.contains("routeImageId")) {
      String routeImageId;
      // Generic get is unchecked; a non-String under routeImageId throws ClassCastException on
      // this line before the null check runs.
      routeImageId = savedStateHandle.get("routeImageId");
      if (routeImageId == null) {
        throw new IllegalArgumentException("Argument \"routeImageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeImageId", routeImageId);
    } else {
      __result.arguments.put("routeImageId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRouteImageId() {
    // Returns null, contrary to @NonNull, only for a Builder-made instance whose Builder never
    // received routeImageId.
    return (String) arguments.get("routeImageId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch writes "null" for an instance lacking the key, so the bundle always carries
    // it and a later fromBundle will not throw.
    if (arguments.containsKey("routeImageId")) {
      String routeImageId = (String) arguments.get("routeImageId");
      __result.putString("routeImageId", routeImageId);
    } else {
      __result.putString("routeImageId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same shape as toBundle: the handle always gets the key, with "null" text when the map lacks
    // it.
    if (arguments.containsKey("routeImageId")) {
      String routeImageId = (String) arguments.get("routeImageId");
      __result.set("routeImageId", routeImageId);
    } else {
      __result.set("routeImageId", "null");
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
    MapChallengeSharedPhotoDetailFragmentArgs that = (MapChallengeSharedPhotoDetailFragmentArgs) object;
    // Instances differ when only one holds the key; otherwise values are compared null-safely, so
    // two key-less instances are equal.
    if (arguments.containsKey("routeImageId") != that.arguments.containsKey("routeImageId")) {
      return false;
    }
    if (getRouteImageId() != null ? !getRouteImageId().equals(that.getRouteImageId()) : that.getRouteImageId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Seed 1 times 31 plus the value's hash, or plus 0 when the value is null; an instance without
    // the key therefore hashes to 31, consistent with equals.
    __result = 31 * __result + (getRouteImageId() != null ? getRouteImageId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    // Prints the value via the getter, so a missing key shows routeImageId=null and the default
    // shows the same text.
    return "MapChallengeSharedPhotoDetailFragmentArgs{"
        + "routeImageId=" + getRouteImageId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MapChallengeSharedPhotoDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MapChallengeSharedPhotoDetailFragmentArgs build() {
      MapChallengeSharedPhotoDetailFragmentArgs result = new MapChallengeSharedPhotoDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRouteImageId(@NonNull String routeImageId) {
      // Null is rejected when set, so the Builder holds a String or no entry at all.
      if (routeImageId == null) {
        throw new IllegalArgumentException("Argument \"routeImageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeImageId", routeImageId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteImageId() {
      // Null until setRouteImageId runs or the copy constructor brings the key in.
      return (String) arguments.get("routeImageId");
    }
  }
}
