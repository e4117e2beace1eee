/*
 * Maps a JSON booking object onto Java fields through Gson's @SerializedName keys. It holds a
 * status flag and code, booking ids, pickup time, the ordered location list, an OTP value and a
 * nested Receipt of fare amounts. Gson fills the fields by reflection, so the getters and setters
 * are plain accessors with no checks or derived values. Boxed fields stay null when their key is
 * absent, while the primitive fields totalApproxKm and otp fall back to zero.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelCreateBooking {

    @SerializedName("couponData")
    private CouponData couponData;
    @SerializedName("isDestinationLater")
    @Expose
    private Integer isDestinationLater;
    @SerializedName("bookingType")
    @Expose
    private Integer bookingType;
    @SerializedName("estimatedRidesMin")
    @Expose
    private Float estimatedRidesMin;
    /**
     * Primitive float, so a missing or null totalApproxKm key leaves 0.0f. Callers cannot tell an
     * absent distance from a zero one, unlike with the boxed Float fields around it.
     */
    @SerializedName("totalApproxKm")
    @Expose
    private float totalApproxKm;
    @SerializedName("receipt")
    @Expose
    private Receipt receipt;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("estimatedFinalAmount")
    @Expose
    private Float estimatedFinalAmount;
    @SerializedName("dBookId")
    @Expose
    private String dBookId;
    @SerializedName("pickupTime")
    @Expose
    private String pickupTime;
    /**
     * Initialised to null rather than an empty list. If the key is missing, the getter returns
     * null, so callers must check before iterating.
     */
    @SerializedName("locationJson")
    @Expose
    private List<ModelLocationJson> locationJson = null;
    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("bookingFlag")
    @Expose
    private Integer bookingFlag;
    /**
     * Primitive int, so an absent otp key reads back as 0. Zero cannot be told apart from a
     * missing value.
     */
    @SerializedName("otp")
    @Expose
    private int otp;

    /**
     * getdBookId and getDBookId both return the same dBookId field, so either accessor gives the
     * same value.
     */
    public String getdBookId() {
        return dBookId;
    }

    public CouponData getCouponData() {
        return couponData;
    }

    public Integer getIsDestinationLater() {
        return isDestinationLater;
    }

    public void setIsDestinationLater(Integer isDestinationLater) {
        this.isDestinationLater = isDestinationLater;
    }

    public Integer getBookingType() {
        return bookingType;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public Float getEstimatedRidesMin() {
        return estimatedRidesMin;
    }

    public void setEstimatedRidesMin(Float estimatedRidesMin) {
        this.estimatedRidesMin = estimatedRidesMin;
    }

    public float getTotalApproxKm() {
        return totalApproxKm;
    }

    public void setTotalApproxKm(float totalApproxKm) {
        this.totalApproxKm = totalApproxKm;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public void setReceipt(Receipt receipt) {
        this.receipt = receipt;
    }

    /**
     * Boolean rather than boolean, so null means the key was absent. Unboxing it in a condition
     * such as if (getStatus()) then throws a NullPointerException.
     */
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

    public Float getEstimatedFinalAmount() {
        return estimatedFinalAmount;
    }

    public void setEstimatedFinalAmount(Float estimatedFinalAmount) {
        this.estimatedFinalAmount = estimatedFinalAmount;
    }

    public String getDBookId() {
        return dBookId;
    }

    public void setDBookId(String dBookId) {
        this.dBookId = dBookId;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public List<ModelLocationJson> getLocationJson() {
        return locationJson;
    }

    public void setLocationJson(List<ModelLocationJson> locationJson) {
        this.locationJson = locationJson;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getBookingFlag() {
        return bookingFlag;
    }

    public void setBookingFlag(Integer bookingFlag) {
        this.bookingFlag = bookingFlag;
    }

    public int getOtp() {
        return otp;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    /**
     * Every fare amount is a boxed Float, so each item the JSON leaves out reads as null and must
     * be null-checked before arithmetic; auto-unboxing a null throws a NullPointerException.
     * Because this is a non-static inner class, creating one in code needs an enclosing
     * ModelCreateBooking instance.
     */
    public class Receipt {

        @SerializedName("airportParking")
        @Expose
        private Float airportParking;
        @SerializedName("serviceCharges")
        @Expose
        private Float  serviceCharges;
        @SerializedName("toll")
        @Expose
        private Float  toll;
        @SerializedName("baseFare")
        @Expose
        private Float  baseFare;
        @SerializedName("tax")
        @Expose
        private Float  tax;
        @SerializedName("discount")
        @Expose
        private Float  discount;
        @SerializedName("currentBalance")
        @Expose
        private Float  currentBalance;
        @SerializedName("arrears")
        @Expose
        private Float  arrears;
        @SerializedName("addToWallet")
        @Expose
        private Float  addToWallet;
        @SerializedName("thresholdLimit")
        @Expose
        private Float  thresholdLimit;

        public Float getAirportParking() {
            return airportParking;
        }

        public void setAirportParking(Float airportParking) {
            this.airportParking = airportParking;
        }

        public Float getServiceCharges() {
            return serviceCharges;
        }

        public void setServiceCharges(Float serviceCharges) {
            this.serviceCharges = serviceCharges;
        }

        public Float getToll() {
            return toll;
        }

        public void setToll(Float toll) {
            this.toll = toll;
        }

        public Float getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(Float baseFare) {
            this.baseFare = baseFare;
        }

        public Float getTax() {
            return tax;
        }

        public void setTax(Float tax) {
            this.tax = tax;
        }

        public Float getDiscount() {
            return discount;
        }

        public void setDiscount(Float discount) {
            this.discount = discount;
        }

        public Float getCurrentBalance() {
            return currentBalance;
        }

        public void setCurrentBalance(Float currentBalance) {
            this.currentBalance = currentBalance;
        }

        public Float getArrears() {
            return arrears;
        }

        public void setArrears(Float arrears) {
            this.arrears = arrears;
        }

        public Float getAddToWallet() {
            return addToWallet;
        }

        public void setAddToWallet(Float addToWallet) {
            this.addToWallet = addToWallet;
        }

        public Float getThresholdLimit() {
            return thresholdLimit;
        }

        public void setThresholdLimit(Float thresholdLimit) {
            this.thresholdLimit = thresholdLimit;
        }
    }
}
