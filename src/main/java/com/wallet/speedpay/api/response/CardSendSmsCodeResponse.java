/*
 * Holds two strings, verify_water_no and exp_time_long. The latter is text, so it must be parsed
 * before any numeric use.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class CardSendSmsCodeResponse implements Serializable {
    private String verify_water_no;
    private String exp_time_long;

    public String getExp_time_long() {
        return exp_time_long;
    }

    public String getVerify_water_no() {
        return verify_water_no;
    }
}
