/*
 * Serializable account balance; assets may be null, so callers must handle that.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class Balance(
    val accountId: String,
    val assets: List<Asset>?
):Serializable
