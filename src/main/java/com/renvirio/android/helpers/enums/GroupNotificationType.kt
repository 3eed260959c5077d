/*
 * Two group notification kinds, Normal and Outer, with no explicit codes.
 */
package com.renvirio.android.helpers.enums

enum class GroupNotificationType {
    Normal,
    Outer
}
