/*
 * Trade record query body for one card_no, with query_type, a begin and end time, and string page
 * fields.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class QueryTradeRecordRequest implements Serializable {

    private String card_no;
    private String query_type;
    private String begin_time;
    private String end_time;
    private String count_per_page;
    /**
     * Paging starts at "1" unless set; count_per_page has no default and stays null until set.
     */
    private String start_page_num	="1";

    /**
     * Only start_page_num can be read back, so a caller can step from the current page, for
     * example from "1" to "2".
     */
    public String getStart_page_num() {
        return start_page_num;
    }

    public void setStart_page_num(String start_page_num) {
        this.start_page_num = start_page_num;
    }

    public void setCount_per_page(String count_per_page) {
        this.count_per_page = count_per_page;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setQuery_type(String query_type) {
        this.query_type = query_type;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
