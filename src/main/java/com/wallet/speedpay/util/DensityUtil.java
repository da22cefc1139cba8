package com.wallet.speedpay.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.wallet.speedpay.MyApplication;

/**
 * Density helpers. Those that need no Context use the application's display metrics (the
 * system's before the application exists).
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static DisplayMetrics metrics() {
        MyApplication app = MyApplication.getInstance();
        return (app != null ? app.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    /**
     * Screen width in dp.
     */
    public static int getScreenWidthDp() {
        DisplayMetrics dm = metrics();
        return (int) (dm.widthPixels / dm.density);
    }
}
