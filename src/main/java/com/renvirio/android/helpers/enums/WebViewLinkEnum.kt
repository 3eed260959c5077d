/*
 * Maps each in-app web page link, privacy policy through psychologist, to Int codes 0 to 6.
 */
package com.renvirio.android.helpers.enums

enum class WebViewLinkEnum(val value: Int) {
    PrivacyPolicy(0),
    TermsOfService(1),
    AboutRenvirio(2),
    AdvertisingMarketing(3),
    Abroad(4),
    Dietician(5),
    Psychologist(6)
}
