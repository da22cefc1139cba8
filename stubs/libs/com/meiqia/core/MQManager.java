// Stand-in for the Meiqia customer-service SDK (com.meiqia, not served by any registry): the client
// manager. There is no hosted chat here, so nobody ever has unread messages.
package com.meiqia.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.Collections;

public final class MQManager {
    private static final String TAG = "MQManager";
    private static MQManager instance;
    private static boolean debugMode;
    /** Set by MQConfig.init once the SDK is initialised. */
    private static String clientId;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MQManager() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    /** Answers on the main thread: an empty list once initialised, a failure before. */
    public void getUnreadMessages(OnGetMessageListCallback callback) {
        String id = clientId;
        mainHandler.post(() -> {
            if (id == null) {
                log("getUnreadMessages before MQConfig.init");
                callback.onFailure(-1, "Meiqia is not initialised");
            } else {
                callback.onSuccess(Collections.emptyList());
            }
        });
    }

    static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }

    /** For MQConfig (another package): records a successful init. */
    public static void onInitialised(String id) {
        clientId = id;
        log("initialised, client " + id);
    }
}
