/*
 * Carries the list Gson reads from the notification answer. Each Data holds one driver's id, name,
 * picture and a date kept as the server's text. Nothing in these classes parses the date or checks
 * that it is present.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of user/notification/get: one entry per driver who has written to the rider.
 */
public class ModelGetNotifiction {
    /**
     * Null when the answer has no data key.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Every field is a String, so any key the server leaves out reads as null.
     */
    public static class Data {
        @Expose
        @SerializedName("driverId")
        private String driverId;
        @Expose
        @SerializedName("driverName")
        private String driverName;
        @Expose
        @SerializedName("driverImage")
        private String driverImage;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        @Expose
        @SerializedName("date")
        private String date;

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverImage() {
            return driverImage;
        }

        /**
         * Returned unparsed; a caller that needs a time must parse it with the pattern noted on
         * the field.
         */
        public String getDate() {
            return date;
        }
    }
}
