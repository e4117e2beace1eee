/*
 * Maps one car type's pricing block. It covers identity and display fields (type id, name, icon,
 * description, seat capacity), rate inputs (initial km and rate, per-km and per-minute rates,
 * minimum fare, multipliers), price parts (distance, duration, stop, wait, rent, base fare) and
 * add-ons such as tolls, parking, service and extra charges. Gson fills each annotated field from
 * its key, and the class adds no logic, so callers must assemble any total from these parts. Every
 * numeric field is boxed, so an absent key reads as null rather than zero.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelFixPriceCarsDetail {

    @SerializedName("serviceCharges")
    @Expose
    private  Float serviceCharges;


    @SerializedName("airportParking")
    @Expose
    private Float airportParking;
    @SerializedName("toll")
    @Expose
    private Float toll;
    /**
     * Snake-case keys such as destination_later_price and mileage_waiting_time_price keep the same
     * spelling in the Java field and accessor names. Renaming them for style must leave the
     * annotation key string unchanged.
     */
    @SerializedName("destination_later_price")
    @Expose
    private Float destination_later_price;

    @SerializedName("carMultiplier")
    @Expose
    private Float carMultiplier;

    @SerializedName("carWaitPrice")
    @Expose
    private Float carWaitPrice;
    /**
     * This field is public as well as exposed through getSurgeMultiplier and setSurgeMultiplier,
     * so code can assign it directly without going through the setter.
     */
    @SerializedName("surgeMultiplier")
    @Expose
    public Float surgeMultiplier;

    /**
     * Integer flag read as-is. It is null when absent, so unboxing it to int without a check
     * throws a NullPointerException.
     */
    @SerializedName("isBox")
    @Expose
    private Integer isBox;

    /**
     * Initialised to null, so with no priceVariant key the getter returns null rather than an
     * empty list.
     */
    @SerializedName("priceVariant")
    @Expose
    private List<PriceVariant> priceVariant = null;

    @SerializedName("carDescription")
    @Expose
    private String carDescription;
    @SerializedName("carInitialKm")
    @Expose
    private Float carInitialKm;
    @SerializedName("carInitialRate")
    @Expose
    private Float carInitialRate;
    @SerializedName("perKmRate")
    @Expose
    private Float perKmRate;
    @SerializedName("perMinuteRate")
    @Expose
    private Float perMinuteRate;
    @SerializedName("carMinimumFare")
    @Expose
    private Float carMinimumFare;
    /**
     * carCancellationCharge and partialCancelPrice come from separate keys, and nothing in this
     * class links one to the other.
     */
    @SerializedName("carCancellationCharge")
    @Expose
    private Float carCancellationCharge;
    @SerializedName("carRent")
    @Expose
    private Float carRent;

    @SerializedName("baseFare")
    @Expose
    private Float baseFare;

    /**
     * The key is spelled tarrif and must match the JSON exactly. The getter and setter reuse the
     * same spelling.
     */
    @SerializedName("tarrif")
    @Expose
    private String tarrif;

    /**
     * The accessors for carStopPrice and stopPrice sit above their field declarations. The two
     * keys fill separate fields, and neither accessor reads the other.
     */
    public Float getCarStopPrice() {
        return carStopPrice;
    }

    public void setCarStopPrice(Float carStopPrice) {
        this.carStopPrice = carStopPrice;
    }

    @SerializedName("carStopPrice")
    @Expose
    private Float carStopPrice;

    public Float getStopPrice() {
        return stopPrice;
    }

    public void setStopPrice(Float stopPrice) {
        this.stopPrice = stopPrice;
    }

    @SerializedName("stopPrice")
    @Expose
    private Float stopPrice;



    @SerializedName("distancePrice")
    @Expose
    private Float distancePrice;
    @SerializedName("durationPrice")
    @Expose
    private Float durationPrice;

    @SerializedName("carSeatCapacity")
    @Expose
    private Integer carSeatCapacity;

    @SerializedName("carSideIcon")
    @Expose
    private String carSideIcon;

    @SerializedName("carTypeName")
    @Expose
    private String carTypeName;

    @SerializedName("carTypeId")
    @Expose
    private String carTypeId;

    @SerializedName("mileage_waiting_time_price")
    @Expose
    private Float mileage_waiting_time_price;

    @SerializedName("couponData")
    private CouponData couponData;

    /**
     * Typed as the nested ExtraCharges class of ModelUserDashBoard, so the extraCharges JSON
     * object must have the shape that class declares.
     */
    @SerializedName("extraCharges")
    @Expose
    private ModelUserDashBoard.ExtraCharges extraCharges;

    /**
     * Kept separate from the surge values. The class computes nothing, so relating this subtotal
     * to surgeMultiplier or carMultiplier is left to callers.
     */
    @SerializedName("subTotalWithoutSurges")
    @Expose
    private Float subTotalWithoutSurges;

    /**
     * The Java name partialCancelPrice differs from the key partial_cancel_price. Gson matches on
     * the key, and the accessors follow the Java name.
     */
    @SerializedName("partial_cancel_price")
    @Expose
    private Float partialCancelPrice;


    public Float getServiceCharges() {
        return serviceCharges;
    }

    public void setServiceCharges(Float serviceCharges) {
        this.serviceCharges = serviceCharges;
    }

    public Float getAirportParking() {
        return airportParking;
    }

    public void setAirportParking(Float airportParking) {
        this.airportParking = airportParking;
    }

    public Float getToll() {
        return toll;
    }

    public void setToll(Float toll) {
        this.toll = toll;
    }

    public CouponData getCouponData() {
        return couponData;
    }

    /**
     * Returns the public field, which may already have been changed by direct assignment.
     */
    public Float getSurgeMultiplier() {
        return surgeMultiplier;
    }

    public void setSurgeMultiplier(Float surgeMultiplier) {
        this.surgeMultiplier = surgeMultiplier;
    }

    public Float getSubTotalWithoutSurges() {
        return subTotalWithoutSurges;
    }

    public void setSubTotalWithoutSurges(Float subTotalWithoutSurges) {
        this.subTotalWithoutSurges = subTotalWithoutSurges;
    }

    public Float getPartialCancelPrice() {
        return partialCancelPrice;
    }

    public ModelUserDashBoard.ExtraCharges getExtraCharges() {
        return extraCharges;
    }

    public void setExtraCharges(ModelUserDashBoard.ExtraCharges extraCharges) {
        this.extraCharges = extraCharges;
    }

    public void setPartialCancelPrice(Float partialCancelPrice) {
        this.partialCancelPrice = partialCancelPrice;
    }

    public Integer getIsBox() {
        return isBox;
    }

    public void setIsBox(Integer isBox) {
        this.isBox = isBox;
    }

    public Float getDestination_later_price() {
        return destination_later_price;
    }

    public void setDestination_later_price(Float destination_later_price) {
        this.destination_later_price = destination_later_price;
    }

    public Float getCarMultiplier() {
        return carMultiplier;
    }

    public void setCarMultiplier(Float carMultiplier) {
        this.carMultiplier = carMultiplier;
    }

    public Float getCarWaitPrice() {
        return carWaitPrice;
    }

    public void setCarWaitPrice(Float carWaitPrice) {
        this.carWaitPrice = carWaitPrice;
    }

    public Float getMileage_waiting_time_price() {
        return mileage_waiting_time_price;
    }

    public void setMileage_waiting_time_price(Float mileage_waiting_time_price) {
        this.mileage_waiting_time_price = mileage_waiting_time_price;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public Integer getCarSeatCapacity() {
        return carSeatCapacity;
    }

    public void setCarSeatCapacity(Integer carSeatCapacity) {
        this.carSeatCapacity = carSeatCapacity;
    }

    public String getCarSideIcon() {
        return carSideIcon;
    }

    public void setCarSideIcon(String carSideIcon) {
        this.carSideIcon = carSideIcon;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarDescription() {
        return carDescription;
    }

    public void setCarDescription(String carDescription) {
        this.carDescription = carDescription;
    }

    public Float getCarInitialKm() {
        return carInitialKm;
    }

    public void setCarInitialKm(Float carInitialKm) {
        this.carInitialKm = carInitialKm;
    }

    public Float getCarInitialRate() {
        return carInitialRate;
    }

    public void setCarInitialRate(Float carInitialRate) {
        this.carInitialRate = carInitialRate;
    }

    public Float getPerKmRate() {
        return perKmRate;
    }

    public void setPerKmRate(Float perKmRate) {
        this.perKmRate = perKmRate;
    }

    public Float getPerMinuteRate() {
        return perMinuteRate;
    }

    public void setPerMinuteRate(Float perMinuteRate) {
        this.perMinuteRate = perMinuteRate;
    }

    public Float getCarMinimumFare() {
        return carMinimumFare;
    }

    public void setCarMinimumFare(Float carMinimumFare) {
        this.carMinimumFare = carMinimumFare;
    }

    public Float getCarCancellationCharge() {
        return carCancellationCharge;
    }

    public void setCarCancellationCharge(Float carCancellationCharge) {
        this.carCancellationCharge = carCancellationCharge;
    }

    public List<PriceVariant> getPriceVariant() {
        return priceVariant;
    }

    public void setPriceVariant(List<PriceVariant> priceVariant) {
        this.priceVariant = priceVariant;
    }

    public String getTarrif() {
        return tarrif;
    }

    public void setTarrif(String tarrif) {
        this.tarrif = tarrif;
    }

    public Float getCarRent() {
        return carRent;
    }

    public void setCarRent(Float carRent) {
        this.carRent = carRent;
    }

    /**
     * baseFare and carRent are distinct keys. Neither accessor derives one from the other or from
     * the per-km and per-minute rates.
     */
    public Float getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(Float baseFare) {
        this.baseFare = baseFare;
    }

    /**
     * distancePrice and durationPrice come straight from the JSON and are not computed from
     * perKmRate or perMinuteRate. For example, with 12 km at a perKmRate of 1.5, getDistancePrice
     * returns whatever the JSON held, not 18.
     */
    public Float getDistancePrice() {
        return distancePrice;
    }

    public void setDistancePrice(Float distancePrice) {
        this.distancePrice = distancePrice;
    }

    public Float getDurationPrice() {
        return durationPrice;
    }

    public void setDurationPrice(Float durationPrice) {
        this.durationPrice = durationPrice;
    }
}
