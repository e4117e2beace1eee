package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of rental/package/get. Its Package is also what bookings and receipts carry as their
 * rental package.
 */
public class ModelRentalPackage extends ModelCommon {

    /**
     * A rental package of packageHours hours; packageKm is the distance it includes, null or 0
     * when it is by time only.
     */
    public static class Package implements Serializable {
        @Expose
        @SerializedName("packageKm")
        private Integer packageKm;
        @Expose
        @SerializedName("packageHours")
        private Float packageHours;

        public Integer getPackageKm() {
            return packageKm;
        }

        public Float getPackageHours() {
            return packageHours;
        }
    }
}
