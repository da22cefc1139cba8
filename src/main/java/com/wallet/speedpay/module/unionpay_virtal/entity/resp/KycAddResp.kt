/*
 * Serializable holder of a member number, redirect URL and transaction reference string.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp

import java.io.Serializable

data class KycAddResp(
    val memberNo: String,
    val redirectUrl: String,
    val transactionReference: String
) : Serializable
