/*
 * Serializable record of one deposit address, with its tag, asset, chain, creation value and
 * identifiers.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class DigiDepoistAddressResp(
    val address: String,
    val addressTag: String,
    val asset: String,
    val chain: String,
    val created: String,
    val id: String,
    val xid: String,
    val xmetadata: String
):Serializable
