/*
 * Holds a card holder's account snapshot as flat strings: customer identity and certificate
 * fields, contact details, real-name statuses, balance and fee figures, limits, password-change
 * statuses, and card number, type, code and expiry. Every field is a String and has exactly one
 * getter. Amounts, counts and flags must therefore be parsed by callers. The class never assigns a
 * field, so each getter returns null unless the object was filled reflectively.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class QueryCardInfoResponse implements Serializable {
    private String cust_name_en;
    private String cust_name;
    private String cust_no;
    /**
     * Compare with "0".equals(getCust_type()) so that a null value matches neither case instead of
     * throwing.
     */
    private String cust_type;//0个人  1企业
    private String cert_type;
    private String cert_id;
    private String email;
    private String layout_id;
    private String user_no;
    private String addr;
    private String mob_no_country_code;
    private String mob_no;
    private String realname_audit_status;
    private String realname_status;

    /**
     * This and the other amount and limit fields below are text. Parse them with new BigDecimal
     * before comparing or adding: null throws a NullPointerException and empty text throws a
     * NumberFormatException.
     */
    private String credit_fee;//日信用金额
    private String freeze_amount;//冻结交易金额
    private String freeze_fee;
    private String freeze_fee_all;
    private String freeze_fee_withdraw;
    private String activity_register_flag;
    private String balance;//现有余额
    private String currency_type;
    /**
     * jifen_balance is kept separate from balance; the class never combines them.
     */
    private String jifen_balance;
    private String mob_no_in_wallet;
    private String single_con_limit;//单日消费限额
    /**
     * The login and pay password statuses are independent strings; check each one on its own.
     */
    private String mod_login_passwd_status;
    private String mod_pay_passwd_status;
    /**
     * A count held as text. Integer.parseInt throws if the value is null or not a number, so guard
     * it before use.
     */
    private String bank_card_count;
    private String card_no;
    private String card_type;
    private String card_verify_code;
    private String expire_date;
    private String head_pic_path;
    private String tfund_acc_flag;

    /**
     * The getters below run in alphabetical order, not field order, so look one up by name and
     * keep that order when adding a field.
     */
    public String getActivity_register_flag() {
        return activity_register_flag;
    }

    public String getAddr() {
        return addr;
    }

    public String getBalance() {
        return balance;
    }

    public String getBank_card_count() {
        return bank_card_count;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCard_verify_code() {
        return card_verify_code;
    }

    public String getCert_id() {
        return cert_id;
    }

    public String getCert_type() {
        return cert_type;
    }

    public String getCredit_fee() {
        return credit_fee;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public String getCust_name() {
        return cust_name;
    }

    public String getCust_name_en() {
        return cust_name_en;
    }

    public String getCust_no() {
        return cust_no;
    }

    public String getCust_type() {
        return cust_type;
    }

    public String getEmail() {
        return email;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getFreeze_amount() {
        return freeze_amount;
    }

    public String getFreeze_fee() {
        return freeze_fee;
    }

    public String getFreeze_fee_all() {
        return freeze_fee_all;
    }

    public String getFreeze_fee_withdraw() {
        return freeze_fee_withdraw;
    }

    public String getHead_pic_path() {
        return head_pic_path;
    }

    public String getJifen_balance() {
        return jifen_balance;
    }

    public String getLayout_id() {
        return layout_id;
    }

    public String getMob_no() {
        return mob_no;
    }

    public String getMob_no_country_code() {
        return mob_no_country_code;
    }

    public String getMob_no_in_wallet() {
        return mob_no_in_wallet;
    }

    public String getMod_login_passwd_status() {
        return mod_login_passwd_status;
    }

    public String getMod_pay_passwd_status() {
        return mod_pay_passwd_status;
    }

    public String getRealname_audit_status() {
        return realname_audit_status;
    }

    public String getRealname_status() {
        return realname_status;
    }

    public String getSingle_con_limit() {
        return single_con_limit;
    }

    public String getTfund_acc_flag() {
        return tfund_acc_flag;
    }

    public String getUser_no() {
        return user_no;
    }
}
