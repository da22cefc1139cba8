/*
 * Mutable payout request that can be passed as Serializable; only the four source and destination
 * currency and amount fields lack defaults.
 */
package com.wallet.speedpay.module.unionpay.entity.req

import java.io.Serializable

/**
 * Destination and extDisplay default to null, and the text fields default to empty strings.
 */
data class CreatePayoutReq(
        var destination: Destination? = null,
        /**payment purpose*/
        var purpose: String = "",
        var quote_id: String = "",
        /** remark: any msg */
        var remarks: String = "",
        /**source of funds*/
        var source_of_funds: String = "",
        var source_currency: String,
        var source_amount: Double,
        var destination_amount: Double,
        var destination_currency: String,
        var extDisplay: ExtDisplay? = null,
) : Serializable
