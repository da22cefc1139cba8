/*
 * Body for resetting a password by acct_id, with passwd_type, the new passwd and the
 * verify_water_no / verify_code pair from a code step. Unlike ChangeCardPasswordRequest it has no
 * card_no and no new_passwd field.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class ResetCardPasswordRequest implements Serializable {

    private String acct_id;
    private String verify_water_no;
    private String passwd_type;
    private String passwd;
    private String verify_code;

    public void setAcct_id(String acct_id) {
        this.acct_id = acct_id;
    }

    public void setPasswd_type(String passwd_type) {
        this.passwd_type = passwd_type;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setVerify_water_no(String verify_water_no) {
        this.verify_water_no = verify_water_no;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
