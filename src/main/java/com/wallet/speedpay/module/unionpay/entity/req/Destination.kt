/*
 * Destination details sent in a request: address, first_name, sur_name and addr_type must be
 * given; account_number, the Chinese names, alipay_id and relationship default to null.
 */
package com.wallet.speedpay.module.unionpay.entity.req

import java.io.Serializable

data class Destination(
    var account_number: String? = null,
    var address: String,
    var first_name: String,
    var first_name_cn: String? = null,
    var sur_name: String,
    var sur_name_cn: String? = null,
    val addr_type: String,
    val alipay_id: String? = null,
    val relationship: String? = null
) : Serializable
