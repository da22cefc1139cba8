/*
 * Describes a currency by code, names, symbol and decimal digit count, and is Serializable so a
 * serialized quote can embed it.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

data class FromCur(
    val curAbbr: String,
    val curCode: String,
    val curName: String,
    val curNameCn: String,
    val curSymbol: String,
    val decimalDigit: Int,
    val flag: String
) : Serializable {

}
