/*
 * Carries one transaction detail record, in which every field, amount and date included, is a
 * non-null String.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.record

/**
 * Equality and hashCode compare all thirteen fields.
 */
data class UnionPayVirtalCommonTransDetailResp(
    val amount: String,
    val cardNo: String,
    val currency: String,
    val currencyAbbr: String,
    val date: String,
    val debitOrCreditFlag: String,
    val fullName: String,
    val serialNo: String,
    val transState: String,
    val transStateDesc: String,
    val transSubType: String,
    val transType: String,
    val transCountry: String
)
