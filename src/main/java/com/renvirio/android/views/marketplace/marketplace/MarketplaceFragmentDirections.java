/*
 * Builds the navigation actions that lead from the marketplace screen to the product detail page
 * or to the purchases list. Each factory returns a new ActionOnlyNavDirections, so no arguments
 * reach either destination.
 */
package com.renvirio.android.views.marketplace.marketplace;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class MarketplaceFragmentDirections {
    private MarketplaceFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMarketplaceFragmentToProductDetailPageFragment() {
        return new ActionOnlyNavDirections(R.id.action_marketplaceFragment_to_productDetailPageFragment);
    }

    @NonNull
    public static NavDirections actionMarketplaceFragmentToMyPurchasesFragment() {
        return new ActionOnlyNavDirections(R.id.action_marketplaceFragment_to_myPurchasesFragment);
    }
}
