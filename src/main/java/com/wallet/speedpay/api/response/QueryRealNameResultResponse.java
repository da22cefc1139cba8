/*
 * Holds five strings describing a real-name check: status, audit status, reason code, memo and a
 * business reference number. The sample above shows each as 0, yet every field is a String, so
 * codes must be compared as text, for example "0".equals(getStatus()).
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class QueryRealNameResultResponse implements Serializable {

    /**
     * realname_audit_status : 0
     * reason_code : 0
     * memo : 0
     * status : 0
     * busi_ref_no : 0
     */


    private String status;
    private String busi_ref_no;
    private String memo;
    private String realname_audit_status;
    private String reason_code;

    public String getStatus() {
        return status;
    }

    public String getBusi_ref_no() {
        return busi_ref_no;
    }

    public String getMemo() {
        return memo;
    }

    public String getRealname_audit_status() {
        return realname_audit_status;
    }

    public String getReason_code() {
        return reason_code;
    }
}
