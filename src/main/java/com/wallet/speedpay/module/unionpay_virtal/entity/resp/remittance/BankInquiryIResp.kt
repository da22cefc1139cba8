/*
 * Carries a bank lookup result: bank name, bin, iin, and the country as a code and as names.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

data class BankInquiryIResp(
    val bankName: String,
    val bin: String,
    val country: String,
    val countryName: String,
    val countryNameCN: String,
    val iin: String
) : Serializable
