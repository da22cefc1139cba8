package com.wallet.speedpay.module.main.brivavex

import com.hjq.permissions.OnPermissionCallback
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.wallet.speedpay.R

/**
 * Result of the storage permission asked for before the online-service chat opens from the home
 * screen's chat entry.
 */
class ChatPermissionCallback(private val fragment: BrivaVexFragment) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant still lands in onGranted; the chat opens only when every requested
        // permission was granted.
        if (allGranted) {
            fragment.startActivity(MQIntentBuilder(fragment.requireActivity()).build())
        } else {
            fragment.mContext.showToast("请授予全部所需权限")
        }
    }

    override fun onDenied(permissions: MutableList<String>, allDenied: Boolean) {
        super.onDenied(permissions, allDenied)
        fragment.mContext.showToast(fragment.getString(R.string.permission_get_failed))
    }
}
