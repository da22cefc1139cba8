/*
 * Holds one exchange-rate quote: the rate with its id and expiry, the source, target and payment
 * amounts, and both currencies' details.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

data class ExchangerateInquiryResp(
    val exchangeRate: String,
    val exchangeRateExpireTime: String,
    val exchangeRateId: String,
    val fromAmount: String,
    val fromCur: FromCur,
    val paymentAmount: String,
    val paymentFeeAmount: String,
    val toAmount: String,
    val toCur: ToCur
) : Serializable {


}
