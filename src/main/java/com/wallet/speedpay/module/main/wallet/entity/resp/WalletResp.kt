/*
 * Carries wallet and account identifiers, string timestamps, a Float rate and a Boolean if_prod
 * flag.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class WalletResp(
    val account_id: String,
    val account_number: String,
    val created_at: String,
    val if_prod: Boolean,
    val rate: Float,
    val uid: String,
    val updated_at: String,
    val wallet_id: String
) : Serializable
