/*
 * Supplies the one navigation action from the address screen to the success screen, as a
 * NavDirections that carries only that action's resource id.
 */
package com.renvirio.android.views.marketplace.address;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class AddressFragmentDirections {
    private AddressFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionAddressFragmentToSuccessFragment() {
        return new ActionOnlyNavDirections(R.id.action_addressFragment_to_successFragment);
    }
}
