/*
 * Holds one private busi_ref_no string and declares no methods.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class ResetCardPasswordResponse implements Serializable {

    /**
     * busi_ref_no : SPRISKCTRL20181108000000141
     */

    private String busi_ref_no;
}
