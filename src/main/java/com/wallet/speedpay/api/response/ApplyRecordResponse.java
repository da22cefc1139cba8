/*
 * Wraps a list of ApplyRecordBean rows. getRows returns the stored list itself, or null if none
 * was set.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.card.apply_record.ApplyRecordBean;

import java.io.Serializable;
import java.util.List;

public class ApplyRecordResponse implements Serializable {

    /**
     * rows : []
     */

    private List<ApplyRecordBean> rows;

    public List<ApplyRecordBean> getRows() {
        return rows;
    }
}
