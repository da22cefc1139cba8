/*
 * Holds one payment option entirely as strings; only currency can be reassigned after
 * construction.
 */
package com.wallet.speedpay.module.sdk.entity.resp

data class Payment(
    val balance: String,
    val card_number: String,
    val card_type: String,
    var currency: String,
    val name: String,
    val rate: String,
    val real_card_number: String,
    val total: String
)
