/*
 * Holds one currency conversion's source and destination amounts and currencies, its rate and its
 * service charge, as a Java-serializable value.
 */
package com.wallet.speedpay.module.unionpay.entity.req

import java.io.Serializable

/**
 * Amounts, rate and charge are Double, so they carry binary floating-point rounding.
 */
data class ExtDisplay(
    var source_currency: String,
    var source_amount: Double,
    var destination_amount: Double,
    var destination_currency: String,
    var rate: Double,
    var serviceCharge: Double
) : Serializable
