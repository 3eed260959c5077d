/*
 * Three default image kinds with no codes, only names and ordinals 0 to 2.
 */
package com.renvirio.android.helpers.enums

enum class DefaultImageEnum {
    Event,
    Challenge,
    Group;
}
