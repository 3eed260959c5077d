/*
 * Posts each submitted task to a main-looper handler, running it on the UI thread.
 */
package com.renvirio.android.helpers.utils

import android.os.Handler
import android.os.Looper

class MainExecutor: ThreadExecutor(Handler(Looper.getMainLooper())){
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
