/*
 * Wraps a list of CardDetailBean entries under card_info_list. The getter returns the stored list
 * itself, so a caller's edits change this object.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.bean.CardDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * 返回内容 信用卡列表
 */
public class CreditCardDetailResponse implements Serializable {

    /**
     * card_info_list : []
     */

    private List<CardDetailBean> card_info_list;

    public List<CardDetailBean> getCard_info_list() {
        return card_info_list;
    }

}
