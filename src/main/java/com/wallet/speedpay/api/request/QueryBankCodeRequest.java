/*
 * Bank code query body filtered by one area string, null until setArea runs.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 查询银行code
 */
public class QueryBankCodeRequest implements Serializable {

    private String area;

    public void setArea(String area) {
        this.area = area;
    }
}
