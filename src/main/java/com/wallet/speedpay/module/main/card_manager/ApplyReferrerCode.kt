/*
 * Serializable holder for a single referrer value, passable between Android components.
 */
package com.wallet.speedpay.module.main.card_manager

import java.io.Serializable

data class ApplyReferrerCode(
    val referrer: String,
) : Serializable
