/*
 * Holds the one place Gson reads from the address/set answer, nested under data. It carries the
 * place's name, address and coordinates.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of address/set: the position of the place picked from the suggestions.
 */
public class PlacePickerDetail extends ModelCommon {
    /**
     * Null when the answer has no data object.
     */
    @Expose
    @SerializedName("data")
    private Detail data;

    public Detail getData() {
        return data;
    }

    public static class Detail {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("address")
        private String address;
        /**
         * Primitive doubles, so a missing lat or lng reads as 0.0, a valid coordinate that callers
         * cannot tell apart from a real one.
         */
        @Expose
        @SerializedName("lat")
        private double lat;
        @Expose
        @SerializedName("lng")
        private double lng;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
