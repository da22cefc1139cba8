/*
 * Caches one instance per Api subclass. The instance is built on the first request through the
 * public no-argument constructor and reused after that. Any reflection or constructor failure is
 * printed and rethrown as IllegalArgumentException.
 */
package com.wallet.speedpay.api;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存Api实例
 */
public class Apis {
    private static ConcurrentHashMap<Class<? extends Api>, Api> apiMap = new ConcurrentHashMap<>();

    public static <API extends Api> API get(Class<API> cls) {
        Constructor<API> constructor;
        try {
            if (!apiMap.containsKey(cls)) {
                constructor = cls.getConstructor();
                constructor.setAccessible(true);
                apiMap.put(cls, constructor.newInstance());
            }
            return (API) apiMap.get(cls);
        } catch (Exception exc) {
            exc.printStackTrace();
            throw new IllegalArgumentException(exc);
        }
    }

}
