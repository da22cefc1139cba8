/*
 * Read-only holder for a person's profile: email and mobile, names in two forms, birthday, income,
 * occupation and position, an identity document's type, front, back, number, country and expiry,
 * invite and referrer codes, uid and nickname, plus a numeric status.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class PersonInfoResponse implements Serializable {


    private String email;
    private String first_name;
    private String last_name;
    /**
     * birthday and expiry_date are plain strings, so any date math needs parsing in the format the
     * server sends.
     */
    private String birthday;
    private String annual_income;
    private String occupation;
    private String position;
    private String id_type;
    private String front;
    private String back;
    private String number;
    private String country;
    private String expiry_date;
    private String personal_invite_code;
    private String uid;
    /**
     * The English-name pair is separate from first_name and last_name. Either pair can be null on
     * its own.
     */
    private String first_name_en;
    private String last_name_en;
    /**
     * The only int field, so an absent value reads as 0 and cannot be told apart from a real
     * status of 0.
     */
    private int status;
    private String mobile;
    private String nickname;
    private String referrer;


    public String getFirst_name_en() {
        return first_name_en;
    }

    public String getLast_name_en() {
        return last_name_en;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPosition() {
        return position;
    }

    public String getId_type() {
        return id_type;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }

    public String getNumber() {
        return number;
    }

    public String getCountry() {
        return country;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getPersonal_invite_code() {
        return personal_invite_code;
    }

    public String getUid() {
        return uid;
    }

    public int getStatus() {
        return status;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReferrer() {
        return referrer;
    }


}
