/*
 * Holds one payout quote with source and destination amounts and currencies, rate, method, and
 * creation and expiry times kept as strings.
 */
package com.wallet.speedpay.module.unionpay.entity.resp

import java.io.Serializable

/**
 * Only sourceAmount and destinationAmount are var, so only those can be reassigned after
 * construction.
 */
data class PayoutQuResp(
    val accountId: String,
    val createdAt: String,
    var destinationAmount: Double,
    val destinationCountry: String,
    val destinationCurrency: String,
    val expiresAt: String,
    val id: String,
    val method: String,
    val rate: Double,
    var sourceAmount: Double,
    val sourceCurrency: String
): Serializable {}
