/*
 * Holds only the status string of a wallet transaction response.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

data class WalletTransResp(
    val status:String
)
