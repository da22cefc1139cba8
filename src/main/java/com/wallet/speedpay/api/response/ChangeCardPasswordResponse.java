/*
 * Has the same shape as CardLossResponse: one busi_ref_no string, which is null unless it is set
 * from outside the class.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class ChangeCardPasswordResponse implements Serializable {

    /**
     * busi_ref_no : SPRISKCTRL20181108000000141
     */


    private String busi_ref_no;


    public String getBusi_ref_no() {
        return busi_ref_no;
    }


}
