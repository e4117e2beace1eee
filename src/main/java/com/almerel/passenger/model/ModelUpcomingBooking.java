/*
 * Parses the upcoming-booking answer into Booking objects that inherit every trip-list field from
 * ModelHistoryBooking.Booking. Each one adds the car type id, currency, estimated fare, trip kind,
 * return time and time band. Gson fills the inherited fields and the class's own fields alike.
 * Because the parent is Serializable, these bookings can also be passed as extras.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of user/upcoming/booking/get: a page of the rider's scheduled bookings.
 */
public class ModelUpcomingBooking extends ModelCommon {
    /**
     * Declared with this subclass, so Gson builds it and fills the extra keys; null when absent.
     * setBookings stores the list it is given without copying it.
     */
    @Expose
    @SerializedName("bookings")
    private List<Booking> bookings;

    public List<Booking> getBookings() {
        return bookings;
    }

    public void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
    }

    /**
     * A scheduled booking: the trip-list booking plus what the rider may still change.
     */
    public static class Booking extends ModelHistoryBooking.Booking {
        /**
         * 0 ride now, 1 scheduled.
         */
        @Expose
        @SerializedName("bookingType")
        private int bookingType;
        @Expose
        @SerializedName("carTypeId")
        private String carTypeId;
        @Expose
        @SerializedName("currency")
        private String currency;
        /**
         * Boxed, so it stays null when the server sends no estimate. setEstimatedFinalAmount, like
         * setTimeType, overwrites the parsed value in place.
         */
        @Expose
        @SerializedName("estimatedFinalAmount")
        private Float estimatedFinalAmount;
        /**
         * Outstation only: 0 for a round trip, which then has a returnTime.
         */
        @Expose
        @SerializedName("isOneWay")
        private Integer isOneWay;
        @Expose
        @SerializedName("returnTime")
        private String returnTime;
        /**
         * 0 day, 1 night.
         */
        @Expose
        @SerializedName("timeType")
        private Integer timeType;

        public int getBookingType() {
            return bookingType;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public String getCurrency() {
            return currency;
        }

        public Float getEstimatedFinalAmount() {
            return estimatedFinalAmount;
        }

        public void setEstimatedFinalAmount(Float estimatedFinalAmount) {
            this.estimatedFinalAmount = estimatedFinalAmount;
        }

        public Integer getIsOneWay() {
            return isOneWay;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public Integer getTimeType() {
            return timeType;
        }

        public void setTimeType(Integer timeType) {
            this.timeType = timeType;
        }

        /**
         * Another name for the inherited getLocations, returning the same list object.
         */
        public List<ModelLocationJson> getLocationJson() {
            return getLocations();
        }
    }
}
