/*
 * Carries an order number and a recharge_url, both plain strings returned as stored. The sample
 * above shows only order_no.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class RechargeResponse implements Serializable {
    /**
     * order_no : SPORDER20181121000000164
     */

    private String order_no;
    private String recharge_url;

    public String getOrder_no() {
        return order_no;
    }

    public String getRecharge_url() {
        return recharge_url;
    }
}
