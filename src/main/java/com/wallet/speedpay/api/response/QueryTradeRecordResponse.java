/*
 * Wraps a list of TradeRecordBean entries. The field is public, so callers can read or replace the
 * list without going through the getter.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.trade.trade_record.TradeRecordBean;

import java.io.Serializable;
import java.util.List;

public class QueryTradeRecordResponse implements Serializable {

    /**
     * result_set : []
     */

    public List<TradeRecordBean> result_set;

    public List<TradeRecordBean> getResult_set() {
        return result_set;
    }
}
