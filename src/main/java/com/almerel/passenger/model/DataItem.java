/*
 * A plain Gson model: its fields come from JSON by their @SerializedName keys or from the
 * four-argument constructor, which ModalGetDispatcherUserChat.Data calls with an empty id.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message. sendBy 1 is the driver, any other value the rider; createdAt is
 * "yyyy-MM-dd HH:mm:ss".
 */
public class DataItem {
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("sendBy")
    private int sendBy;

    /**
     * Used by Gson, which then sets the fields from JSON.
     */
    public DataItem() {
    }

    /**
     * Builds a message on the device; nothing here checks the createdAt format.
     */
    public DataItem(String createdAt, String id, String message, int sendBy) {
        this.createdAt = createdAt;
        this.id = id;
        this.message = message;
        this.sendBy = sendBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }

    public int getSendBy() {
        return sendBy;
    }
}
