/*
 * Non-null company profile fields; the first contract date stays an unparsed String.
 */
package com.renvirio.android.data.remote.model.company

data class GetCompanyInfo(
    val companyName: String,
    val description: String,
    val employeeCount: Int,
    val firstContractDate: String,
    val logo: String
)
