/*
 * Related content kinds, with Text coded 0 and Media 1.
 */
package com.renvirio.android.helpers.enums

enum class RelatedContentTypeEnum constructor(val value:Int) {
    Text(0),
    Media(1)
}
