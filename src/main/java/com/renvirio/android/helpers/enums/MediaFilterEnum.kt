/*
 * Media filters whose string values match their constant names exactly, so value and name yield
 * identical text for all ten entries.
 */
package com.renvirio.android.helpers.enums

enum class MediaFilterEnum constructor(val value:String) {
    All("All"),
    Saved("Saved"),
    History("History"),
    Exercise("Exercise"),
    DoItYourself("DoItYourself"),
    SelfImprovement("SelfImprovement"),
    Meditation("Meditation"),
    Sleep("Sleep"),
    ForKids("ForKids"),
    Nature("Nature");

}
