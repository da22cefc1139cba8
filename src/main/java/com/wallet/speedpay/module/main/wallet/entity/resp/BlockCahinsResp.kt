/*
 * Serializable token-per-chain description; all fields, decimals included, are mutable strings.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class BlockCahinsResp(
    var symbol: String,
    var name: String,
    var chain: String,
    var showChain: String,
    var decimals: String
) : Serializable
