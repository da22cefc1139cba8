/*
 * Currency details that ApCardAccountLimitResp attaches to its limit values, including names,
 * symbol and decimalDigit.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.limit

data class Currency(
    val curAbbr: String,
    val curCode: String,
    val curName: String,
    val curNameCn: String,
    val curSymbol: String,
    val decimalDigit: Int,
    val flag: String
)
