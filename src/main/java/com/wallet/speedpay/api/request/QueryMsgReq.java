/*
 * Paging body for message queries. no and size are ints defaulting to 0, and their getters let
 * callers read the page back.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class QueryMsgReq implements Serializable {

    private int no;
    private int size;

    public void setNo(int no) {
        this.no = no;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getNo() {
        return no;
    }

    public int getSize() {
        return size;
    }
}
