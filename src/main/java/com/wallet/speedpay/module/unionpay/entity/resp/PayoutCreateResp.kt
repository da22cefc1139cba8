/*
 * Immutable result of creating a payout, pairing source and destination currencies through a
 * Double rate alongside a nested Destination and status.
 */
package com.wallet.speedpay.module.unionpay.entity.resp

import java.io.Serializable

data class PayoutCreateResp(
    val id: String,
    val accountId: String,
    val created: String,
    val destination: Destination,
    val destinationAmount: Double,
    val destinationCountry: String,
    val destinationCurrency: String,
    val method: String,
    val rate: Double,
    val sourceCurrency: String,
    val status: String,
    val updated: String
) : Serializable
