/*
 * Returns a list of ProxyIdQueryBean results plus a total count. The count is stored apart from
 * the list, so nothing here keeps it equal to the list's size, and it reads 0 if unset.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.trade.transfer_one.ProxyIdQueryBean;

import java.io.Serializable;
import java.util.List;

public class ProxyIdQueryResponse implements Serializable {

    private List<ProxyIdQueryBean> result_set;
    private int result_total_counts;

    public List<ProxyIdQueryBean> getResult_set() {
        return result_set;
    }

    public int getResult_total_counts() {
        return result_total_counts;
    }
}
