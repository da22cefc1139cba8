/*
 * Serializable country entry with three strings: country, countryName and countryNameCN.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp

import java.io.Serializable

data class KycCountryItemResp(
    val country: String,
    val countryName: String,
    val countryNameCN: String
): Serializable
