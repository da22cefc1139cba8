/*
 * Serializable data for one institution from the bank-code query, plus first_letter, which the
 * picker fills from the name's pinyin to build list sections and side-bar jumps. Names come in
 * simplified, traditional and English forms, and the picker chooses which one to show and return
 * based on the area.
 */
package com.wallet.speedpay.module.trade.collection_organization;

import java.io.Serializable;

public class OrganizationBean implements Serializable {
    private String iss_inst_code;//机构码

    private String show_name_cn;//简体显示名
    private String show_name_tw;//繁体显示名
    private String show_name_en;//英文显示名

    private String area;//域 CHN：中国内地，HKG：香港
    /**
     * 首字母 A-Z 搜索分类显示使用
     */
    private String first_letter;

    public String getIss_inst_code() {
        return iss_inst_code;
    }

    public void setIss_inst_code(String iss_inst_code) {
        this.iss_inst_code = iss_inst_code;
    }

    public String getShow_name_cn() {
        return show_name_cn;
    }

    public void setShow_name_cn(String show_name_cn) {
        this.show_name_cn = show_name_cn;
    }

    public String getShow_name_tw() {
        return show_name_tw;
    }

    public void setShow_name_tw(String show_name_tw) {
        this.show_name_tw = show_name_tw;
    }

    public String getShow_name_en() {
        return show_name_en;
    }

    public void setShow_name_en(String show_name_en) {
        this.show_name_en = show_name_en;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
