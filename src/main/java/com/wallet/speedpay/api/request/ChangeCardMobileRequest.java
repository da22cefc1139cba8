/*
 * Body for changing a card's mobile number, built from card_no, acct_type, acct_id and
 * mob_no_country_code; it has no mob_no field of its own.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class ChangeCardMobileRequest implements Serializable {

    private String card_no;
    private String acct_type;
    private String mob_no_country_code;
    private String acct_id;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setAcct_type(String acct_type) {
        this.acct_type = acct_type;
    }

    public void setMob_no_country_code(String mob_no_country_code) {
        this.mob_no_country_code = mob_no_country_code;
    }

    public void setAcct_id(String acct_id) {
        this.acct_id = acct_id;
    }
}
