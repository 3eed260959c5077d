/*
 * Market product filters coded 0 to 3, with NEW as 0.
 */
package com.renvirio.android.helpers.enums

enum class MarketProductFilterEnum constructor(val value:Int){
    NEW(0),
    EMPOWERMENT(1),
    WELLBEESSPECIAL(2),
    OTHER(3)
}
