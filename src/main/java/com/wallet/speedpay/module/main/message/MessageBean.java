/*
 * Holds one message record. Every field except read_status has only a getter, so values come from
 * parsing, as with JsonUtils.fromJson in MessageDetailAty; it is also serialized back to JSON when
 * passed between screens.
 */
package com.wallet.speedpay.module.main.message;

import java.io.Serializable;

public class MessageBean implements Serializable {

    private String id;
    private String uid;
    private String msg_task_id;
    private String title;
    private String content;
    private String jump_url;
    /**
     * 1 means read to the adapter; any other value shows the unread dot.
     */
    private int read_status;
    private String created;
    private String updated;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getMsg_task_id() {
        return msg_task_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getRead_status() {
        return read_status;
    }

    /**
     * MessageFragment sets this to 1 locally as soon as a row is tapped, without waiting for the
     * server reply.
     */
    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public String getCreated() {
        return created;
    }

    public String getUpdated() {
        return updated;
    }
}
