// A small replacement for Uniflow (io.uniflow), written for this project because the
// registry doesn't serve it: only what the app calls.
package io.uniflow.core.threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] on the IO dispatcher. */
fun CoroutineScope.launchOnIO(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.IO, block = block)
