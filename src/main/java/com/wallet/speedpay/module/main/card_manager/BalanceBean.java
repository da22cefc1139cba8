/*
 * A Serializable holder for four string balance fields. Only precurrency has a setter, so busd,
 * bhkd and bcny stay null unless something outside these accessors fills them.
 */
package com.wallet.speedpay.module.main.card_manager;

import java.io.Serializable;

public class BalanceBean implements Serializable {
    private String precurrency;
    private String busd;
    private String bhkd;
    private String bcny;

    public String getPrecurrency() {
        return precurrency;
    }

    public String getBusd() {
        return busd;
    }

    public String getBhkd() {
        return bhkd;
    }

    public String getBcny() {
        return bcny;
    }


    public void setPrecurrency(String precurrency) {
        this.precurrency = precurrency;
    }

}
