/*
 * Data holder for one card application as sent by the server. The field names use snake_case, and
 * the class has getters only, so values arrive only through deserialization. It is Serializable
 * and is also turned back into JSON when a record is passed to the detail screen.
 */
package com.wallet.speedpay.module.card.apply_record;

import java.io.Serializable;

/**
 * 申请记录 (a row of my_applies). status is a numeric string:
 * 1 申请中, 2 已审核, 3 已寄出, 4 已完成, 9 已驳回, 10 已取消.
 */
public class ApplyRecordBean implements Serializable {

    /**
     * Read by ApplyRecordAdapter.statusText; a null or unlisted code is shown as empty text.
     */
    private String status;
    /**
     * ApplyRecordAdapter checks this for 银联卡 or 信用卡 to pick the card face; a null value is treated
     * as empty.
     */
    private String card_name;
    /**
     * Shown as given in the row, either as the card type or as the grade line, depending on the
     * branch.
     */
    private String card_name_local;
    /**
     * Used only for cards that are neither kind: HKD and USD have their own faces, and any other
     * value, null included, shows the CNY face.
     */
    private String currency;
    private String price;
    private String price_currency;
    private String express_vendor;
    private String express_no;
    private String name;
    private String mobile;
    private String address;
    private String referrer;
    private String reason;

    public String getStatus() {
        return status;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_name_local() {
        return card_name_local;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_currency() {
        return price_currency;
    }

    public String getExpress_vendor() {
        return express_vendor;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getReason() {
        return reason;
    }
}
