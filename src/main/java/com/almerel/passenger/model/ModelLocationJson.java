package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One point of a booking's route, pickup first and drop last. The app sends locations as
 * {"lat", "lng", "address"} and re-sends these objects as they are; "long" is accepted too.
 * distance (km) and duration (minutes) lead to this stop, and isStopArrived is 0 until the driver
 * reaches it.
 */
public class ModelLocationJson implements Serializable {
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName(value = "lng", alternate = {"long"})
    private double lng;
    @Expose
    @SerializedName("distance")
    private float distance;
    @Expose
    @SerializedName("duration")
    private float duration;
    @Expose
    @SerializedName("isStopArrived")
    private Integer isStopArrived;

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLong() {
        return lng;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public Integer getIsStopArrived() {
        return isStopArrived;
    }
}
