package com.wallet.speedpay.base;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the live activities by class: BaseActivity adds each one in onCreate and every base
 * activity removes itself in onDestroy.
 */
public class ActivityCollector {
    private static final Map<Class<?>, Activity> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, Class<?> clazz) {
        activities.put(clazz, activity);
    }

    /**
     * Removes the entry only while it still holds this instance: when a newer instance of the
     * same class has already replaced it, the newer one stays registered.
     */
    public static void removeActivity(Activity activity) {
        if (activities.get(activity.getClass()) == activity) {
            activities.remove(activity.getClass());
        }
    }
}
