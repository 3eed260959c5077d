/*
 * One request kind with no value; its ordinal is 0.
 */
package com.renvirio.android.helpers.enums

enum class FitActionRequestCode {
    INSERT_AND_READ_DATA;
}
