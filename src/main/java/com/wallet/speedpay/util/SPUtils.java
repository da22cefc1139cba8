/*
 * Every read and write goes through sp() to the private file FILE_NAME. setParam picks the typed
 * putter from the value's runtime class and getParam picks the typed getter from the default's
 * class. A key must therefore be read with a default of the same type it was written with. getUUID
 * keeps an installation id under its own key in the same file.
 */
package com.wallet.speedpay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The app's one SharedPreferences file. The stored type follows the value (or, when reading, the
 * default): String, Integer, Boolean, Float or Long; anything else is stored as its toString().
 */
public class SPUtils {

    public static final String FILE_NAME = "speedpay_share_data";
    private static final String KEY_UUID = "device_uuid";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // A Double or any other type falls through to the string branch, so 1.5d is stored as
        // "1.5". A null value goes to putString(null), which removes the key.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk in the background, but later reads in this process already see the
        // new value.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // A key stored under a different type makes SharedPreferences throw ClassCastException;
        // for example, an int read with a Long default.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * A random id for this installation, generated and stored on first use.
     */
    public static String getUUID(Context context) {
        String uuid = sp(context).getString(KEY_UUID, "");
        // The "" default makes a missing key and an empty stored value both lead to a new id.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp(context).edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
