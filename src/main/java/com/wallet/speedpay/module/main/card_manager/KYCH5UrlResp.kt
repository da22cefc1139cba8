package com.wallet.speedpay.module.main.card_manager

import java.io.Serializable

/**
 * kyc/get_h5url: redirectUrl is the liveness-check page, opened in the in-app WebView.
 */
data class KYCH5UrlResp(
    val redirectUrl: String?,
) : Serializable
