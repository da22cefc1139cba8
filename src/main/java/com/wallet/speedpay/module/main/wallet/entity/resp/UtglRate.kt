/*
 * Pairs a base currency name with a map from string keys to Double rates.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class UtglRate(
    val baseCurrency: String,
    val rates: HashMap<String, Double>
) : Serializable
