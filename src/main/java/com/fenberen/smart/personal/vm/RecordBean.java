/*
 * One feedback record of the record list: when it was asked, what, the reply, its id and its state
 * ("1" processing, "2" unread reply, "3" read). It travels to the detail screen as an extra.
 */
package com.fenberen.smart.personal.vm;

import java.io.Serializable;

public class RecordBean implements Serializable {
    private String id;
    private String date;
    private String content;
    private String reply;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
