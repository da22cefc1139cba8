/*
 * One page of card transaction records as parsed by Gson: the list holds this page's entries and
 * nextPageToken carries what the server returns for requesting the following page.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.bean.WhiteGlodCardTradeRecordBean;

import java.io.Serializable;
import java.util.List;

public class WhiteGlodCardRecordResponse implements Serializable {
    private String nextPageToken;
    private List<WhiteGlodCardTradeRecordBean> transactions;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<WhiteGlodCardTradeRecordBean> getTransactions() {
        return transactions;
    }
}
