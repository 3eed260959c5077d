/*
 * One onboarding subcategory item; only isSelected can change after construction.
 */
package com.renvirio.android.data.remote.model.onBoarding

data class GetOnBoardingContentSubCategoriesResponse(
    val id: String, var isSelected: Int, val mediaFileUrl: String, val name: String, val order: Int, val status: Int
)
