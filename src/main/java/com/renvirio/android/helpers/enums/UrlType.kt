/*
 * Pairs the Test and Live modes with the Int codes 0 and 1.
 */
package com.renvirio.android.helpers.enums

enum class UrlType(val value: Int) {
    Test(0),
    Live(1),
}
