/*
 * Identifies a single trade by trade_no together with the card_no it belongs to.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 交易详情请求
 */
public class QueryTradeDetailRequest implements Serializable {

    private String card_no;
    private String trade_no;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }
}
