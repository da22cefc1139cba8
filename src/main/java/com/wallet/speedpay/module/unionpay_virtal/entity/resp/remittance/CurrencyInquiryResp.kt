/*
 * Describes one currency by abbreviation, code, names and symbol, with decimalDigit as its only
 * numeric field.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

/**
 * It implements java.io.Serializable, as BankInquiryIResp does.
 */
data class CurrencyInquiryResp(
    val curAbbr: String,
    val curCode: String,
    val curName: String,
    val curNameCn: String,
    val curSymbol: String,
    val decimalDigit: Int,
    val flag: String
) : Serializable
