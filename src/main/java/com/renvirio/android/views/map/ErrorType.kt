/*
 * Lists the two kinds of error that an Error can carry.
 */
package com.renvirio.android.views.map

enum class ErrorType {
    SpeedError,
    MockDataError
}
