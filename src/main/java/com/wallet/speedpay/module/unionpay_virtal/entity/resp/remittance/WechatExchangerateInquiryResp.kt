/*
 * Carries an exchange-rate quote: the rate with its id and expiry, the source and target amounts
 * and currencies, and the payment amount and fee, all amounts as strings.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

data class WechatExchangerateInquiryResp(
    val exchangeRate: String,
    val exchangeRateExpireTime: String,
    val exchangeRateId: String,
    val fromAmount: String,
    val fromCur: WechatFromCur,
    val paymentAmount: String,
    val paymentFeeAmount: String,
    val toAmount: String,
    val toCur: WechatToCur
) : Serializable
