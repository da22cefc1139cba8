package com.wallet.speedpay.module.unionpay_virtal.entity.resp.country

import com.google.gson.annotations.SerializedName

/**
 * The JSON key `zh-HK` is hyphenated, so the property takes it through @SerializedName.
 */
data class LocaCountryEntity(
    val code: String,
    val en: String,
    val pt: String,
    val telephoneCode: String,
    val value: String,
    val zh: String,
    @SerializedName("zh-HK") val zh_HK: String
)
