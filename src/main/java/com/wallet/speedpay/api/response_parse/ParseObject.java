/*
 * Turns a JSON reply into a BaseResponse whose payload type is chosen at runtime, by building a
 * parameterized Type with GsonTypeTokenObjectUtils and handing it to Gson. Both methods catch any
 * parse error, print the stack trace and return null, so callers must treat null as a failed
 * parse.
 */
package com.wallet.speedpay.api.response_parse;

import com.google.gson.Gson;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.util.GsonTypeTokenObjectUtils;

import java.lang.reflect.Type;
import java.util.List;

public class ParseObject<T> {
    /**
     * 把json字符串转换为bean
     *
     * @param result    json字符串
     * @param classType 指定bean类型 类名.class
     * @return bean对象
     */
    public static <T> BaseResponse<T> fromJsonObject(String result, Class<T> classType) {

        BaseResponse<T> response = null;
        // For Foo.class this describes BaseResponse<Foo>, so Gson builds the payload as a Foo
        // instead of a generic map.
        Type objectType = new GsonTypeTokenObjectUtils(BaseResponse.class, new Class[]{classType});
        try {
            response = new Gson().fromJson(result, objectType);
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 把json字符串转换为bean
     *
     * @param result    json字符串
     * @param classType 指定bean类型 类名.class
     * @return bean对象
     */
    public static <T> BaseResponse<List<T>> fromJsonArray(String result,Class<T> classType) {
        // Types are nested: for Foo.class the inner type is List<Foo> and the outer one
        // BaseResponse<List<Foo>>, so each array element becomes a Foo.
        Type objectType = new GsonTypeTokenObjectUtils(List.class, new Class[]{classType});
        Type responseType = new GsonTypeTokenObjectUtils(BaseResponse.class, new Type[]{objectType});

        BaseResponse<List<T>>response = null;
        try {
            response = new Gson().fromJson(result, responseType);
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

}
