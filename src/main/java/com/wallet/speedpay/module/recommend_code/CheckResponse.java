/*
 * Holds a single private result string and declares no accessors.
 */
package com.wallet.speedpay.module.recommend_code;

public class CheckResponse {

    private String result;
}
