/*
 * Holds the views of the notification_settings_silence_fragment layout: a LinearLayout root, five
 * RadioButtons and five RelativeLayouts, whose names pair by suffix, such as radioLateSwitch with
 * rltLate. inflate produces the tree and passes its root to bind. bind looks up all ten children,
 * every RadioButton before any RelativeLayout. The private constructor runs only after every
 * lookup succeeds, so all ten public fields of an instance are non-null. Any child not found ends
 * bind with an exception naming it.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class NotificationSettingsSilenceFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioDuringTheDaySwitch;

  @NonNull
  public final RadioButton radioEndOfTheDaySwitch;

  @NonNull
  public final RadioButton radioLateSwitch;

  @NonNull
  public final RadioButton radioNoTimeLimitSwitch;

  @NonNull
  public final RadioButton radioStartingTheDaySwitch;

  @NonNull
  public final RelativeLayout rltDuringTheDay;

  @NonNull
  public final RelativeLayout rltEndOfTheDay;

  @NonNull
  public final RelativeLayout rltLate;

  @NonNull
  public final RelativeLayout rltNoTimeLimit;

  @NonNull
  public final RelativeLayout rltStartingTheDay;

  /**
   * Parameter order must match the argument list of the return in bind: the five RadioButtons
   * first, then the five RelativeLayouts. Their same-type neighbours would still compile if
   * swapped by mistake.
   */
  private NotificationSettingsSilenceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioDuringTheDaySwitch, @NonNull RadioButton radioEndOfTheDaySwitch,
      @NonNull RadioButton radioLateSwitch, @NonNull RadioButton radioNoTimeLimitSwitch,
      @NonNull RadioButton radioStartingTheDaySwitch, @NonNull RelativeLayout rltDuringTheDay,
      @NonNull RelativeLayout rltEndOfTheDay, @NonNull RelativeLayout rltLate,
      @NonNull RelativeLayout rltNoTimeLimit, @NonNull RelativeLayout rltStartingTheDay) {
    this.rootView = rootView;
    this.radioDuringTheDaySwitch = radioDuringTheDaySwitch;
    this.radioEndOfTheDaySwitch = radioEndOfTheDaySwitch;
    this.radioLateSwitch = radioLateSwitch;
    this.radioNoTimeLimitSwitch = radioNoTimeLimitSwitch;
    this.radioStartingTheDaySwitch = radioStartingTheDaySwitch;
    this.rltDuringTheDay = rltDuringTheDay;
    this.rltEndOfTheDay = rltEndOfTheDay;
    this.rltLate = rltLate;
    this.rltNoTimeLimit = rltNoTimeLimit;
    this.rltStartingTheDay = rltStartingTheDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsSilenceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsSilenceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives layout parameters without attaching;
    // attaching is done below only for attachToParent true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.notification_settings_silence_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsSilenceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run radioDuringTheDaySwitch, radioEndOfTheDaySwitch, radioLateSwitch,
    // radioNoTimeLimitSwitch, radioStartingTheDaySwitch, then rltDuringTheDay, rltEndOfTheDay,
    // rltLate, rltNoTimeLimit and rltStartingTheDay. If all five RadioButtons resolve but
    // rltEndOfTheDay does not, id is left at R.id.rltEndOfTheDay and the last three
    // RelativeLayouts are never searched.
    missingId: {
      id = R.id.radioDuringTheDaySwitch;
      RadioButton radioDuringTheDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (radioDuringTheDaySwitch == null) {
        break missingId;
      }

      id = R.id.radioEndOfTheDaySwitch;
      RadioButton radioEndOfTheDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (radioEndOfTheDaySwitch == null) {
        break missingId;
      }

      id = R.id.radioLateSwitch;
      RadioButton radioLateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (radioLateSwitch == null) {
        break missingId;
      }

      id = R.id.radioNoTimeLimitSwitch;
      RadioButton radioNoTimeLimitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (radioNoTimeLimitSwitch == null) {
        break missingId;
      }

      id = R.id.radioStartingTheDaySwitch;
      RadioButton radioStartingTheDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (radioStartingTheDaySwitch == null) {
        break missingId;
      }

      id = R.id.rltDuringTheDay;
      RelativeLayout rltDuringTheDay = ViewBindings.findChildViewById(rootView, id);
      if (rltDuringTheDay == null) {
        break missingId;
      }

      id = R.id.rltEndOfTheDay;
      RelativeLayout rltEndOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (rltEndOfTheDay == null) {
        break missingId;
      }

      id = R.id.rltLate;
      RelativeLayout rltLate = ViewBindings.findChildViewById(rootView, id);
      if (rltLate == null) {
        break missingId;
      }

      id = R.id.rltNoTimeLimit;
      RelativeLayout rltNoTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (rltNoTimeLimit == null) {
        break missingId;
      }

      id = R.id.rltStartingTheDay;
      RelativeLayout rltStartingTheDay = ViewBindings.findChildViewById(rootView, id);
      if (rltStartingTheDay == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since several share a type, a
      // reordering here would compile but wire views to the wrong fields. The cast requires the
      // root to be a LinearLayout.
      return new NotificationSettingsSilenceFragmentBinding((LinearLayout) rootView,
          radioDuringTheDaySwitch, radioEndOfTheDaySwitch, radioLateSwitch, radioNoTimeLimitSwitch,
          radioStartingTheDaySwitch, rltDuringTheDay, rltEndOfTheDay, rltLate, rltNoTimeLimit,
          rltStartingTheDay);
    }
    // Reached only by a break, with id holding the first of the ten children not found. Its
    // resource name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
