package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of fix/price/get for a city ride: each car type on offer with its fare (the dashboard's
 * carDetails shape, which AdapterVehicleList lists), and the trip's distance (km) and minutes.
 */
public class ModelFixPrice extends ModelCommon {
    @Expose
    @SerializedName("cars")
    private List<ModelUserDashBoard.CarDetail> cars;
    @Expose
    @SerializedName("distance")
    private float distance;
    @Expose
    @SerializedName("duration")
    private float duration;
    @Expose
    @SerializedName("zoneSurgePopup")
    private int zoneSurgePopup;

    public List<ModelUserDashBoard.CarDetail> getCars() {
        return cars;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public int getZoneSurgePopup() {
        return zoneSurgePopup;
    }
}
