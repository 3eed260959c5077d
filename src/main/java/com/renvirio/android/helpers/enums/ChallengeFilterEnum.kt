/*
 * Challenge list filters coded 0 to 4, with DEFAULT as 0.
 */
package com.renvirio.android.helpers.enums

enum class ChallengeFilterEnum constructor(val value:Int) {
    DEFAULT(0),
    NEW(1),
    POPULER(2),
    OWN(3),
    COMPANYCLUBS(4);
}
