package com.renvirio.android.data.remote.model.marketplace

/**
 * Address model
 * @property firstname firstname of user
 * @property lastname lastname of user
 * @property addressName address name for it
 * @property address address of user
 * @property province province of user
 * @property district district of user
 * @property phoneNumber phone number to contact user
 * @property email email to contact user
 * @property postCode post code of address for mail
 */
data class GetAddressResponse(
    val address: String,
    val addressName: String,
    val district: String,
    val email: String,
    val firstname: String,
    val lastname: String,
    val phoneNumber: String,
    val postCode: String,
    val province: String
)
