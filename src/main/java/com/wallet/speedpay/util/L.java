/*
 * Forwards debug and info messages to android.util.Log under TAG unless a tag is given;
 * String.valueOf logs a null message as "null".
 */
package com.wallet.speedpay.util;

import android.util.Log;

/**
 * Thin android.util.Log wrapper with the app's tag.
 */
public class L {

    public static final String TAG = "SpeedPay";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
