/*
 * Wraps one ErrorType so an error travels to listeners as a single value.
 */
package com.renvirio.android.views.map

data class Error(val type: ErrorType)
