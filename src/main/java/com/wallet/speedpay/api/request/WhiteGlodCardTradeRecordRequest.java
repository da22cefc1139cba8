/*
 * Trade record query body paged by page_token rather than a page number, with page_size, a date
 * range and a search string, all strings.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class WhiteGlodCardTradeRecordRequest implements Serializable {

    private String card_no;
    /**
     * Unlike QueryTradeRecordRequest there is no starting page default, so page_token stays null
     * until set.
     */
    private String page_token;
    private String page_size;
    private String date_range_from;
    private String date_range_to;
    private String search;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setPage_token(String page_token) {
        this.page_token = page_token;
    }

    public void setDate_range_from(String date_range_from) {
        this.date_range_from = date_range_from;
    }

    /**
     * page_size is the only field here that can be read back.
     */
    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public void setDate_range_to(String date_range_to) {
        this.date_range_to = date_range_to;
    }
}
