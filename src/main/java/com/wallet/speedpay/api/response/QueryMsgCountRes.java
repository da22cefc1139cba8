/*
 * Carries one int unread count. A missing value reads as 0, the same as having no unread messages.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class QueryMsgCountRes implements Serializable {

    /**
     * unread_msg_all : 1
     */

    private int unread_msg_all;

    public int getUnread_msg_all() {
        return unread_msg_all;
    }
}
