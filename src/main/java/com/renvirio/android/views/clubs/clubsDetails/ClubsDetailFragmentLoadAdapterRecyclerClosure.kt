/*
 * Defines a CountDownTimer with zero duration and zero interval, whose tick and finish callbacks
 * both do nothing.
 */
package com.renvirio.android.views.clubs.clubsDetails

import android.os.CountDownTimer

class ClubsDetailFragmentLoadAdapterRecyclerClosure internal constructor() : CountDownTimer(0, 0) {
    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        // Her tikte işlem yapmamıza gerek yok
    }
}
