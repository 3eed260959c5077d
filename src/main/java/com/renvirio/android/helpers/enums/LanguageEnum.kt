/*
 * Languages paired with two-letter lowercase codes, from "tr" through "ru".
 */
package com.renvirio.android.helpers.enums

enum class LanguageEnum constructor(val value:String) {
    Turkish("tr"),
    English("en"),
    Germany("de"),
    Arabic("ar"),
    Spanish("es"),
    French("fr"),
    Italian("it"),
    Romanian("ro"),
    Russian("ru")
}
