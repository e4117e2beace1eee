package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The common response envelope {"status", "statusCode"}. Responses that carry nothing more, or
 * whose payload is read by no code here, extend it. The Kotlin ModelOnlyStatus has the same shape
 * but, as a data class, cannot be extended.
 */
public class ModelCommon implements Serializable {
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * Primitive int, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    public Boolean getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
