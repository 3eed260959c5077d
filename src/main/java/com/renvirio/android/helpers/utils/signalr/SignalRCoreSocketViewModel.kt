/*
 * Gives the socket service a suspendable askDaily that simply delegates to the repository's
 * askDaily.
 */
package com.renvirio.android.helpers.utils.signalr

import androidx.lifecycle.ViewModel
import com.renvirio.android.data.remote.repository.RenvirioRepository

class SignalRCoreSocketViewModel constructor
    (
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    suspend fun askDaily() {
        renvirioRepo.askDaily()
    }
}
