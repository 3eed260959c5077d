/*
 * Map join states coded 0 to 2, from NotJoined to Joined.
 */
package com.renvirio.android.helpers.enums

enum class MapButtonStatus constructor(val value:Int){
    NotJoined(0),
    RouteAwaited(1),
    Joined(2)
}
