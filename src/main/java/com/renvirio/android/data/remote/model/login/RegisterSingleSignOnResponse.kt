/*
 * Has the same fields as LoginRegisterModelResponse, but each is a nullable, reassignable var.
 */
package com.renvirio.android.data.remote.model.login

data class RegisterSingleSignOnResponse(
    var token :String?,
    var expiration: String?,
    var isDataSet: Boolean?,
    var language: String?,
    var hasSubBranches: Boolean?,
    var showNewToday: Boolean?
)
