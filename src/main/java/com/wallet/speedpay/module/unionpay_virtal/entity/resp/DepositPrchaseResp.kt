/*
 * Serializable holder of amount, fee, redirect link and serial number, all kept as strings.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp

import java.io.Serializable

data class DepositPrchaseResp(
    val amount: String,
    val fee: String,
    val redirectLink: String,
    val serialNo: String
) : Serializable
