/*
 * Wraps the unread count in a data object, as the server nests it, so callers read
 * getData().getUnreadCount().
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of helpdesk/get/unread/count: dispatcher messages the rider has not read.
 */
public class ModelGetUnReadCount {
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * An absent data object makes this null, while an absent unreadCount inside it reads as 0.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("unreadCount")
        private int unreadCount;

        public int getUnreadCount() {
            return unreadCount;
        }
    }
}
