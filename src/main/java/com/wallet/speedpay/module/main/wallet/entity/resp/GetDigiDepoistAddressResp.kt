/*
 * One page of deposit addresses with previous and next page tokens; addresses may be null.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

data class GetDigiDepoistAddressResp(
    val prevPageToken: String,
    val nextPageToken: String,
    val addresses: List<DigiDepoistAddressResp>?
) : Serializable
