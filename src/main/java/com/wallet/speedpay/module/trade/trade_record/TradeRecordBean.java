/*
 * Holds one trade record's server fields for serialization, all kept as strings and exposed only
 * through getters. The list screen reads the type, status, direction, currency, amount and time
 * from it, and trade_no is passed on to the detail screen.
 */
package com.wallet.speedpay.module.trade.trade_record;

import java.io.Serializable;

public class TradeRecordBean implements Serializable {

    private String app_time;
    private String auth_settle_amount;
    /**
     * "-1" is shown with a minus sign; any other value gets a plus.
     */
    private String int_io_type;
    private String mer_country;
    private String mer_type;
    private String merchant_name;
    private String merchant_no;
    private String pay_amount;
    private String service_fee;
    private String settle_amount;
    private String settle_currency_type;
    /**
     * Passed as the "tradeNo" extra when a row is opened.
     */
    private String trade_no;
    private String trans_amount;
    private String trans_currency_type;
    private String trans_local_time;
    /**
     * "SUCC", "FINISH", "FAIL" and "PROCESS" each have their own display; any other value shows as
     * in progress.
     */
    private String trans_status;
    /**
     * When longer than two characters, its first two characters choose the row's type label.
     */
    private String trans_type;
    private String transaction_no;

    public String getApp_time() {
        return app_time;
    }



    public String getAuth_settle_amount() {
        return auth_settle_amount;
    }



    public String getInt_io_type() {
        return int_io_type;
    }



    public String getMer_country() {
        return mer_country;
    }



    public String getMer_type() {
        return mer_type;
    }



    public String getMerchant_name() {
        return merchant_name;
    }



    public String getMerchant_no() {
        return merchant_no;
    }



    public String getPay_amount() {
        return pay_amount;
    }



    public String getService_fee() {
        return service_fee;
    }



    public String getSettle_amount() {
        return settle_amount;
    }



    public String getSettle_currency_type() {
        return settle_currency_type;
    }



    public String getTrade_no() {
        return trade_no;
    }



    public String getTrans_amount() {
        return trans_amount;
    }



    public String getTrans_currency_type() {
        return trans_currency_type;
    }



    public String getTrans_local_time() {
        return trans_local_time;
    }



    public String getTrans_status() {
        return trans_status;
    }



    public String getTrans_type() {
        return trans_type;
    }



    public String getTransaction_no() {
        return transaction_no;
    }


}
