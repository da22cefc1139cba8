/*
 * Describes the source currency of a quote with the same fields as ToCur, and is Serializable so
 * the enclosing response can serialize.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

data class WechatFromCur(
    val curAbbr: String,
    val curCode: String,
    val curName: String,
    val curNameCn: String,
    val curSymbol: String,
    val decimalDigit: Int,
    val flag: String
) : Serializable
