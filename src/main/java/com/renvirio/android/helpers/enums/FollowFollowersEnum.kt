/*
 * Selects the followers (0) or followings (1) list; the codes equal the ordinals.
 */
package com.renvirio.android.helpers.enums

enum class FollowFollowersEnum constructor(val value:Int) {
    FOLLOWERS(0),
    FOLLOWINGS(1);
}
