/*
 * Holds one transaction-detail row as eleven String fields with getters and no setters. It is
 * Serializable, so instances can be placed in an Intent or Bundle.
 */
package com.wallet.speedpay.module.trade.trade_record;

import java.io.Serializable;

public class TransDetailBeean implements Serializable {

    /**
     * Amounts, balance and times are all kept as text, so any arithmetic or formatting needs
     * parsing by the caller.
     */
    private String balance;
    private String bill_currency_type;
    private String seq_no;
    private String settle_amount;
    private String settle_time;
    private String terminal_no;
    private String trade_type;
    private String trans_amount;
    private String trans_currency_type;
    private String trans_desc;
    private String trans_time;

    public String getBalance() {
        return balance;
    }

    public String getBill_currency_type() {
        return bill_currency_type;
    }

    public String getSeq_no() {
        return seq_no;
    }

    public String getSettle_amount() {
        return settle_amount;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public String getTerminal_no() {
        return terminal_no;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public String getTrans_amount() {
        return trans_amount;
    }

    public String getTrans_currency_type() {
        return trans_currency_type;
    }

    public String getTrans_desc() {
        return trans_desc;
    }

    public String getTrans_time() {
        return trans_time;
    }
}
