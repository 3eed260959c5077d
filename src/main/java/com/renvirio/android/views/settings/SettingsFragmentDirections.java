/*
 * Offers the navigation actions reachable from the settings screen, toward five destinations that
 * include password change and notification settings. Each factory builds a new
 * ActionOnlyNavDirections around its own action id on every call, so no arguments travel with it
 * and callers can navigate without preparing any state.
 */
package com.renvirio.android.views.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class SettingsFragmentDirections {
    /**
     * Private so the class serves only as a holder of static factories and cannot be instantiated.
     */
    private SettingsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToChangePasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changePasswordFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToFeedBackFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_feedBackFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToInformationFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_informationFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToCategoriesFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_categoriesFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToNotificationSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationSettingsFragment);
    }
}
