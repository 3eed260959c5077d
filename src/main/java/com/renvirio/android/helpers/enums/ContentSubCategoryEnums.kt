/*
 * Five content subcategories coded 0 to 4, matching their declaration order.
 */
package com.renvirio.android.helpers.enums

enum class ContentSubCategoryEnums constructor(val value:Int) {
    Sport(0),
    Culture(1),
    Parent(2),
    SelfImprovement(3),
    Spiritual(4)
}
