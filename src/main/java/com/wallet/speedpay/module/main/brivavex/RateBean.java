package com.wallet.speedpay.module.main.brivavex;

/**
 * 首页汇率一项: rate is the server string (HKD per unit of currency), currency "CNY" or "USD".
 */
public class RateBean {

    private String rate;
    private String currency;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
