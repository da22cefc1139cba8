/*
 * Holds the full detail of one card transaction as flat strings: reference and trace numbers, card
 * number, type and status, and amounts at several stages (transaction, request, freeze, auth
 * settle, settle, pay), each stage with its own currency fields. It also holds times, merchant
 * type and country, local merchant number and name, and int_io_type. The class never assigns a
 * field, so each getter returns null unless the object was filled reflectively. The getter order
 * differs from the field order in the amount groups, so look getters up by name.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class QueryTradeDetailResponse implements Serializable {


    /**
     * service_fee : string
     * transaction_no : string
     * pay_ref_no : SPPAY20180903000000122
     * trade_no : SPCONSUME20180903000000881
     * retrieval_ref_no : 20181018011001
     * trace_id : 118566
     * trans_type : AUTH
     * trans_status : REVERSAL
     * trans_amount : 1.00
     * trans_currency_type : HKD
     * request_amount : 0
     * request_currency_type : null
     * freeze_amount : 1.00
     * auth_settle_ccr : 156
     * auth_settle_amount : 0.01
     * settle_ccr : null
     * settle_amount : null
     * settle_currency_type : null
     * pay_amount : 1
     * pay_ccr : 344
     * pay_currency_type : USD
     * app_time : 10102400
     * settle_time : null
     * mer_type : hk
     * mer_country : HK
     * int_io_type : D
     */

    private String service_fee;
    private String transaction_no;
    private String pay_ref_no;
    private String trade_no;
    private String retrieval_ref_no;
    private String trace_id;
    /**
     * card_no, local_merchant_no and local_merchant_name do not appear in the sample, so callers
     * should handle them being null.
     */
    private String card_no;
    private String trans_type;
    private String trans_status;
    /**
     * Amounts such as trans_amount show two decimals in the sample. Parse them with BigDecimal
     * before any sum or comparison so that no cents are lost to binary rounding.
     */
    private String trans_amount;
    private String trans_currency_type;
    /**
     * The sample pairs a request_amount of 0 with a null request_currency_type, so a zero amount
     * can arrive without any currency.
     */
    private String request_amount;
    private String request_currency_type;
    private String freeze_amount;
    /**
     * The _ccr fields and the _currency_type fields are separate and take different forms in the
     * sample, so keep them apart rather than substituting one for the other.
     */
    private String auth_settle_ccr;
    private String auth_settle_amount;
    /**
     * settle_ccr, settle_amount, settle_currency_type and settle_time are all null in the sample,
     * so settlement display code must handle each one missing.
     */
    private String settle_ccr;
    private String settle_amount;
    private String settle_currency_type;
    private String pay_amount;
    private String pay_ccr;
    private String pay_currency_type;
    /**
     * app_time and settle_time are raw strings; this class applies no date format.
     */
    private String app_time;
    private String settle_time;
    private String mer_type;
    private String mer_country;
    private String local_merchant_no;
    private String local_merchant_name;
    private String int_io_type;

    public String getService_fee() {
        return service_fee;
    }

    public String getTransaction_no() {
        return transaction_no;
    }

    public String getPay_ref_no() {
        return pay_ref_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getRetrieval_ref_no() {
        return retrieval_ref_no;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public String getTrans_status() {
        return trans_status;
    }

    public String getTrans_amount() {
        return trans_amount;
    }

    public String getTrans_currency_type() {
        return trans_currency_type;
    }

    public String getAuth_settle_amount() {
        return auth_settle_amount;
    }

    public String getAuth_settle_ccr() {
        return auth_settle_ccr;
    }

    public String getFreeze_amount() {
        return freeze_amount;
    }

    public String getRequest_amount() {
        return request_amount;
    }

    public String getRequest_currency_type() {
        return request_currency_type;
    }

    public String getSettle_amount() {
        return settle_amount;
    }

    public String getSettle_currency_type() {
        return settle_currency_type;
    }

    public String getSettle_ccr() {
        return settle_ccr;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_currency_type() {
        return pay_currency_type;
    }

    public String getPay_ccr() {
        return pay_ccr;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public String getInt_io_type() {
        return int_io_type;
    }

    public String getMer_type() {
        return mer_type;
    }

    public String getMer_country() {
        return mer_country;
    }

    public String getLocal_merchant_no() {
        return local_merchant_no;
    }

    public String getLocal_merchant_name() {
        return local_merchant_name;
    }

    public String getApp_time() {
        return app_time;
    }
}
