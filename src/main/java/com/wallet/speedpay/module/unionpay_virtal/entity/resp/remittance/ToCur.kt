/*
 * Describes a target currency by code, English and Chinese names, symbol, decimal digits and flag,
 * and is Java-serializable.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

data class ToCur(
    val curAbbr: String,
    val curCode: String,                    //币种代码
    val curName: String,                    //币种英文名
    val curNameCn: String,                  //币种中文名
    val curSymbol: String,
    val decimalDigit: Int,
    val flag: String
) : Serializable
