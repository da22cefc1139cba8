/*
 * Wraps a list of MessageBean rows. getRows returns the stored list itself, or null when none was
 * set.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.main.message.MessageBean;

import java.io.Serializable;
import java.util.List;

public class QueryMsgListResponse implements Serializable {


    private List<MessageBean> rows;



    public List<MessageBean> getRows() {
        return rows;
    }


}
