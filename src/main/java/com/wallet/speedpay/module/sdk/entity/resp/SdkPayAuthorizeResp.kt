/*
 * Authorization response carrying ids, subject, default currency and total, plus a nullable
 * Payment list.
 */
package com.wallet.speedpay.module.sdk.entity.resp

data class SdkPayAuthorizeResp(
    val account_id: String,
    val authorize_id: String,
    val default_currency: String,
    val default_total: String,
    val payment_list: List<Payment>?,
    val subject: String,
    val transaction_id: String
)
