/*
 * Destination details as received: every field is declared as a non-null String, unlike the
 * request form's optional fields.
 */
package com.wallet.speedpay.module.unionpay.entity.resp

import java.io.Serializable

data class Destination(
    val accountNumber: String,
    val address: String,
    val firstName: String,
    val firstNameCN: String,
    val surname: String,
    val surnameCN: String
) : Serializable
