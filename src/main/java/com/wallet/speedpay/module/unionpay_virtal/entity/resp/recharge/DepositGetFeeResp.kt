package com.wallet.speedpay.module.unionpay_virtal.entity.resp.recharge

import java.io.Serializable

/**
 * Carries a deposit fee quote, with the requested, fee and payment amounts each paired with a
 * currency.
 */
data class DepositGetFeeResp(
    val feeAmt: String,
    val feeBillingSide: String,
    val feeCur: String,
    val paymentAmt: String,
    val paymentCur: String,
    val reqAmt: String,
    val reqCur: String,
) : Serializable
