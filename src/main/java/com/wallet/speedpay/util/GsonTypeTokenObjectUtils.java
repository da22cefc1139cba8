package com.wallet.speedpay.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A ParameterizedType built at run time (raw&lt;args&gt;), so Gson can parse generic wrappers such as
 * BaseResponse&lt;T&gt; for a T known only as a Class.
 */
public class GsonTypeTokenObjectUtils implements ParameterizedType {

    private final Class<?> raw;
    private final Type[] args;

    public GsonTypeTokenObjectUtils(Class<?> raw, Type[] args) {
        this.raw = raw;
        this.args = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
