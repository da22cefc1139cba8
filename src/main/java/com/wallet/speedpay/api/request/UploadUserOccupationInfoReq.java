/*
 * Holds the customer details for the first application step as fifteen String fields with plain
 * getters and setters. Nothing is checked, trimmed or defaulted, so an unset field stays null and
 * whatever the caller sets is what gets sent. Because the keys match PersonInfoResponse, values
 * read from that response can be copied across field by field to prefill this request.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 白金信用卡申请 第一步: 客户资料 (same keys as PersonInfoResponse).
 */
public class UploadUserOccupationInfoReq implements Serializable {

    private String front;
    private String back;
    /**
     * The _en pair is stored separately from first_name and last_name, and setting one pair never
     * fills the other.
     */
    private String first_name;
    private String last_name;
    private String first_name_en;
    private String last_name_en;
    /**
     * Birthday, income and expiry date are all plain Strings, so no date or number format is
     * enforced here, and the caller decides the exact text that is sent.
     */
    private String birthday;
    private String annual_income;
    private String occupation;
    private String position;
    /**
     * id_type and number are independent, and nothing ties the shape of number to the type chosen.
     */
    private String id_type;
    private String number;
    private String country;
    private String expiry_date;
    private String email;

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getFirst_name_en() {
        return first_name_en;
    }

    public void setFirst_name_en(String first_name_en) {
        this.first_name_en = first_name_en;
    }

    public String getLast_name_en() {
        return last_name_en;
    }

    public void setLast_name_en(String last_name_en) {
        this.last_name_en = last_name_en;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
