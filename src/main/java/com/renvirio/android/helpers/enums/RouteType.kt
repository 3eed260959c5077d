/*
 * Two route kinds, Private and Public, with no explicit codes.
 */
package com.renvirio.android.helpers.enums

enum class RouteType {
    Private,
    Public;
}
