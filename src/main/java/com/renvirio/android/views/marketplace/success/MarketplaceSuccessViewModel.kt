package com.renvirio.android.views.marketplace.success

import androidx.lifecycle.ViewModel
import com.renvirio.android.data.remote.repository.RenvirioRepository

/** The purchase-success screen's ViewModel; the screen shows what the purchase answered. */
class MarketplaceSuccessViewModel(val renvirioRepo: RenvirioRepository) : ViewModel()
