/*
 * Assigns each video filter option, including History and Saved, an Int code 0 to 5.
 */
package com.renvirio.android.helpers.enums

enum class VideoFilterEnum(val value: Int) {
    All(0),
    Exercise(1),
    DoItYourself(2),
    SelfImprovement(3),
    History(4),
    Saved(5)
}
