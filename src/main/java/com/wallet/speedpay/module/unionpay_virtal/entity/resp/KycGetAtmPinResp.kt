/*
 * Serializable data holder pairing a bind serial number with a URL string.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp

import java.io.Serializable

data class KycGetAtmPinResp(
    val bindSerialNo: String,
    val url: String
) : Serializable
