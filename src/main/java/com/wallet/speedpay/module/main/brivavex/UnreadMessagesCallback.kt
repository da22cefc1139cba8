package com.wallet.speedpay.module.main.brivavex

import com.meiqia.core.callback.OnGetMessageListCallback

/**
 * Receives the online-service (Meiqia) unread messages for the home screen and shows their count
 * on the chat icon.
 */
class UnreadMessagesCallback(private val fragment: BrivaVexFragment) : OnGetMessageListCallback {

    override fun onSuccess(messages: List<*>?) {
        fragment.setOnLineServiceBadge(messages?.size ?: 0)
    }

    override fun onFailure(code: Int, message: String?) {
        // The badge keeps whatever it showed before.
    }
}
