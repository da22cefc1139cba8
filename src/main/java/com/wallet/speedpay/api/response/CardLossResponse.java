/*
 * Carries a single busi_ref_no string, which stays null unless it is filled from outside the
 * class's own methods.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class CardLossResponse implements Serializable {

    /**
     * busi_ref_no : SPRISKCTRL20181106000000141
     */


    private String busi_ref_no;


    public String getBusi_ref_no() {
        return busi_ref_no;
    }


}
