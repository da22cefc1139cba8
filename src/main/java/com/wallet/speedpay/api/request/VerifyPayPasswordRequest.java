/*
 * Body for checking a pay password: acct_id, passwd_type and passwd, the same three fields
 * ResetCardPasswordRequest carries without its verification pair.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class VerifyPayPasswordRequest implements Serializable {

    private String acct_id;
    private String passwd_type;
    private String passwd;

    public void setAcct_id(String acct_id) {
        this.acct_id = acct_id;
    }

    public void setPasswd_type(String passwd_type) {
        this.passwd_type = passwd_type;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
