/*
 * Two map image sizes, Small as 0 and Medium as 1.
 */
package com.renvirio.android.helpers.enums

enum class MapImageType constructor(val value:Int){
    Small(0),
    Medium(1)
}
