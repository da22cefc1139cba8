/*
 * Carries one QR code URL string. The getter and setter read and write it directly with no check,
 * so null or empty values pass through.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class AliPayConfigBean implements Serializable {
    /**
     * ali_pay_qr_code_url
     */

    private String ali_pay_qr_code_url;


    public String getAli_pay_qr_code_url() {
        return ali_pay_qr_code_url;
    }

    public void setAli_pay_qr_code_url(String ali_pay_qr_code_url) {
        this.ali_pay_qr_code_url = ali_pay_qr_code_url;
    }
}
