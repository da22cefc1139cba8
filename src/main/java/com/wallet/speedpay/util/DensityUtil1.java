package com.wallet.speedpay.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.wallet.speedpay.MyApplication;

/**
 * Density helpers that need no Context: they use the application's display metrics (the
 * system's before the application exists).
 */
public class DensityUtil1 {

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
