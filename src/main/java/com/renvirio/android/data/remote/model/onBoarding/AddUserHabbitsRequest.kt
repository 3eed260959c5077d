/*
 * Carries a list of content subcategory ids in a reassignable field.
 */
package com.renvirio.android.data.remote.model.onBoarding

data class AddUserHabbitsRequest(
    var contentSubCategoryIds: List<String>
)
