/*
 * Serializable record of one asset's available amount and balance, kept as strings.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class Asset(
    val asset: String,
    val available: String,
    val balance: String
): Serializable
