/*
 * Maps a price JSON object onto Gson-annotated fields. It holds a single per-car breakdown under
 * the key cars, plus currency, distance and duration, zone id and surge fields, a discounted rent,
 * the user's outstanding amount and the stop list. The accessors only read and write those fields.
 * Item-level charges live in the nested ModelFixPriceCarsDetail, so a caller reads the top-level
 * values here and the breakdown there.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelEditGetFixPrice {

    /**
     * The key cars maps to one ModelFixPriceCarsDetail object, not a list. A JSON array under this
     * key makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("cars")
    @Expose
    private ModelFixPriceCarsDetail carsDetail = null;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("distanceVariant")
    @Expose
    private Integer distanceVariant;

    @SerializedName("distance")
    @Expose
    private Float distance;
    @SerializedName("duration")
    @Expose
    private Float duration;
    @SerializedName("zoneId")
    @Expose
    private String zoneId;

    @SerializedName("zoneSurgePopup")
    @Expose
    private Integer zoneSurgePopup;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("carRentAfterDiscount")
    @Expose
    private Float carRentAfterDiscount;

    /**
     * This shares its key name with the surgeMultiplier inside the cars object, but the two are
     * separate fields filled from different levels of the JSON.
     */
    @SerializedName("surgeMultiplier")
    @Expose
    private Float surgeMultiplier;

    /**
     * Primitive int, so an absent key reads as 0. Zero and a missing value look the same, unlike
     * the boxed fields, which read null.
     */
    @SerializedName("priceFromAirportZone")
    @Expose
    private int priceFromAirportZone;
    @SerializedName("userOutStandingAmount")
    @Expose
    private Float userOutStandingAmount;

    public int getPriceFromAirportZone() {
        return priceFromAirportZone;
    }

    public void setPriceFromAirportZone(int priceFromAirportZone) {
        this.priceFromAirportZone = priceFromAirportZone;
    }

    public Float getUserOutStandingAmount() {
        return userOutStandingAmount;
    }

    public void setUserOutStandingAmount(Float userOutStandingAmount) {
        this.userOutStandingAmount = userOutStandingAmount;
    }

    public List<ModelLocationJson> getLocationJson() {
        return locationJson;
    }

    public void setLocationJson(List<ModelLocationJson> locationJson) {
        this.locationJson = locationJson;
    }

    /**
     * Declared after the accessors that use it. Java fields are visible throughout the class
     * regardless of position, and Gson binds by the annotation key, so the placement has no
     * effect.
     */
    @SerializedName("locationJson")
    @Expose
    private List<ModelLocationJson> locationJson = null;


    public Float getCarRentAfterDiscount() {
        return carRentAfterDiscount;
    }

    public void setCarRentAfterDiscount(Float carRentAfterDiscount) {
        this.carRentAfterDiscount = carRentAfterDiscount;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getDistanceVariant() {
        return distanceVariant;
    }

    public void setDistanceVariant(Integer distanceVariant) {
        this.distanceVariant = distanceVariant;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public Float getDuration() {
        return duration;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public Float getSurgeMultiplier() {
        return surgeMultiplier;
    }

    public void setSurgeMultiplier(Float surgeMultiplier) {
        this.surgeMultiplier = surgeMultiplier;
    }

    public Integer getZoneSurgePopup() {
        return zoneSurgePopup;
    }

    public void setZoneSurgePopup(Integer zoneSurgePopup) {
        this.zoneSurgePopup = zoneSurgePopup;
    }

    public ModelFixPriceCarsDetail getCarsDetail() {
        return carsDetail;
    }

    public void setCarsDetail(ModelFixPriceCarsDetail carsDetail) {
        this.carsDetail = carsDetail;
    }
}
