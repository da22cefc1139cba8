/*
 * Serializable query result in which only kyc_reason may be null; the status and liveness fields,
 * except the transaction reference, are mutable.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp

import java.io.Serializable

data class KycQueryResp(
    val kyc_reason: String?,
    var kyc_status: String,
    var liveness_can_apply_kyc: Int,
    var liveness_can_close_page: Int,
    var liveness_status: String,
    val liveness_transaction_reference: String
) : Serializable
