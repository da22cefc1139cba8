package com.wallet.speedpay.module.card.bean;

/**
 * 结算币种: name is the label shown, type the code sent (HKD/USD/CNY).
 */
public class CurrencyBean {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
