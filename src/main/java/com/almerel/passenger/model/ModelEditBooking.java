/*
 * Maps a JSON object holding a status flag and code, a destination-later marker, an estimated
 * final amount and the location list onto Gson-annotated fields. Those fields are read and written
 * through plain accessors.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelEditBooking {

    @SerializedName("isDestinationLater")
    @Expose
    private Integer isDestinationLater;

    /**
     * statusCode and estimatedFinalAmount are primitives, so when missing they read back as 0. The
     * boxed status and isDestinationLater read back as null instead.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("estimatedFinalAmount")
    @Expose
    private float estimatedFinalAmount;

    /**
     * The Java name locations differs from the JSON key locationJson. Gson reads by the annotation
     * key, while getLocations and setLocations follow the field name.
     */
    @SerializedName("locationJson")
    @Expose
    private List<ModelLocationJson> locations = null;

    public Integer getIsDestinationLater() {
        return isDestinationLater;
    }

    public void setIsDestinationLater(Integer isDestinationLater) {
        this.isDestinationLater = isDestinationLater;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<ModelLocationJson> getLocations() {
        return locations;
    }

    public void setLocations(List<ModelLocationJson> locations) {
        this.locations = locations;
    }

    public float getEstimatedFinalAmount() {
        return estimatedFinalAmount;
    }

    public void setEstimatedFinalAmount(float estimatedFinalAmount) {
        this.estimatedFinalAmount = estimatedFinalAmount;
    }
}
