/*
 * Serializable record of one country's names and code forms. Every field except the traditional
 * Chinese name has a setter, so that name can only arrive through serialization or reflection.
 */
package com.wallet.speedpay.bean;

import java.io.Serializable;

public class CountryBean implements Serializable {

	private String chinese_traditional_name;
	private String two_letter_code;
	private String three_letter_code;
	/**
	 * All codes are strings and no setter checks their length or format, so, for example, the
	 * two-letter field can hold any value.
	 */
	private String number_code;
	private String iso_code;
	private String chinese_name;
	private String english_name;


	/**
	 * Getter only: no setter exists for this field.
	 */
	public String getChinese_traditional_name() {
		return chinese_traditional_name;
	}


	public String getTwo_letter_code() {
		return two_letter_code;
	}

	public void setTwo_letter_code(String two_letter_code) {
		this.two_letter_code = two_letter_code;
	}

	public String getThree_letter_code() {
		return three_letter_code;
	}

	public void setThree_letter_code(String three_letter_code) {
		this.three_letter_code = three_letter_code;
	}

	public String getNumber_code() {
		return number_code;
	}

	public void setNumber_code(String number_code) {
		this.number_code = number_code;
	}

	public String getIso_code() {
		return iso_code;
	}

	public void setIso_code(String iso_code) {
		this.iso_code = iso_code;
	}

	public String getChinese_name() {
		return chinese_name;
	}

	public void setChinese_name(String chinese_name) {
		this.chinese_name = chinese_name;
	}

	public String getEnglish_name() {
		return english_name;
	}

	public void setEnglish_name(String english_name) {
		this.english_name = english_name;
	}
}
