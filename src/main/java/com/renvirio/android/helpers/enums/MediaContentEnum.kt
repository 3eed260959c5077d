/*
 * Media kinds whose string values equal their constant names, Video and Sound.
 */
package com.renvirio.android.helpers.enums

enum class MediaContentEnum constructor(val value:String){
    Video("Video"),
    Sound("Sound")
}
