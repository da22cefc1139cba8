package com.wallet.speedpay.module.unionpay_virtal.entity.resp.country

/**
 * Backticks let a property carry the hyphenated name `zh-HK`, unlike plain identifiers.
 */
data class LocaCountryEntity(
    val code: String,
    val en: String,
    val pt: String,
    val telephoneCode: String,
    val value: String,
    val zh: String,
    val `zh-HK`: String
)
