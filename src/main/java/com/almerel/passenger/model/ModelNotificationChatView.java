package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of user/notification/driver: the messages exchanged with one driver.
 */
public class ModelNotificationChatView {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * A chat message of the same shape as DataItem.
     */
    public static class Data extends DataItem {
    }
}
