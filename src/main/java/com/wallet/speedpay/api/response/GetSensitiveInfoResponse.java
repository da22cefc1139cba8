package com.wallet.speedpay.api.response;

import java.io.Serializable;

/**
 * 白金信用卡敏感信息: securityCode is the CVC, shown after the SMS check.
 */
public class GetSensitiveInfoResponse implements Serializable {

    private String securityCode;

    public String getSecurityCode() {
        return securityCode;
    }
}
