/*
 * Carries a business reference number and a redirect_url. The sample above shows only busi_ref_no,
 * so redirect_url may be null.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class RealNameResponse implements Serializable {


    /**
     * busi_ref_no : SPREALNAME20180926000000123
     */

    private String busi_ref_no;
    private String redirect_url;

    public String getBusi_ref_no() {
        return busi_ref_no;
    }

    public String getRedirect_url() {
        return redirect_url;
    }
}
