/*
 * Provides the one navigation action from the purchases list to the certificate screen; the
 * returned NavDirections holds only the action id and an empty argument bundle.
 */
package com.renvirio.android.views.marketplace.puchases;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class MyPurchasesFragmentDirections {
    private MyPurchasesFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMyPurchasesFragmentToCertificiateFragment() {
        return new ActionOnlyNavDirections(R.id.action_myPurchasesFragment_to_certificiateFragment);
    }
}
