/*
 * Holds one page of transactions and the token that requests the next page.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class WalletTransRecordResp(
    val transactions: List<Transaction>,
    val nextPageToken: String
):Serializable
