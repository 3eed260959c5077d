/*
 * Holds one company's record: colour codes, logo and splash image URLs, call-centre number, branch
 * names, feature flags and content counts.
 */
package com.renvirio.android.data.remote.model.getCompany

/**
 * All twenty properties are nullable and have no defaults, so each must be passed explicitly, even
 * as null, and readers must handle missing values.
 */
data class GetCompanyModel(
    val backgroundColor: String?,
    val branches: List<String>?,
    val callCenterPhoneNumber: String?,
    val canCreateClub: Boolean?,
    val challengeCount: Int?,
    val clubCount: Int?,
    val companyId: String?,
    val companyName: String?,
    val eventCount: Int?,
    val logoUrl: String?,
    val programCount: Int?,
    val showSpecialistOnToday: Boolean?,
    val specialistCount: Int?,
    val splashLeftUrl: String?,
    val splashRightUrl: String?,
    val textColor: String?,
    val userCount: Int?,
    val waitingContentCount: Int?,
    val waitingMediaContentCount: Int?,
    val webColorCode: String?
)
