/*
 * Three product kinds with no explicit codes, only names and ordinals.
 */
package com.renvirio.android.helpers.enums

enum class ProductTypeEnum {
    Physical,
    Virtual,
    Specialist
}
