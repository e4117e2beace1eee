/*
 * Gson maps the response's data array to Datum objects. Each Datum holds the server id, name,
 * number and isActive flag, while status and statusCode come from ModelCommon.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of user/contact/get and user/contact/add: the rider's whole list of trusted contacts.
 */
public class ModelAddContacts extends ModelCommon {
    @Expose
    @SerializedName("data")
    private List<Datum> data;

    /**
     * Null when the response has no data key.
     */
    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("contactName")
        private String contactName;
        @Expose
        @SerializedName("contactNumber")
        private String contactNumber;
        /**
         * 1 when the contact is switched on.
         */
        @Expose
        @SerializedName("isActive")
        private int isActive;

        public String getId() {
            return id;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        /**
         * The raw int as sent; a missing key reads as 0, which means switched off.
         */
        public int getIsActive() {
            return isActive;
        }
    }
}
