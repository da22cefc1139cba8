/*
 * Holds three Double rates, one each for ETH, USD and USDT; Serializable permits Java
 * serialization.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class Rates(
    val ETH: Double,
    val USD: Double,
    val USDT: Double
) : Serializable
