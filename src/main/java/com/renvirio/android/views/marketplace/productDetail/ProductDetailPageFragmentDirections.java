/*
 * Gives the single navigation action from the product detail page to the address screen, wrapping
 * its resource id in an ActionOnlyNavDirections that carries no arguments.
 */
package com.renvirio.android.views.marketplace.productDetail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ProductDetailPageFragmentDirections {
    private ProductDetailPageFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProductDetailPageFragmentToAddressFragment() {
        return new ActionOnlyNavDirections(R.id.action_productDetailPageFragment_to_addressFragment);
    }
}
