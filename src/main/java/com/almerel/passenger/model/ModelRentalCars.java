/*
 * Holds a rental-car list response that Gson fills from JSON: an envelope with statusCode and
 * status around a list of RentalCar entries. Each RentalCar carries paired day and night figures
 * (multiplier, base fare, per-km and per-minute rate, cancellation fare and wait price) and
 * display data such as description, side icon, type name and seat count. Nothing here picks
 * between the day and night values or computes a price; that is left to the caller. Wrapper fields
 * and the lists stay null when their keys are missing from the response.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelRentalCars implements Serializable {
    /**
     * statusCode is a primitive int, so a missing key reads as 0. This differs from the Integer
     * statusCode in ModelOutStationFixPrice, which reads as null.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * Stays null when "rentalCars" is absent and is an empty list for an empty JSON array, so
     * callers must handle both cases before looping.
     */
    @Expose
    @SerializedName("rentalCars")
    private List<RentalCar> rentalCars = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    public List<RentalCar> getRentalCars() {
        return rentalCars;
    }

    public void setRentalCars(List<RentalCar> rentalCars) {
        this.rentalCars = rentalCars;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * A non-static inner class describing one rental car type. Each day field has a night twin,
     * and the two sets are independent, so a null in one does not imply a null in the other.
     */
    public class RentalCar implements Serializable{
        public CouponData getCouponData() {
            return couponData;
        }

        public void setCouponData(CouponData couponData) {
            this.couponData = couponData;
        }

        @SerializedName("couponData")
        private CouponData couponData;

        private List<Double> coords = null;

        public List<Double> getCoords() {
            return coords;
        }
        public void setCoords(List<Double> coords) {
            this.coords = coords;
        }
        public List<Double> getDropCoords() {
            return dropCoords;
        }
        public void setDropCoords(List<Double> dropCoords) {
            this.dropCoords = dropCoords;
        }
        public Boolean getBackToBack() {
            return isBackToBack;
        }
        public void setBackToBack(Boolean backToBack) {
            isBackToBack = backToBack;
        }

        @Expose
        @SerializedName("dropCoords")
        private List<Double> dropCoords = null;


        /**
         * Initialised to false, so a RentalCar made with new reports false until setBackToBack or
         * a JSON value changes it.
         */
        @Expose
        @SerializedName("isBackToBack")
        private Boolean isBackToBack = false;
        /**
         * carCompanyCarTypeId and rentalCarCarTypeId are two separate string ids read from
         * different keys; neither is derived from the other.
         */
        @Expose
        @SerializedName("carCompanyCarTypeId")
        private String carCompanyCarTypeId;
        @Expose
        @SerializedName("rentalCarCarTypeId")
        private String rentalCarCarTypeId;

        /**
         * rentalCarCarTypeId has a getter but no setter, so only deserialization or reflection
         * fills it. The same holds for rentalCarPerKMDayRate and rentalCarPerMinDayRate, whose
         * getters follow.
         */
        public String getRentalCarCarTypeId() {
            return rentalCarCarTypeId;
        }

        /**
         * The day multiplier; carMultiplierNight further down is its night counterpart, and the
         * class applies neither.
         */
        @Expose
        @SerializedName("carMultiplierDay")
        private Float carMultiplierDay;

        public Float getRentalCarPerKMDayRate() {
            return rentalCarPerKMDayRate;
        }

        public Float getRentalCarPerMinDayRate() {
            return rentalCarPerMinDayRate;
        }
        public Float getRentalCarPerKMNightRate() {
            return rentalCarPerKMNightRate;
        }

        public void setRentalCarPerKMNightRate(Float rentalCarPerKMNightRate) {
            this.rentalCarPerKMNightRate = rentalCarPerKMNightRate;
        }

        public Float getRentalCarPerMinNightRate() {
            return rentalCarPerMinNightRate;
        }

        public void setRentalCarPerMinNightRate(Float rentalCarPerMinNightRate) {
            this.rentalCarPerMinNightRate = rentalCarPerMinNightRate;
        }

        /**
         * The per-km and per-minute rates come as four separate day and night values, each null if
         * the server omits it.
         */
        @Expose
        @SerializedName("rentalCarPerKMDayRate")
        private Float rentalCarPerKMDayRate;

        @Expose
        @SerializedName("rentalCarPerMinDayRate")
        private Float rentalCarPerMinDayRate;
        @Expose
        @SerializedName("rentalCarPerMinNightRate")
        private Float rentalCarPerMinNightRate;
        @Expose
        @SerializedName("rentalCarPerKMNightRate")
        private Float rentalCarPerKMNightRate;

        @Expose
        @SerializedName("carMultiplierNight")
        private Float carMultiplierNight;


        /**
         * The day and night base fares are kept apart in the same way as the rates, with one
         * accessor pair each.
         */
        @Expose
        @SerializedName("rentalCarDayBaseFare")
        private Float rentalCarDayBaseFare;
        @Expose
        @SerializedName("rentalCarNightBaseFare")
        private Float rentalCarNightBaseFare;

        public Float getRentalCarDayBaseFare() {
            return rentalCarDayBaseFare;
        }

        public void setRentalCarDayBaseFare(Float rentalCarDayBaseFare) {
            this.rentalCarDayBaseFare = rentalCarDayBaseFare;
        }

        public Float getRentalCarNightBaseFare() {
            return rentalCarNightBaseFare;
        }

        public void setRentalCarNightBaseFare(Float rentalCarNightBaseFare) {
            this.rentalCarNightBaseFare = rentalCarNightBaseFare;
        }

        public Float getRentalCarDayCancellationFare() {
            return rentalCarDayCancellationFare;
        }

        public void setRentalCarDayCancellationFare(Float rentalCarDayCancellationFare) {
            this.rentalCarDayCancellationFare = rentalCarDayCancellationFare;
        }

        public Float getRentalCarNightCancellationFare() {
            return rentalCarNightCancellationFare;
        }

        public void setRentalCarNightCancellationFare(Float rentalCarNightCancellationFare) {
            this.rentalCarNightCancellationFare = rentalCarNightCancellationFare;
        }

        /**
         * The cancellation fares and wait prices below keep the same day and night split as the
         * rates and base fares.
         */
        @Expose
        @SerializedName("rentalCarDayCancellationFare")
        private Float rentalCarDayCancellationFare;
        @Expose
        @SerializedName("rentalCarNightCancellationFare")
        private Float rentalCarNightCancellationFare;
        @Expose
        @SerializedName("carDayWaitPrice")
        private Float carDayWaitPrice;
        @Expose
        @SerializedName("carNightWaitPrice")
        private Float carNightWaitPrice;
        /**
         * The display fields from here on are text, apart from the Integer seat capacity.
         */
        @Expose
        @SerializedName("carDescription")
        private String carDescription;
        @Expose
        @SerializedName("carSideIcon")
        private String carSideIcon;
        @Expose
        @SerializedName("carType")
        private String carType;
        @Expose
        @SerializedName("carSeatCapacity")
        private Integer carSeatCapacity;

        public String getCarCompanyCarTypeId() {
            return carCompanyCarTypeId;
        }

        public void setCarCompanyCarTypeId(String carCompanyCarTypeId) {
            this.carCompanyCarTypeId = carCompanyCarTypeId;
        }

        public Float getCarMultiplierDay() {
            return carMultiplierDay;
        }

        public void setCarMultiplierDay(Float carMultiplierDay) {
            this.carMultiplierDay = carMultiplierDay;
        }

        public Float getCarMultiplierNight() {
            return carMultiplierNight;
        }

        public void setCarMultiplierNight(Float carMultiplierNight) {
            this.carMultiplierNight = carMultiplierNight;
        }

        public Float getCarDayWaitPrice() {
            return carDayWaitPrice;
        }

        public void setCarDayWaitPrice(Float carDayWaitPrice) {
            this.carDayWaitPrice = carDayWaitPrice;
        }

        public Float getCarNightWaitPrice() {
            return carNightWaitPrice;
        }

        public void setCarNightWaitPrice(Float carNightWaitPrice) {
            this.carNightWaitPrice = carNightWaitPrice;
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
    }
}
