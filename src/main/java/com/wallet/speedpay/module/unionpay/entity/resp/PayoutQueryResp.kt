/*
 * Holds a list of Payout entries and a nullable nextPageToken; both are read-only.
 */
package com.wallet.speedpay.module.unionpay.entity.resp

import java.io.Serializable

data class PayoutQueryResp (
    val payouts: List<Payout>,
    val nextPageToken: String?,
): Serializable {}
