package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/favourite/place/get and user/favourite/place/save: every saved place of the
 * rider. The list is also kept as JSON in the "FovPlaceArray" preference, whose readers look for
 * the keys favId, favType and favAddress.
 */
public class ModelUserFavourite extends ModelCommon {
    @Expose
    @SerializedName("data")
    private List<data> data;

    public List<data> getData() {
        return data;
    }

    /**
     * One saved place. favType is its label: the Home or Work text, or a name of the rider's own.
     */
    public static class data implements Serializable {
        @Expose
        @SerializedName("favId")
        private String favId;
        @Expose
        @SerializedName("favType")
        private String favType;
        @Expose
        @SerializedName("favAddress")
        private String favAddress;
        @Expose
        @SerializedName("lat")
        private Double lat;
        @Expose
        @SerializedName("lng")
        private Double lng;

        public String getFavId() {
            return favId;
        }

        public String getFavType() {
            return favType;
        }

        public String getFavAddress() {
            return favAddress;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }
    }
}
