/*
 * Content filter codes; values jump from 3 to 13, so codes are not ordinals.
 */
package com.renvirio.android.helpers.enums

enum class ContentFilterEnum constructor(val value:Int) {
    NOFILTER(0),
    NEW(1),
    SAVED(2),
    ISREAD(3),
    FORYOU(13),
    EXPERTADVICE(14);
}
