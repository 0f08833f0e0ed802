/*
 * Value object holding one long id, set at construction and never changed.
 */
package com.quarevo.merchant.event;

public class EventCommentReply {

    private long id;

    public EventCommentReply(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
