/*
 * Body for requesting a verification code by card_no, busi_type, mobile fields, email and
 * send_option.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 发送短信验证码
 */
public class CardSendSmsCodeRequest implements Serializable {

    private String card_no;
    /**
     * No field is validated or required here; any field left unset stays null.
     */
    private String busi_type;
    private String mob_no;
    private String mob_no_of;
    private String email;
    private String send_option;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setBusi_type(String busi_type) {
        this.busi_type = busi_type;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public void setMob_no_of(String mob_no_of) {
        this.mob_no_of = mob_no_of;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSend_option(String send_option) {
        this.send_option = send_option;
    }
}
