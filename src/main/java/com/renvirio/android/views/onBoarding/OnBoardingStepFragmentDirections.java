/*
 * Collects the navigation actions that leave the onboarding step screen, toward the location,
 * welcome or home destinations. Each factory returns a new ActionOnlyNavDirections holding just
 * its action id, so the target screens receive no arguments. Which factory the caller picks
 * decides where onboarding continues.
 */
package com.renvirio.android.views.onBoarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class OnBoardingStepFragmentDirections {
    private OnBoardingStepFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOnBoardingStepFragmentToLocationFragment() {
        return new ActionOnlyNavDirections(R.id.action_onBoardingStepFragment_to_locationFragment);
    }

    @NonNull
    public static NavDirections actionOnBoardingStepFragmentToWelcomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_onBoardingStepFragment_to_welcomeFragment);
    }

    @NonNull
    public static NavDirections actionOnBoardingStepFragmentToHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_onBoardingStepFragment_to_homeFragment);
    }

    /**
     * Uses its own action id, separate from the previous factory's, so the two calls follow
     * different actions in the navigation graph.
     */
    @NonNull
    public static NavDirections actionOnBoardingStepFragmentToHomeFragmentv2() {
        return new ActionOnlyNavDirections(R.id.action_onBoardingStepFragment_to_homeFragmentv2);
    }
}
