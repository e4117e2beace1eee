/*
 * Holds a fixed-price quote response that Gson fills from JSON. Nearly every field carries @Expose
 * and @SerializedName, so the JSON key, not the Java name, decides where a value lands: for
 * example, the list under "carTypeRent" lands in carInfo. The outer object keeps response-wide
 * values such as status, currency, distance, duration and zone data, and each inner CarInfo keeps
 * the prices and allowances for one car type. The only logic is getDistanceString, which turns
 * distanceVariant into a unit label. Wrapper-typed fields and the lists stay null when their key
 * is missing, so callers must check them before unboxing or iterating.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelOutStationFixPrice implements Serializable {
    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * priceFromAirportZone is a primitive int, so a response without that key reads back as 0
     * rather than null, and a missing price cannot be told apart from a real zero.
     */
    public int getPriceFromAirportZone() {
        return priceFromAirportZone;
    }

    public void setPriceFromAirportZone(int priceFromAirportZone) {
        this.priceFromAirportZone = priceFromAirportZone;
    }

    @Expose
    @SerializedName("priceFromAirportZone")
    private int priceFromAirportZone;

    /**
     * isTow is kept as an int, not a Boolean, so a missing key gives 0 and callers must compare
     * numbers here, unlike the Boolean fields further down.
     */
    public int getIsTow() {
        return isTow;
    }

    public void setIsTow(int isTow) {
        this.isTow = isTow;
    }

    @Expose
    @SerializedName("isTow")
    private int isTow;


    public String getGeometryKey() {
        return geometryKey;
    }

    public void setGeometryKey(String geometryKey) {
        this.geometryKey = geometryKey;
    }

    @Expose
    @SerializedName("geometryKey")
    private String geometryKey;






    /**
     * getDistanceString reads this value, where 0 selects kilometres and any other number selects
     * miles. As an Integer it stays null until a "distanceVariant" key or setDistanceVariant fills
     * it.
     */
    @Expose
    @SerializedName("distanceVariant")
    private Integer distanceVariant;
    /**
     * statusCode and status both belong to the response envelope; as wrappers they are null, not 0
     * or false, when their keys are absent.
     */
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * This list is filled from the JSON key "carTypeRent", not "carInfo", so only the annotation
     * ties the two together. It stays null when the key is missing, so check it before iterating.
     */
    @Expose
    @SerializedName("carTypeRent")
    private List<CarInfo> carInfo = null;
    @Expose
    @SerializedName("zoneSurgePopup")
    private Float zoneSurgePopup;


    /**
     * This is kept as raw text; any numeric use needs parsing by the caller.
     */
    @Expose
    @SerializedName("minimumTimeLimit")
    private String minimumTimeLimit;
    @Expose
    @SerializedName("duration")
    private Float duration;
    @Expose
    @SerializedName("distance")
    private Float distance;
    @Expose
    @SerializedName("isOneWay")
    private Boolean isOneWay;


    /**
     * A Float wrapper, so it is null rather than 0 when the response leaves it out.
     */
    @Expose
    @SerializedName("userOutStandingAmount")
    private Float userOutStandingAmount;

    /**
     * Two accessor pairs read and write this one field:
     * getSelectedOneWayTrip/setSelectedOneWayTrip and
     * getIsSelectedOneWayTrip/setIsSelectedOneWayTrip. A write through either pair is seen by both
     * getters.
     */
    @Expose
    @SerializedName("isSelectedOneWayTrip")
    private Boolean isSelectedOneWayTrip;
    @Expose
    @SerializedName("totalMinutes")
    private Float totalMinutes;
    /**
     * zoneId starts as an empty string, so when the response has no "zoneId" key, getZoneId
     * returns "" rather than null.
     */
    @Expose
    @SerializedName("zoneId")
    private String zoneId = "";

    /**
     * Stays null when "locationJson" is absent; an empty JSON array gives an empty list instead,
     * so the two cases differ for callers.
     */
    @Expose
    @SerializedName("locationJson")
    private List<ModelLocationJson> locationJson = null;

    public Float getUserOutStandingAmount() {
        return userOutStandingAmount;
    }

    public void setUserOutStandingAmount(Float userOutStandingAmount) {
        this.userOutStandingAmount = userOutStandingAmount;
    }

    public Boolean getSelectedOneWayTrip() {
        return isSelectedOneWayTrip;
    }

    public void setSelectedOneWayTrip(Boolean selectedOneWayTrip) {
        isSelectedOneWayTrip = selectedOneWayTrip;
    }

    public Float getTotalMinutes() {
        return totalMinutes;
    }

    public void setTotalMinutes(Float totalMinutes) {
        this.totalMinutes = totalMinutes;
    }



    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * distanceVariant is unboxed for the comparison, so it must be set first; a null value throws
     * NullPointerException. Example: 0 gives " km ", while 1 or any other number, including a
     * negative one, gives " miles ". Each label has a space on both sides, so a caller placing it
     * between a number and more text adds no padding of its own.
     */
    public String getDistanceString() {
        if (this.distanceVariant == 0)
            return " km ";
        else
            return " miles ";
    }









    public List<ModelLocationJson> getLocationJson() {
        return locationJson;
    }

    public void setLocationJson(List<ModelLocationJson> locationJson) {
        this.locationJson = locationJson;
    }

    public Boolean getIsSelectedOneWayTrip() {
        return isSelectedOneWayTrip;
    }

    public void setIsSelectedOneWayTrip(Boolean selectedOneWayTrip) {
        isSelectedOneWayTrip = selectedOneWayTrip;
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

    public List<CarInfo> getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(List<CarInfo> carInfo) {
        this.carInfo = carInfo;
    }


    public Float getDuration() {
        return duration;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    /**
     * Reads isOneWay, which is a separate field from isSelectedOneWayTrip, so setting one leaves
     * the other unchanged.
     */
    public Boolean getOneWay() {
        return isOneWay;
    }

    public void setOneWay(Boolean oneWay) {
        isOneWay = oneWay;
    }


    public Float getZoneSurgePopup() {
        return zoneSurgePopup;
    }

    public void setZoneSurgePopup(Float zoneSurgePopup) {
        this.zoneSurgePopup = zoneSurgePopup;
    }

    public String getMinimumTimeLimit() {
        return minimumTimeLimit;
    }

    public void setMinimumTimeLimit(String minimumTimeLimit) {
        this.minimumTimeLimit = minimumTimeLimit;
    }



    /**
     * A non-static inner class holding one element of the "carTypeRent" list. All its numeric
     * fields are wrappers, so any price, allowance or distance the server omits is null. Nothing
     * here combines the values into a fare; any total is worked out by the caller.
     */
    public class CarInfo implements Serializable{
        @Expose
        @SerializedName("clcInitialkm")
        private Float clcInitialkm;

        public Float getClcInitialkm() {
            return clcInitialkm;
        }

        public void setClcInitialkm(Float clcInitialkm) {
            this.clcInitialkm = clcInitialkm;
        }

        public CouponData getCouponData() {
            return couponData;
        }

        public void setCouponData(CouponData couponData) {
            this.couponData = couponData;
        }

        @SerializedName("couponData")
        private CouponData couponData;

        /**
         * The list of Doubles is taken as the server sends it, with the length and order it
         * arrives in, and stays null when "coords" is absent; dropCoords below follows the same
         * rule.
         */
        @Expose
        @SerializedName("coords")
        private List<Double> coords = null;

        public List<Double> getCoords() {
            return coords;
        }

        public List<Double> getDropCoords() {
            return dropCoords;
        }

        public void setDropCoords(List<Double> dropCoords) {
            this.dropCoords = dropCoords;
        }

        @Expose
        @SerializedName("dropCoords")
        private List<Double> dropCoords = null;

        /**
         * Initialised to false, so an instance made with new reports false until setBackToBack or
         * a JSON "isBackToBack" value changes it.
         */
        @Expose
        @SerializedName("isBackToBack")
        private Boolean isBackToBack = false;

        public Boolean getBackToBack() {
            return isBackToBack;
        }

        public void setBackToBack(Boolean backToBack) {
            isBackToBack = backToBack;
        }

        public void setCoords(List<Double> coords) {
            this.coords = coords;
        }

        @Expose
        @SerializedName("driverAllowance")
        private Float driverAllowance;

        public Float getDriverAllowance() {
            return driverAllowance;
        }

        public void setDriverAllowance(Float driverAllowance) {
            this.driverAllowance = driverAllowance;
        }

        @Expose
        @SerializedName("tripKm")
        private Float tripKm;

        public Float getTripKm() {
            return tripKm;
        }

        public void setTripKm(Float tripKm) {
            this.tripKm = tripKm;
        }

        @Expose
        @SerializedName("driverNightAllowance")
        private Float driverNightAllowance;

        public Float getDriverNightAllowance() {
            return driverNightAllowance;
        }

        public void setDriverNightAllowance(Float driverNightAllowance) {
            this.driverNightAllowance = driverNightAllowance;
        }

        /**
         * Held as one raw string; its format comes from the server and is not parsed here.
         */
        @Expose
        @SerializedName("nightAllowanceBetweenTime")
        private String nightAllowanceBetweenTime;

        public String getNightAllowanceBetweenTime() {
            return nightAllowanceBetweenTime;
        }

        public void setNightAllowanceBetweenTime(String nightAllowanceBetweenTime) {
            this.nightAllowanceBetweenTime = nightAllowanceBetweenTime;
        }

        @Expose
        @SerializedName("outstationDriverAllowanceUpHours")
        private Float outstationDriverAllowanceUpHours;

        public Float getOutstationDriverAllowanceUpHours() {
            return outstationDriverAllowanceUpHours;
        }

        public void setOutstationDriverAllowanceUpHours(Float outstationDriverAllowanceUpHours) {
            this.outstationDriverAllowanceUpHours = outstationDriverAllowanceUpHours;
        }

        @Expose
        @SerializedName("waitPrice")
        private Float waitPrice;

        public Float getWaitPrice() {
            return waitPrice;
        }

        public void setWaitPrice(Float waitPrice) {
            this.waitPrice = waitPrice;
        }

        /**
         * Kept as a Float, so fractional minutes survive, and null when the key is missing.
         */
        @Expose
        @SerializedName("outstationHoldMinutes")
        private Float outstationHoldMinutes;
        public Float getOutstationHoldMinutes() {
            return outstationHoldMinutes;
        }

        public void setOutstationHoldMinutes(Float outstationHoldMinutes) {
            this.outstationHoldMinutes = outstationHoldMinutes;
        }

        /**
         * outStationPerKMRate, outStationDriverAllowance and outStationNightAllowance are declared
         * here, but their accessors sit after carRent at the end of the class.
         */
        @Expose
        @SerializedName("outStationPerKMRate")
        private Float outStationPerKMRate;
        @Expose
        @SerializedName("outStationDriverAllowance")
        private Float outStationDriverAllowance;
        @Expose
        @SerializedName("outStationNightAllowance")
        private Float outStationNightAllowance;


       public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        @Expose
        @SerializedName("carTypeId")
        private String carTypeId;

        @Expose



        @SerializedName("outStationCancellation")
        private Float outStationCancellation;
       @Expose



       @SerializedName("outStationCarInitialKmMultiplier")
        private Float outStationCarInitialKmMultiplier;
        @Expose



        @SerializedName("outStationCarInitialKm")
        private Float outStationCarInitialKm;
        @Expose



        @SerializedName("carDescription")
        private String carDescription;
        @Expose



        @SerializedName("carSideIcon")
        private String carSideIcon;
        @Expose



        @SerializedName("carType")
        private String carType;
        /**
         * Seat capacity is the only whole-number value among these car fields, and it is null when
         * absent.
         */
        @Expose



        @SerializedName("carSeatCapacity")
        private Integer carSeatCapacity;
        /**
         * baseFare, tripKmPrice and carRent are stored as sent. This class neither checks them nor
         * adds them up.
         */
        @Expose



        @SerializedName("baseFare")
        private Float baseFare;
        @Expose



        @SerializedName("tripKmPrice")
        private Float tripKmPrice;
        @Expose



        @SerializedName("carRent")
        private Float carRent;

        public Float getOutStationPerKMRate() {
            return outStationPerKMRate;
        }

        public void setOutStationPerKMRate(Float outStationPerKMRate) {
            this.outStationPerKMRate = outStationPerKMRate;
        }

        public Float getOutStationDriverAllowance() {
            return outStationDriverAllowance;
        }

        public void setOutStationDriverAllowance(Float outStationDriverAllowance) {
            this.outStationDriverAllowance = outStationDriverAllowance;
        }

        public Float getOutStationNightAllowance() {
            return outStationNightAllowance;
        }

        public void setOutStationNightAllowance(Float outStationNightAllowance) {
            this.outStationNightAllowance = outStationNightAllowance;
        }

        public Float getOutStationCancellation() {
            return outStationCancellation;
        }

        public void setOutStationCancellation(Float outStationCancellation) {
            this.outStationCancellation = outStationCancellation;
        }

        public Float getOutStationCarInitialKmMultiplier() {
            return outStationCarInitialKmMultiplier;
        }

        public void setOutStationCarInitialKmMultiplier(Float outStationCarInitialKmMultiplier) {
            this.outStationCarInitialKmMultiplier = outStationCarInitialKmMultiplier;
        }

        public Float getOutStationCarInitialKm() {
            return outStationCarInitialKm;
        }

        public void setOutStationCarInitialKm(Float outStationCarInitialKm) {
            this.outStationCarInitialKm = outStationCarInitialKm;
        }

        public String getCarDescription() {
            return carDescription;
        }

        public void setCarDescription(String carDescription) {
            this.carDescription = carDescription;
        }

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public Integer getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(Integer carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
        }

        public Float getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(Float baseFare) {
            this.baseFare = baseFare;
        }

        public Float getTripKmPrice() {
            return tripKmPrice;
        }

        public void setTripKmPrice(Float tripKmPrice) {
            this.tripKmPrice = tripKmPrice;
        }

        public Float getCarRent() {
            return carRent;
        }

        public void setCarRent(Float carRent) {
            this.carRent = carRent;
        }
    }

}
