/*
 * The four challenge kinds coded 0 to 3, water through photo.
 */
package com.renvirio.android.helpers.enums

enum class ChallengeTypeEnum constructor(val value:Int){
    WATER(0),
    STEP(1),
    VIDEO(2),
    PHOTO(3)
}
