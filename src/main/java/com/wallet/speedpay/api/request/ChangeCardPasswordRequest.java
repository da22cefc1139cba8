/*
 * Body for a card password change, with card_no, passwd_type, passwd, new_passwd and the
 * verify_water_no / verify_code pair, all strings.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class ChangeCardPasswordRequest implements Serializable {

    private String card_no;
    private String verify_water_no;
    /**
     * ResetCardPasswordRequest has the same fields, except that it uses acct_id instead of card_no
     * and has no new_passwd.
     */
    private String passwd_type;
    private String passwd;
    private String new_passwd;
    private String verify_code;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setPasswd_type(String passwd_type) {
        this.passwd_type = passwd_type;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setNew_passwd(String new_passwd) {
        this.new_passwd = new_passwd;
    }

    public void setVerify_water_no(String verify_water_no) {
        this.verify_water_no = verify_water_no;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
