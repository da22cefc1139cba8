/*
 * Wraps a list of CreditCardDetailBean rows. The sample above shows every row value as a string,
 * including amount and paid, so callers parse amounts from text. getRows hands back the stored
 * list itself, or null.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.bean.CreditCardDetailBean;

import java.io.Serializable;
import java.util.List;

/*
 * 信用卡交易记录
 */
public class CreditCardRecordResponse implements Serializable {
    /**
     * rows : [{"amount":"10","transient_status":"UNPAID","currency_code":"USD","paid":"0","paid_code":"PAID","transient_type":"AUTH","transient_id":"20181101111257141105","tx_time":"2018-11-01 11:12:57","order_no":"201811011112574041","desc":"Account Top-up"}]
     */

    private List<CreditCardDetailBean> rows;

    public List<CreditCardDetailBean> getRows() {
        return rows;
    }

}
