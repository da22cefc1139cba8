/*
 * Wraps a nullable list of Balance items, so readers must handle null.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class WalletBalanceResp(
    val balances: List<Balance>?,
) : Serializable
