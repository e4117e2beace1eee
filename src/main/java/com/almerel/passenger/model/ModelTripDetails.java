/*
 * Holds the parsed reply for one trip's details: a status, a status flag and a single Booking. The
 * Booking carries fare parts, tax lines, trip times and distances, plus three car-detail objects
 * read from the keys cityRideCarDetails, rentalCarDetails and outStationCarDetails. Gson reads the
 * JSON, matches each key named in @SerializedName and writes the fields by reflection, and the
 * getters then hand those values to the rest of the app. No method computes, checks or combines
 * anything, so every amount, rate and flag is whatever the JSON held or a setter last stored. The
 * types share no state beyond the object graph, and no call order is needed.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object for the reply. Gson creates it and fills the fields by reflection without calling
 * the setters, so the setters are only used by app code that builds or edits an instance by hand.
 */
public class ModelTripDetails {


    /**
     * The field type is a single Booking, so the "bookings" key must hold a JSON object; an array
     * there makes Gson fail with a JsonSyntaxException. The explicit null matches the default, and
     * the field stays null when the key is absent or JSON null.
     */
    @SerializedName("bookings")
    @Expose
    private Booking bookings = null;
    /**
     * A Boolean wrapper with three states: true, false, or null when the key is missing. Writing
     * if (getStatus()) unboxes the value and throws NullPointerException in the null case, so
     * check for null or use Boolean.TRUE.equals(getStatus()).
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * An Integer that is null when the key is absent. Compare it with Objects.equals or null-check
     * it first, because using it where an int is expected unboxes it and throws on null.
     */
    @SerializedName("statusFlag")
    @Expose
    private Integer statusFlag;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Returns the same Booking instance this object holds, not a copy, so edits made through the
     * Booking's setters show up in this reply as well.
     */
    public Booking getBookings() {
        return bookings;
    }

    public void setBookings(Booking bookings) {
        this.bookings = bookings;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing reply, as in
     * details.new Booking(). Each amount is a separate value from the JSON; nothing here sums them
     * or checks them against each other, so changing baseFare through its setter leaves
     * actualFinalAmount and the other totals unchanged.
     */
    public class Booking {


        @SerializedName("couponDetails")
        private CouponData couponData;
        /**
         * Gson builds one TaxJson per element of the JSON array. The field is null when the key is
         * absent and an empty list when the array is [], so callers iterating it should handle
         * both cases.
         */
        @SerializedName("taxJson")
        @Expose
        private List<TaxJson> taxJson = null;
        /**
         * A primitive int, so an absent key leaves 0 and a JSON null is skipped, which also leaves
         * 0. A 0 here therefore cannot be told apart from a missing value.
         */
        @SerializedName("zoneSurgePopup")
        @Expose
        private int zoneSurgePopup;
        /**
         * The JSON key actualAmountBeforeDiscount lands in the field named discount, and
         * getDiscount and setDiscount read and write that same value. Renaming the field keeps the
         * mapping only as long as the annotation stays the same.
         */
        @SerializedName("actualAmountBeforeDiscount")
        @Expose
        private Float discount;
        /**
         * serviceCharges, extraCharges, airportParking and toll are Float wrappers that are null
         * when omitted. The same keys also appear inside cityRideCarDetails, but Gson binds each
         * copy to the object at its own nesting level, so the two sets of values are independent.
         */
        @SerializedName("serviceCharges")
        @Expose
        private Float serviceCharges;
        @SerializedName("extraCharges")
        @Expose
        private Float extraCharges;
        @SerializedName("airportParking")
        @Expose
        private Float airportParking;
        @SerializedName("toll")
        @Expose
        private Float toll;
        @SerializedName("actualBoxItemPrice")
        @Expose
        private Float actualBoxItemPrice;
        /**
         * Arithmetic on these wrappers unboxes them. For example, getToll() + getStopPrice()
         * throws NullPointerException if either key was missing, so default each null to 0f before
         * summing.
         */
        @SerializedName("stopPrice")
        @Expose
        private Float stopPrice;
        /**
         * Stored exactly as sent. No price in this class is multiplied by it.
         */
        @SerializedName("surgeMultiplier")
        @Expose
        private Float surgeMultiplier;
        /**
         * Kept as text. Gson's String adapter also accepts a JSON number here and keeps its digits
         * as a string, so a numeric bookingId still parses.
         */
        @SerializedName("bookingId")
        @Expose
        private String bookingId;
        /**
         * Gson matches keys case-sensitively, so the JSON must spell this key exactly as dBookId.
         * Its accessors are getdBookId and setdBookId.
         */
        @SerializedName("dBookId")
        @Expose
        private String dBookId;
        /**
         * A plain string that sits next to the amounts. The Float amounts carry no currency of
         * their own, and nothing here formats them with it.
         */
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * A primitive int, so it reads 0 when the key is missing or JSON null.
         */
        @SerializedName("distanceVariant")
        @Expose
        private int distanceVariant;
        /**
         * The pickup time is kept as the raw string from the JSON. No parsing or time-zone
         * handling happens in this class, so callers must parse it themselves.
         */
        @SerializedName("pickupTime")
        @Expose
        private String pickupTime;
        /**
         * actualDiscountAmount, arrears and actualFinalAmount are separate server values. Nothing
         * here checks that the final amount equals any combination of the other fields.
         */
        @SerializedName("actualDiscountAmount")
        @Expose
        private Float actualDiscountAmount;
        @SerializedName("arrears")
        @Expose
        private Float arrears;
        @SerializedName("actualFinalAmount")
        @Expose
        private Float actualFinalAmount;

        @SerializedName("driverCar")
        @Expose
        private String driverCar;

        /**
         * An Integer whose values are set by the server. It is null when absent, so compare it
         * with Objects.equals rather than ==, because == on two Integer objects compares
         * references.
         */
        @SerializedName("bookingFlag")
        @Expose
        private Integer bookingFlag;

        /**
         * cashPayment and cardPayment are stored separately, and nothing in the class checks that
         * they add up to actualFinalAmount or any other total.
         */
        @SerializedName("cashPayment")
        @Expose
        private Float cashPayment;

        @SerializedName("cardPayment")
        @Expose
        private Float cardPayment;

        @SerializedName("baseFare")
        @Expose
        private Float baseFare;

        /**
         * Each of the three car-detail objects is null unless its own key is present in the
         * booking JSON. Code that reads one, for example getRentalCarDetails().getPackagesInfo(),
         * must null-check the outer object first.
         */
        @SerializedName("cityRideCarDetails")
        @Expose
        private CityRidecarDetails cityRidecarDetails;

        @SerializedName("rentalCarDetails")
        @Expose
        private RentalCarDetails rentalCarDetails;

        @SerializedName("outStationCarDetails")
        @Expose
        private OutStationCarDetails outStationCarDetails;

        /**
         * totalActualTime and totalActualKm are kept as sent, with no unit conversion. They are
         * separate keys from actualTripKm further down, so the two distance values can differ.
         */
        @SerializedName("totalActualTime")
        @Expose
        private Float totalActualTime;

        @SerializedName("totalActualKm")
        @Expose
        private Float totalActualKm;

        /**
         * waitTime and tripLateWaitTime are durations that arrive alongside their own price
         * fields, tripWaitTimePrice and tripLateWaitTimePrice. No price is derived from a time in
         * this class.
         */
        @SerializedName("waitTime")
        @Expose
        private Float waitTime;

        @SerializedName("tipAmount")
        @Expose
        private Float tipAmount;
        @SerializedName("miscCharge")
        @Expose
        private Float miscCharge;
        /**
         * tollCharge comes from its own key, separate from "toll" above. Both are filled
         * independently, and either can be null while the other holds a value.
         */
        @SerializedName("tollCharge")
        @Expose
        private Float tollCharge;
        /**
         * tripDistancePrice, tripTimePrice and tripWaitTimePrice are priced components supplied by
         * the JSON, not computed from the distance and time fields.
         */
        @SerializedName("tripDistancePrice")
        @Expose
        private Float tripDistancePrice;
        @SerializedName("tripTimePrice")
        @Expose
        private Float tripTimePrice;
        @SerializedName("tripWaitTimePrice")
        @Expose
        private Float tripWaitTimePrice;

        @SerializedName("tripLateWaitTime")
        @Expose
        private Float tripLateWaitTime;

        @SerializedName("tripLateWaitTimePrice")
        @Expose
        private Float tripLateWaitTimePrice;

        @SerializedName("actualAmount")
        @Expose
        private Float actualAmount;

        @SerializedName("actualTaxAmount")
        @Expose
        private Float actualTaxAmount;

        /**
         * Gson matches the key spelling exactly, so the JSON must send "driverCommision" as
         * written here for this field to be filled.
         */
        @SerializedName("driverCommision")
        @Expose
        private Float driverCommision;

        @SerializedName("actualTripKm")
        @Expose
        private Float actualTripKm;

        /**
         * Stored as the raw string, like pickupTime, displayTime and endTripTime. Comparing or
         * ordering these times needs parsing elsewhere.
         */
        @SerializedName("completeTime")
        @Expose
        private String completeTime;


        /**
         * actualTripKmPrice, extraKmPrice and extraKm are separate values. For instance, extraKm 5
         * with extraKmPrice 40 is stored as given; no product or check of them happens here.
         */
        @SerializedName("actualTripKmPrice")
        @Expose
        private Float actualTripKmPrice;

        @SerializedName("extraKmPrice")
        @Expose
        private Float extraKmPrice;

        @SerializedName("extraKm")
        @Expose
        private Float extraKm;

        /**
         * An Integer that is null when absent. Its values are defined by the server, not by this
         * class.
         */
        @SerializedName("timeType")
        @Expose
        private Integer timeType;

        /**
         * The JSON key isOneWay is stored in the primitive is_one_way, so a missing or null key
         * reads as 0 through getIs_one_way.
         */
        @SerializedName("isOneWay")
        @Expose
        private int is_one_way;

        /**
         * driverAllowance and nightAllowance sit at booking level. The out-station details object
         * has its own fields with the same keys, plus outStation-prefixed ones, and all of them
         * are filled independently.
         */
        @SerializedName("driverAllowance")
        @Expose
        private Float driverAllowance;

        @SerializedName("nightAllowance")
        @Expose
        private Float nightAllowance;

        @SerializedName("displayTime")
        @Expose
        private String displayTime;


        /**
         * Kept as a raw string, with no parsing in this class.
         */
        @SerializedName("endTripTime")
        @Expose
        private String endTripTime;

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

        public Float getActualBoxItemPrice() {
            return actualBoxItemPrice;
        }

        public void setActualBoxItemPrice(Float actualBoxItemPrice) {
            this.actualBoxItemPrice = actualBoxItemPrice;
        }

        /**
         * Returns the list object itself, not a copy, so adding to or removing from the result
         * changes the booking's tax lines.
         */
        public List<TaxJson> getTaxJson() {
            return taxJson;
        }

        /**
         * Stores the given list reference as is. Later changes the caller makes to that list show
         * through getTaxJson.
         */
        public void setTaxJson(List<TaxJson> taxJson) {
            this.taxJson = taxJson;
        }

        public int getZoneSurgePopup() {
            return zoneSurgePopup;
        }

        /**
         * The class offers a getter for extraCharges but no setter, so its value comes only from
         * Gson's reflective fill.
         */
        public Float getExtraCharges() {
            return extraCharges;
        }

        public void setZoneSurgePopup(int zoneSurgePopup) {
            this.zoneSurgePopup = zoneSurgePopup;
        }

        public Float getStopPrice() {
            return stopPrice;
        }

        public void setStopPrice(Float stopPrice) {
            this.stopPrice = stopPrice;
        }

        public Float getSurgeMultiplier() {
            return surgeMultiplier;
        }

        public void setSurgeMultiplier(Float surgeMultiplier) {
            this.surgeMultiplier = surgeMultiplier;
        }

        public CouponData getCouponData() {
            return couponData;
        }

        public void setCouponData(CouponData couponData) {
            this.couponData = couponData;
        }

        /**
         * Returns the value read from actualAmountBeforeDiscount, since that is the key mapped to
         * this field.
         */
        public Float getDiscount() {
            return discount;
        }

        public void setDiscount(Float discount) {
            this.discount = discount;
        }

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getdBookId() {
            return dBookId;
        }

        public void setdBookId(String dBookId) {
            this.dBookId = dBookId;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public int getDistanceVariant() {
            return distanceVariant;
        }

        public void setDistanceVariant(int distanceVariant) {
            this.distanceVariant = distanceVariant;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public Float getActualDiscountAmount() {
            return actualDiscountAmount;
        }

        public void setActualDiscountAmount(Float actualDiscountAmount) {
            this.actualDiscountAmount = actualDiscountAmount;
        }

        public Float getArrears() {
            return arrears;
        }

        public void setArrears(Float arrears) {
            this.arrears = arrears;
        }

        public Float getActualFinalAmount() {
            return actualFinalAmount;
        }

        public void setActualFinalAmount(Float actualFinalAmount) {
            this.actualFinalAmount = actualFinalAmount;
        }

        public String getDriverCar() {
            return driverCar;
        }

        public void setDriverCar(String driverCar) {
            this.driverCar = driverCar;
        }

        public Float getTipAmount() {
            return tipAmount;
        }

        public void setTipAmount(Float tipAmount) {
            this.tipAmount = tipAmount;
        }

        public Integer getBookingFlag() {
            return bookingFlag;
        }

        public void setBookingFlag(Integer bookingFlag) {
            this.bookingFlag = bookingFlag;
        }

        public Float getCashPayment() {
            return cashPayment;
        }

        public void setCashPayment(Float cashPayment) {
            this.cashPayment = cashPayment;
        }

        public Float getCardPayment() {
            return cardPayment;
        }

        public void setCardPayment(Float cardPayment) {
            this.cardPayment = cardPayment;
        }

        public Float getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(Float baseFare) {
            this.baseFare = baseFare;
        }

        /**
         * Returns null unless cityRideCarDetails was present, as with the rental and out-station
         * getters below.
         */
        public CityRidecarDetails getCityRidecarDetails() {
            return cityRidecarDetails;
        }

        public void setCityRidecarDetails(CityRidecarDetails cityRidecarDetails) {
            this.cityRidecarDetails = cityRidecarDetails;
        }

        public RentalCarDetails getRentalCarDetails() {
            return rentalCarDetails;
        }

        public void setRentalCarDetails(RentalCarDetails rentalCarDetails) {
            this.rentalCarDetails = rentalCarDetails;
        }

        public OutStationCarDetails getOutStationCarDetails() {
            return outStationCarDetails;
        }

        public void setOutStationCarDetails(OutStationCarDetails outStationCarDetails) {
            this.outStationCarDetails = outStationCarDetails;
        }

        public Float getTotalActualTime() {
            return totalActualTime;
        }

        public void setTotalActualTime(Float totalActualTime) {
            this.totalActualTime = totalActualTime;
        }

        public Float getTotalActualKm() {
            return totalActualKm;
        }

        public void setTotalActualKm(Float totalActualKm) {
            this.totalActualKm = totalActualKm;
        }

        public Float getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(Float waitTime) {
            this.waitTime = waitTime;
        }

        public Float getTripLateWaitTime() {
            return tripLateWaitTime;
        }

        public void setTripLateWaitTime(Float tripLateWaitTime) {
            this.tripLateWaitTime = tripLateWaitTime;
        }

        public Float getTripWaitTimePrice() {
            return tripWaitTimePrice;
        }

        public void setTripWaitTimePrice(Float tripWaitTimePrice) {
            this.tripWaitTimePrice = tripWaitTimePrice;
        }

        public Float getTripLateWaitTimePrice() {
            return tripLateWaitTimePrice;
        }

        public void setTripLateWaitTimePrice(Float tripLateWaitTimePrice) {
            this.tripLateWaitTimePrice = tripLateWaitTimePrice;
        }

        public Float getMiscCharge() {
            return miscCharge;
        }

        public void setMiscCharge(Float miscCharge) {
            this.miscCharge = miscCharge;
        }


        public Float getTollCharge() {
            return tollCharge;
        }

        public void setTollCharge(Float tollCharge) {
            this.tollCharge = tollCharge;
        }

        public Float getTripDistancePrice() {
            return tripDistancePrice;
        }

        public void setTripDistancePrice(Float tripDistancePrice) {
            this.tripDistancePrice = tripDistancePrice;
        }

        public Float getTripTimePrice() {
            return tripTimePrice;
        }

        public void setTripTimePrice(Float tripTimePrice) {
            this.tripTimePrice = tripTimePrice;
        }

        public Float getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(Float actualAmount) {
            this.actualAmount = actualAmount;
        }

        public Float getActualTaxAmount() {
            return actualTaxAmount;
        }

        public void setActualTaxAmount(Float actualTaxAmount) {
            this.actualTaxAmount = actualTaxAmount;
        }

        public Float getDriverCommision() {
            return driverCommision;
        }

        public void setDriverCommision(Float driverCommision) {
            this.driverCommision = driverCommision;
        }

        public Float getExtraKmPrice() {
            return extraKmPrice;
        }

        public void setExtraKmPrice(Float extraKmPrice) {
            this.extraKmPrice = extraKmPrice;
        }

        public Float getExtraKm() {
            return extraKm;
        }

        public void setExtraKm(Float extraKm) {
            this.extraKm = extraKm;
        }

        public Integer getTimeType() {
            return timeType;
        }

        public void setTimeType(Integer timeType) {
            this.timeType = timeType;
        }

        public Float getActualTripKm() {
            return actualTripKm;
        }

        public void setActualTripKm(Float actualTripKm) {
            this.actualTripKm = actualTripKm;
        }

        public Float getActualTripKmPrice() {
            return actualTripKmPrice;
        }

        public void setActualTripKmPrice(Float actualTripKmPrice) {
            this.actualTripKmPrice = actualTripKmPrice;
        }

        /**
         * Returns 0 when isOneWay was missing, because the backing field is a primitive int.
         */
        public int getIs_one_way() {
            return is_one_way;
        }

        public void setIs_one_way(int is_one_way) {
            this.is_one_way = is_one_way;
        }

        public Float getDriverAllowance() {
            return driverAllowance;
        }

        public void setDriverAllowance(Float driverAllowance) {
            this.driverAllowance = driverAllowance;
        }

        public Float getNightAllowance() {
            return nightAllowance;
        }

        public void setNightAllowance(Float nightAllowance) {
            this.nightAllowance = nightAllowance;
        }

        public String getEndTripTime() {
            return endTripTime;
        }

        public void setEndTripTime(String endTripTime) {
            this.endTripTime = endTripTime;
        }

        public String getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }

        /**
         * A non-static inner class of Booking, so building one by hand needs a Booking instance,
         * as in booking.new TaxJson(). One instance holds one element of the taxJson array.
         */
        public class TaxJson {

            /**
             * An Integer, so it is null when absent, unlike the two float fields below, which
             * default to zero.
             */
            @SerializedName("taxType")
            @Expose
            private Integer taxType;
            @SerializedName("taxName")
            @Expose
            private String taxName;
            /**
             * applyedTaxes and taxAmount are primitive floats, so a missing or null key reads as
             * 0f. Summing getTaxAmount over the list never throws; for example, entries of 1.5 and
             * one with no taxAmount sum to 1.5.
             */
            @SerializedName("applyedTaxes")
            @Expose
            private float applyedTaxes;
            @SerializedName("taxAmount")
            @Expose
            private float taxAmount;

            /**
             * Returns a primitive float, so the value is never null; a line that had no taxAmount
             * yields 0.0.
             */
            public float getTaxAmount() {
                return taxAmount;
            }

            public void setTaxAmount(float taxAmount) {
                this.taxAmount = taxAmount;
            }

            public Integer getTaxType() {
                return taxType;
            }

            public void setTaxType(Integer taxType) {
                this.taxType = taxType;
            }

            public String getTaxName() {
                return taxName;
            }

            public void setTaxName(String taxName) {
                this.taxName = taxName;
            }

            public float getApplyedTaxes() {
                return applyedTaxes;
            }

            public void setApplyedTaxes(float applyedTaxes) {
                this.applyedTaxes = applyedTaxes;
            }
        }


    }

    /**
     * Declared directly inside ModelTripDetails, beside Booking, even though Booking holds the
     * reference, so manual construction needs a ModelTripDetails instance. It carries the car's
     * rate card and identity strings. Nothing here computes a fare from the rates.
     */
    public class CityRidecarDetails {


        /**
         * The Java field keeps the underscore spelling of its JSON key, and its accessors follow
         * that spelling as well.
         */
        @SerializedName("destination_later_price")
        @Expose
        private Float destination_later_price;
        @SerializedName("carTypeName")
        @Expose
        private String carTypeName;

        /**
         * carInitialKm, carInitialRate, perKmRate, perMinuteRate, carMinimumFare and carMultiplier
         * are stored only. Each is null when its key is absent, and no method combines them.
         */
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

        @SerializedName("carMultiplier")
        @Expose
        private Float carMultiplier;

        @SerializedName("carWaitPrice")
        @Expose
        private Float carWaitPrice;

        /**
         * Here the snake_case key mileage_waiting_time_price is mapped onto a camelCase field, so
         * the field name and the key differ.
         */
        @SerializedName("mileage_waiting_time_price")
        @Expose
        private Float mileageWaitingTimePrice;

        @SerializedName("carCancellationCharge")
        @Expose
        private Float carCancellationCharge;

        @SerializedName("driverCarTypeId")
        @Expose
        private String driverCarTypeId;

        @SerializedName("driverCarType")
        @Expose
        private String driverCarType;

        @SerializedName("driverCarBrand")
        @Expose
        private String driverCarBrand;

        @SerializedName("driverCarModel")
        @Expose
        private String driverCarModel;

        @SerializedName("driverCarLicense")
        @Expose
        private String driverCarLicense;

        /**
         * An Integer that is null when absent, so check it before using it as a count.
         */
        @SerializedName("carSeatCapacity")
        @Expose
        private Integer carSeatCapacity;

        @SerializedName("driverCarColor")
        @Expose
        private String driverCarColor;

        @SerializedName("carSideIcon")
        @Expose
        private String carSideIcon;
        /**
         * These three keys repeat ones found on Booking. Gson fills the copy that sits on the
         * object where the key appears, so the values here can differ from the booking-level ones.
         */
        @SerializedName("toll")
        @Expose
        private Float toll;
        @SerializedName("airportParking")
        @Expose
        private Float airportParking;
        @SerializedName("serviceCharges")
        @Expose
        private Float serviceCharges;

        /**
         * The fully qualified name is needed because inside this class the simple name
         * PriceVariant refers to the nested class declared below. Written this way, the list holds
         * the package-level PriceVariant type instead.
         */
        @SerializedName("priceVariant")
        @Expose
        private List<com.almerel.passenger.model.PriceVariant> priceVariant = null;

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

        /**
         * Returns the stored list itself, which is null when the key was absent.
         */
        public List<com.almerel.passenger.model.PriceVariant> getPriceVariant() {
            return priceVariant;
        }

        public void setPriceVariant(List<com.almerel.passenger.model.PriceVariant> priceVariant) {
            this.priceVariant = priceVariant;
        }

        public Float getDestination_later_price() {
            return destination_later_price;
        }

        public void setDestination_later_price(Float destination_later_price) {
            this.destination_later_price = destination_later_price;
        }

        public Integer getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(Integer carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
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

        public Float getMileageWaitingTimePrice() {
            return mileageWaitingTimePrice;
        }

        public void setMileageWaitingTimePrice(Float mileageWaitingTimePrice) {
            this.mileageWaitingTimePrice = mileageWaitingTimePrice;
        }

        public String getDriverCarTypeId() {
            return driverCarTypeId;
        }

        public void setDriverCarTypeId(String driverCarTypeId) {
            this.driverCarTypeId = driverCarTypeId;
        }

        public String getDriverCarType() {
            return driverCarType;
        }

        public void setDriverCarType(String driverCarType) {
            this.driverCarType = driverCarType;
        }

        public String getDriverCarBrand() {
            return driverCarBrand;
        }

        public void setDriverCarBrand(String driverCarBrand) {
            this.driverCarBrand = driverCarBrand;
        }

        public String getDriverCarModel() {
            return driverCarModel;
        }

        public void setDriverCarModel(String driverCarModel) {
            this.driverCarModel = driverCarModel;
        }

        public String getDriverCarLicense() {
            return driverCarLicense;
        }

        public void setDriverCarLicense(String driverCarLicense) {
            this.driverCarLicense = driverCarLicense;
        }

        public String getDriverCarColor() {
            return driverCarColor;
        }

        public void setDriverCarColor(String driverCarColor) {
            this.driverCarColor = driverCarColor;
        }

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        /**
         * A single nullable price. Within CityRidecarDetails this type takes the simple name
         * PriceVariant, which is why the priceVariant list spells its element type in full.
         */
        public class PriceVariant {

            @SerializedName("price")
            @Expose
            private Float price;

            public Float getPrice() {
                return price;
            }

            public void setPrice(Float price) {
                this.price = price;
            }

        }
    }

    /**
     * Carries paired day and night rates, base fares, cancellation fares, multipliers and wait
     * prices. Choosing between the day and night values is not done here, and any of them is null
     * when its key is missing.
     */
    public class RentalCarDetails {


        @SerializedName("carSeatCapacity")
        @Expose
        private Integer carSeatCapacity;

        /**
         * Bound to ModelRentalPackage.Package, so the shape of the packagesInfo object is set by
         * that class. The field is null when the key is absent.
         */
        @SerializedName("packagesInfo")
        @Expose
        private ModelRentalPackage.Package packagesInfo;

        /**
         * The per-km and per-minute rates come in day and night versions, each from its own key
         * with no fallback between them. A JSON that sends only the day rate leaves the night rate
         * null.
         */
        @SerializedName("rentalCarPerKMDayRate")
        @Expose
        private Float rentalCarPerKMDayRate;

        @SerializedName("rentalCarPerMinDayRate")
        @Expose
        private Float rentalCarPerMinDayRate;

        @SerializedName("rentalCarPerKMNightRate")
        @Expose
        private Float rentalCarPerKMNightRate;

        @SerializedName("rentalCarPerMinNightRate")
        @Expose
        private Float rentalCarPerMinNightRate;


        @SerializedName("rentalCarDayBaseFare")
        @Expose
        private Float rentalCarDayBaseFare;

        @SerializedName("rentalCarNightBaseFare")
        @Expose
        private Float rentalCarNightBaseFare;

        @SerializedName("rentalCarDayCancellationFare")
        @Expose
        private Float rentalCarDayCancellationFare;

        @SerializedName("rentalCarNightCancellationFare")
        @Expose
        private Float rentalCarNightCancellationFare;

        /**
         * carMultiplierDay and carMultiplierNight are stored as sent and are not applied to any
         * rate in this class.
         */
        @SerializedName("carMultiplierDay")
        @Expose
        private Float carMultiplierDay;

        @SerializedName("carMultiplierNight")
        @Expose
        private Float carMultiplierNight;

        @SerializedName("carDayWaitPrice")
        @Expose
        private Float carDayWaitPrice;

        @SerializedName("carNightWaitPrice")
        @Expose
        private Float carNightWaitPrice;

        public Float getRentalCarPerKMDayRate() {
            return rentalCarPerKMDayRate;
        }

        public void setRentalCarPerKMDayRate(Float rentalCarPerKMDayRate) {
            this.rentalCarPerKMDayRate = rentalCarPerKMDayRate;
        }

        public Float getRentalCarPerMinDayRate() {
            return rentalCarPerMinDayRate;
        }

        public void setRentalCarPerMinDayRate(Float rentalCarPerMinDayRate) {
            this.rentalCarPerMinDayRate = rentalCarPerMinDayRate;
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

        public Integer getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(Integer carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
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

        public ModelRentalPackage.Package getPackagesInfo() {
            return packagesInfo;
        }

        /**
         * Stores the given package reference without copying it.
         */
        public void setPackagesInfo(ModelRentalPackage.Package packagesInfo) {
            this.packagesInfo = packagesInfo;
        }
    }

    /**
     * Carries out-station rates, initial-km values, allowances and the car's identity strings. The
     * fields are read as sent, with no calculation between them.
     */
    public class OutStationCarDetails {

        @SerializedName("carSeatCapacity")
        @Expose
        private Integer carSeatCapacity;

        @SerializedName("outStationPerKMRate")
        @Expose
        private Float outStationPerKMRate;

        /**
         * outStationCarInitialKmMultiplier, outStationCarInitialKm and clcInitialkm come from
         * three separate keys. Nothing here derives one from another, and each may be null.
         */
        @SerializedName("outStationCarInitialKmMultiplier")
        @Expose
        private Float outStationCarInitialKmMultiplier;

        @SerializedName("outStationCarInitialKm")
        @Expose
        private Float outStationCarInitialKm;

        /**
         * The key spelling clcInitialkm, with a lower-case k in km, must match the JSON exactly
         * for Gson to fill this field.
         */
        @SerializedName("clcInitialkm")
        @Expose
        private Float clcInitialkm;

        @SerializedName("outStationCancellation")
        @Expose
        private Float outStationCancellation;

        /**
         * The outStation-prefixed allowances and the plain driverAllowance and nightAllowance
         * below are four separate keys. Any of them may be filled while the others stay null.
         */
        @SerializedName("outStationDriverAllowance")
        @Expose
        private Float outStationDriverAllowance;

        @SerializedName("outStationNightAllowance")
        @Expose
        private Float outStationNightAllowance;

        @SerializedName("driverAllowance")
        @Expose
        private Float driverAllowance;

        @SerializedName("nightAllowance")
        @Expose
        private Float nightAllowance;

        @SerializedName("tripKmPrice")
        @Expose
        private Float tripKmPrice;

        /**
         * Kept as the raw string from the JSON. Any time range it holds is not parsed here.
         */
        @SerializedName("nightAllowanceBetweenTime")
        @Expose
        private String nightAllowanceBetweenTime;

        @SerializedName("driverCarTypeId")
        @Expose
        private String driverCarTypeId;

        @SerializedName("driverCarType")
        @Expose
        private String driverCarType;

        @SerializedName("driverCarBrand")
        @Expose
        private String driverCarBrand;

        @SerializedName("driverCarModel")
        @Expose
        private String driverCarModel;

        @SerializedName("driverCarLicense")
        @Expose
        private String driverCarLicense;

        @SerializedName("driverCarColor")
        @Expose
        private String driverCarColor;

        /**
         * A nullable Float with its own key, separate from the wait prices in the city and rental
         * details.
         */
        @SerializedName("waitPrice")
        @Expose
        private Float waitPrice;

        @SerializedName("carSideIcon")
        @Expose
        private String carSideIcon;


        /**
         * Returns null when clcInitialkm was not in the JSON.
         */
        public Float getClcInitialkm() {
            return clcInitialkm;
        }

        public void setClcInitialkm(Float clcInitialkm) {
            this.clcInitialkm = clcInitialkm;
        }

        public Float getDriverAllowance() {
            return driverAllowance;
        }

        public void setDriverAllowance(Float driverAllowance) {
            this.driverAllowance = driverAllowance;
        }

        public Float getNightAllowance() {
            return nightAllowance;
        }

        public void setNightAllowance(Float nightAllowance) {
            this.nightAllowance = nightAllowance;
        }

        public Integer getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(Integer carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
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

        public Float getOutStationCancellation() {
            return outStationCancellation;
        }

        public void setOutStationCancellation(Float outStationCancellation) {
            this.outStationCancellation = outStationCancellation;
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

        public Float getTripKmPrice() {
            return tripKmPrice;
        }

        public void setTripKmPrice(Float tripKmPrice) {
            this.tripKmPrice = tripKmPrice;
        }

        public String getNightAllowanceBetweenTime() {
            return nightAllowanceBetweenTime;
        }

        public void setNightAllowanceBetweenTime(String nightAllowanceBetweenTime) {
            this.nightAllowanceBetweenTime = nightAllowanceBetweenTime;
        }

        public Float getOutStationPerKMRate() {
            return outStationPerKMRate;
        }

        public void setOutStationPerKMRate(Float outStationPerKMRate) {
            this.outStationPerKMRate = outStationPerKMRate;
        }

        public Float getWaitPrice() {
            return waitPrice;
        }

        public void setWaitPrice(Float waitPrice) {
            this.waitPrice = waitPrice;
        }

        public String getDriverCarTypeId() {
            return driverCarTypeId;
        }

        public void setDriverCarTypeId(String driverCarTypeId) {
            this.driverCarTypeId = driverCarTypeId;
        }

        public String getDriverCarType() {
            return driverCarType;
        }

        public void setDriverCarType(String driverCarType) {
            this.driverCarType = driverCarType;
        }

        public String getDriverCarBrand() {
            return driverCarBrand;
        }

        public void setDriverCarBrand(String driverCarBrand) {
            this.driverCarBrand = driverCarBrand;
        }

        public String getDriverCarModel() {
            return driverCarModel;
        }

        public void setDriverCarModel(String driverCarModel) {
            this.driverCarModel = driverCarModel;
        }

        public String getDriverCarLicense() {
            return driverCarLicense;
        }

        public void setDriverCarLicense(String driverCarLicense) {
            this.driverCarLicense = driverCarLicense;
        }

        public String getDriverCarColor() {
            return driverCarColor;
        }

        public void setDriverCarColor(String driverCarColor) {
            this.driverCarColor = driverCarColor;
        }

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }
    }
}
