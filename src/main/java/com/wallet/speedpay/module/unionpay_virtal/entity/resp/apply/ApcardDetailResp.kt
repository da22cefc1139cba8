package com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply

import java.io.Serializable

/**
 * apcard/detail: CVN, expiry, card number and one sub-account per currency.
 */
data class ApcardDetailResp(
    val cvn: String,
    val expDate: String,
    val accountNo: String,
    val accountOverview: List<AccountOverviewBean>?
) : Serializable {

    /**
     * One sub-account: currency is the ISO numeric code sent in requests ("840", "702"),
     * currencyAbbr its letters ("USD", "SGD"); balance (available) and frozen are decimal strings.
     */
    data class AccountOverviewBean(
        val currency: String,
        val currencyAbbr: String,
        val balance: String,
        val frozen: String
    ) : Serializable
}
