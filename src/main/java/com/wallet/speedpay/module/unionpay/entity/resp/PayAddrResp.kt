/*
 * Immutable, Java-serializable record of a payee's account number, address, names and identifiers,
 * with every field a required non-null String.
 */
package com.wallet.speedpay.module.unionpay.entity.resp

import java.io.Serializable

data class PayAddrResp(
    val account_number: String,
    val address: String,
    val created_at: String,
    val first_name: String,
    val first_name_cn: String,
    val id: String,
    val sur_name: String,
    val sur_name_cn: String,
    val uid: String,
    val updated_at: String,
    val alipay_id: String,
    val relationship: String,
) : Serializable
