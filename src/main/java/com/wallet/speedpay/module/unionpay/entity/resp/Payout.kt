package com.wallet.speedpay.module.unionpay.entity.resp

import java.io.Serializable
import java.util.HashMap

/**
 * 提现记录
 */
data class Payout(
    val accountId: String,
    val created: String,
    val destination: HashMap<String, String>,
    val destinationAmount: Double,
    val destinationCurrency: String,
    val id: String,
    val method: String,
    val rate: Double,
    val sourceAmount: Double,
    val sourceCurrency: String,
    val status: String,
    val updated: String,
    val cancellationReason: String?
) : Serializable
