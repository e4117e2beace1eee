package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of address/get: the places that match the searched text. A place's coordinates come from
 * address/set with its placeId.
 */
public class ModelPlacePicker extends ModelCommon {
    @Expose
    @SerializedName("data")
    private List<Prediction> data;

    public List<Prediction> getData() {
        return data;
    }

    public static class Prediction {
        @Expose
        @SerializedName("placeId")
        private String placeId;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("address")
        private String address;

        public String getPlaceId() {
            return placeId;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }
    }
}
