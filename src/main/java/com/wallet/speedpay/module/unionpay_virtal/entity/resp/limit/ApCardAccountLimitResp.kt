/*
 * Pairs daily and single limits, held as strings, with one Currency.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.limit

data class ApCardAccountLimitResp(
    val currency: Currency,
    val dailyLimit: String,
    val singleLimit: String
)
