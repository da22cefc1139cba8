/*
 * Carries the server's reply to a payment-password check as read-only strings, filled by Gson from
 * JSON keys spelled exactly like the fields.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class VerifyPayPasswordResponse implements Serializable {
    private String remain_times;
    private String cust_no_out;
    private String acct_id_type_out;

    public String getRemain_times() {
        return remain_times;
    }

    public String getCust_no_out() {
        return cust_no_out;
    }

    public String getAcct_id_type_out() {
        return acct_id_type_out;
    }
}
