/*
 * Carries one String argument, routeId, for a navigation destination and moves it between a
 * Bundle, a SavedStateHandle and this read-only holder. The two static factories read the key into
 * a private map, the two to-methods write it back, and the nested Builder assembles a map that
 * build copies into a fresh instance. When the key is missing the stored value is the
 * four-character string "null", not a Java null; a key present with a null value throws
 * IllegalArgumentException.
 */
package com.renvirio.android.views.map.routeDetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RouteDetailFragmentArgs implements NavArgs {
  /**
   * Only the key "routeId" is ever stored, always with a String value, so the unchecked casts in
   * the getters hold.
   */
  private final HashMap arguments = new HashMap();

  private RouteDetailFragmentArgs() {
  }

  private RouteDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, detaching this instance from later Builder edits.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RouteDetailFragmentArgs fromBundle(Bundle bundle) {
    RouteDetailFragmentArgs __result = new RouteDetailFragmentArgs();
    // Sets the bundle's class loader before any read so unparcelling uses the app's classes.
    bundle.setClassLoader(RouteDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("routeId")) {
      String routeId;
      routeId = bundle.getString("routeId");
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeId", routeId);
    } else {
      // An absent routeId yields the text "null"; getRouteId then returns that string and callers
      // cannot tell it apart from a route whose id really is "null".
      __result.arguments.put("routeId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RouteDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RouteDetailFragmentArgs __result = new RouteDetailFragmentArgs();
    if (savedStateHandle.contains("routeId")) {
      String routeId;
      // The generic get is unchecked; a non-String stored under routeId throws ClassCastException
      // here rather than reaching the null check.
      routeId = savedStateHandle.get("routeId");
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeId", routeId);
    } else {
      __result.arguments.put("routeId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRouteId() {
    // Can return null only for an instance built by a Builder that never got routeId; the
    // factories always fill the key.
    return (String) arguments.get("routeId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes "null" when the key is missing so that fromBundle on the result sees the key and does
    // not throw.
    if (arguments.containsKey("routeId")) {
      String routeId = (String) arguments.get("routeId");
      __result.putString("routeId", routeId);
    } else {
      __result.putString("routeId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("routeId")) {
      String routeId = (String) arguments.get("routeId");
      __result.set("routeId", routeId);
    } else {
      __result.set("routeId", "null");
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
    RouteDetailFragmentArgs that = (RouteDetailFragmentArgs) object;
    // A mismatch in key presence makes instances unequal before values are compared; two instances
    // without the key compare equal.
    if (arguments.containsKey("routeId") != that.arguments.containsKey("routeId")) {
      return false;
    }
    if (getRouteId() != null ? !getRouteId().equals(that.getRouteId()) : that.getRouteId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Hash is 31 times the seed 1 plus the value's hash, or 31 when routeId is null, matching
    // equals.
    __result = 31 * __result + (getRouteId() != null ? getRouteId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "RouteDetailFragmentArgs{"
        + "routeId=" + getRouteId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RouteDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public RouteDetailFragmentArgs build() {
      RouteDetailFragmentArgs result = new RouteDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRouteId(@NonNull String routeId) {
      // Null is refused at set time, so the Builder holds either a String or no entry at all.
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteId() {
      // Null until setRouteId is called or the copy constructor brings the key.
      return (String) arguments.get("routeId");
    }
  }
}
