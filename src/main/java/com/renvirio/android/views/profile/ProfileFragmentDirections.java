/*
 * Gathers the navigation actions that start from the profile screen and lead to nine destinations,
 * among them settings, profile editing, the follow lists and the gamification screens. Every
 * factory wraps a distinct action resource id in a new ActionOnlyNavDirections, so none of these
 * destinations gets arguments through this path. The calling fragment hands the result to its
 * NavController, which resolves the id against the navigation graph.
 */
package com.renvirio.android.views.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ProfileFragmentDirections {
    /**
     * The private constructor stops the class from being instantiated; every factory is static.
     */
    private ProfileFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProfileFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToEventsListFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_eventsListFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToSurveyListFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_surveyListFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToEditProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToFollowFollowersFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_followFollowersFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToStepCountListFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_stepCountListFragment);
    }

    /**
     * The leaderboard and the summary have separate action ids even though both lead to
     * gamification screens, so callers must pick the matching factory.
     */
    @NonNull
    public static NavDirections actionProfileFragmentToGamificationLeaderBoardFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_gamificationLeaderBoardFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToGamificationSummaryFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_gamificationSummaryFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToCarbonFootprintMeasurementFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_carbonFootprintMeasurementFragment);
    }
}
