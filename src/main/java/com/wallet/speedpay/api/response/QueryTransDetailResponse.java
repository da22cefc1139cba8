/*
 * Pairs a list of TransDetailBeean entries with a total_amount string. The total is stored apart
 * from the list, so nothing here keeps it equal to the list's sum.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.trade.trade_record.TransDetailBeean;

import java.io.Serializable;
import java.util.List;

public class QueryTransDetailResponse implements Serializable {

    private List<TransDetailBeean> result_set;
    private String total_amount;

    public List<TransDetailBeean> getResult_set() {
        return result_set;
    }

    public String getTotal_amount() {
        return total_amount;
    }


}
