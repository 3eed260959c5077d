/*
 * Adapts a Handler to Executor: each task is posted to the handler's looper thread.
 */
package com.renvirio.android.helpers.utils

import android.os.Handler
import java.util.concurrent.Executor

open class ThreadExecutor(protected val handler: Handler): Executor {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
