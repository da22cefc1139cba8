package com.wallet.speedpay.module.unionpay_virtal.entity.resp.recharge

import java.io.Serializable

/**
 * deposit/get_deposit_channel: a recharge channel. addDepositCardStatus "true" hides it; every
 * sub-channel is listed as its own row that keeps the parent's channelCode (numeric string).
 * All defaults, so there is a no-argument constructor for the rows built on the device.
 */
data class RechargeChannelItem(
    var channelCode: String = "",
    var channelName: String? = null,
    var channelLogo: String? = null,
    var addDepositCardStatus: String? = null,
    var subChannelList: List<SubChannel> = emptyList()
) : Serializable {

    data class SubChannel(
        val channelName: String?,
        val channelLogo: String?
    ) : Serializable
}
