/*
 * Handles the result of a permission request for ConcatUsActivity: when every requested permission
 * is granted it starts the activity built by MQIntentBuilder, otherwise it shows a toast.
 */
package com.wallet.speedpay.module.main.mine

import com.hjq.permissions.OnPermissionCallback
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.wallet.speedpay.R

class ConcatUsPermissionCallback(private val activity: ConcatUsActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            val intent = MQIntentBuilder(activity).build()
            activity.startActivity(intent)
        } else {
            // Partial grant: some permissions are still missing, so the screen is not opened.
            activity.showToast("请授予全部所需权限")
        }
    }

    override fun onDenied(permissions: MutableList<String>, allDenied: Boolean) {
        super.onDenied(permissions, allDenied)
        activity.showToast(activity.getString(R.string.permission_get_failed))
    }
}
