/*
 * Plain holder for one area-code choice, filled through setters and read through getters. There
 * are no checks or defaults, so either field may be null until it is set.
 */
package com.wallet.speedpay.module.account.area;

/**
 * 区号列表的一项: areaCode such as "+86", areaName in the current language.
 */
public class AreaBean {

    private String areaName;
    private String areaCode;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
