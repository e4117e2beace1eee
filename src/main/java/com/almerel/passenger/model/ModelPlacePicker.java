package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of address/get: the places whose name or address matches the typed text.
 */
public class ModelPlacePicker extends ModelCommon {
    @Expose
    @SerializedName("data")
    private List<Place> data;

    public List<Place> getData() {
        return data;
    }

    /**
     * One suggestion; address/set gives its position by placeId.
     */
    public static class Place {
        @Expose
        @SerializedName("placeId")
        private String placeId;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("address")
        private String address;

        public String getPlaceId() {
            return placeId;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
