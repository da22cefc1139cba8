package com.wallet.speedpay.api.response;

import java.io.Serializable;

/**
 * Envelope of every server answer: {"result": T, "error": {"code", "message"}}. When result is
 * null the error carries the reason; code "401" means the session has expired.
 */
public class BaseResponse<T> implements Serializable {

    private T result;
    private Error error;

    public T getResult() {
        return result;
    }

    public Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return "BaseResponse{result=" + result + ", error=" + error + "}";
    }

    public static class Error implements Serializable {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "{code=" + code + ", message=" + message + "}";
        }
    }
}
