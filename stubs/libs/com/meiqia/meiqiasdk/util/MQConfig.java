// Stand-in for the Meiqia customer-service SDK (com.meiqia, not served by any registry): SDK set-up.
// The stand-in has no hosted service to register with, so init always succeeds.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public final class MQConfig {
    private MQConfig() {
    }

    public static void init(Context context, String appKey, OnInitCallback callback) {
        String clientId = UUID.nameUUIDFromBytes((context.getPackageName() + "/" + appKey).getBytes()).toString();
        MQManager.onInitialised(clientId);
        if (callback != null) {
            callback.onSuccess(clientId);
        }
    }
}
