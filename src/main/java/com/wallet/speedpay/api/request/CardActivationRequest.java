/*
 * Request body for card activation. It holds card fields, mobile fields, the verification pair and
 * pay_passwd as strings; none has a getter, and each stays null until set.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class CardActivationRequest implements Serializable {

    private String card_no;
    private String card_sn;
    private String mob_no_of;
    private String mob_no;
    /**
     * verify_water_no and verify_code also appear as a pair in ChangeCardPasswordRequest and
     * ResetCardPasswordRequest.
     */
    private String verify_water_no;
    private String verify_code;
    private String pay_passwd;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setCard_sn(String card_sn) {
        this.card_sn = card_sn;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public void setMob_no_of(String mob_no_of) {
        this.mob_no_of = mob_no_of;
    }

    public void setPay_passwd(String pay_passwd) {
        this.pay_passwd = pay_passwd;
    }

    public void setVerify_water_no(String verify_water_no) {
        this.verify_water_no = verify_water_no;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
