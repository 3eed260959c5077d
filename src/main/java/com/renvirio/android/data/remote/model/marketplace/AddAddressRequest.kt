/*
 * Bundles an address with its name, location parts and the contact's name, email and phone, every
 * field non-null.
 */
package com.renvirio.android.data.remote.model.marketplace

data class AddAddressRequest(
    val id: String,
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
