package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of helpdesk/get/user: the rider's chat with the dispatcher, oldest first.
 */
public class ModalGetDispatcherUserChat {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * A chat message with its thread id, the dispatcher's name and a messageType: 0 text, 1 image
     * URL, 2 location "lat,lng", 3 booking request.
     */
    public static class Data extends DataItem {
        @Expose
        @SerializedName("chatId")
        private String chatId;
        @Expose
        @SerializedName("dispatcherName")
        private String dispatcherName;
        @Expose
        @SerializedName("messageType")
        private int messageType;

        public Data(String chatId, String dispatcherName, String message, int messageType, int sendBy, String createdAt) {
            super(createdAt, "", message, sendBy);
            this.chatId = chatId;
            this.dispatcherName = dispatcherName;
            this.messageType = messageType;
        }

        public String getDispatcherName() {
            return dispatcherName;
        }

        public int getMessageType() {
            return messageType;
        }
    }
}
