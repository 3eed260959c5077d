/*
 * Carries one user's profile from a remote response: name parts, branch, language, photo URL, plus
 * admin and specialist flags.
 */
package com.renvirio.android.data.remote.model.login

data class UserInformationResponse(
    val birthDate: String,
    val branchId: String,
    val branchName: String,
    val firstname: String,
    val isAdmin: Boolean,
    val isSpecialist: Boolean,
    val languageName: String,
    val lastname: String,
    val name: String,
    val profilePhotoUrl: String,
    val userId: String
)
