/*
 * Maps the booking-history answer onto a list of Booking objects, with Gson filling each field
 * from the key named in its @SerializedName. Booking and BoxItem are Serializable, and so are the
 * route points and the rental package they hold, so a whole booking can travel as an intent extra.
 * ModelUpcomingBooking.Booking extends Booking, so any field or getter added here also appears on
 * upcoming bookings. The only setters are setBookings and setPickupTime, which let a caller
 * replace the list or rewrite a pickup time after parsing.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of bookings/history/get: a page of the rider's past bookings, newest first.
 */
public class ModelHistoryBooking extends ModelCommon {
    /**
     * Null when the page has no bookings key; setBookings stores the list it is given as is,
     * without copying it.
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
     * A booking as the trip lists show it. Handed to the receipt screen as an extra.
     */
    public static class Booking implements Serializable {
        /**
         * The server's own id, kept apart from the displayed dBookId.
         */
        @Expose
        @SerializedName("bookingId")
        private String bookingId;
        /**
         * The id shown to the rider; its digits also number the booking's reminder.
         */
        @Expose
        @SerializedName("dBookId")
        private String dBookId;
        /**
         * Same code space as the booking status pushes.
         */
        @Expose
        @SerializedName("status")
        private int status;
        /**
         * 0 city ride, 1 rental, 2 outstation.
         */
        @Expose
        @SerializedName("bookingFlag")
        private int bookingFlag;
        @Expose
        @SerializedName("carTypeName")
        private String carTypeName;
        @Expose
        @SerializedName("pickupTime")
        private String pickupTime;
        @Expose
        @SerializedName("completeTime")
        private String completeTime;
        /**
         * The card and cash parts of the payment are primitive floats, so a missing key reads as 0
         * rather than null.
         */
        @Expose
        @SerializedName("cardPayment")
        private float cardPayment;
        @Expose
        @SerializedName("cashPayment")
        private float cashPayment;
        @Expose
        @SerializedName("distanceVariant")
        private int distanceVariant;
        /**
         * These int flags read as 0 when their keys are absent.
         */
        @Expose
        @SerializedName("isAirport")
        private int isAirport;
        @Expose
        @SerializedName("isBox")
        private int isBox;
        @Expose
        @SerializedName("isTaxi")
        private int isTaxi;
        @Expose
        @SerializedName("isTow")
        private int isTow;
        /**
         * Read from the locationJson key; its points are Serializable, which keeps the whole
         * Booking serializable.
         */
        @Expose
        @SerializedName("locationJson")
        private List<ModelLocationJson> locations;
        /**
         * Shares its type with ModelRentalPackage, and stays null when the key is absent.
         */
        @Expose
        @SerializedName("packageInfo")
        private ModelRentalPackage.Package packageInfo;
        @Expose
        @SerializedName("driverId")
        private String driverId;
        @Expose
        @SerializedName("driverName")
        private String driverName;
        @Expose
        @SerializedName("driverImage")
        private String driverImage;
        /**
         * Boxed, so a missing rating stays null instead of 0, and unboxing it without a null check
         * throws NullPointerException.
         */
        @Expose
        @SerializedName("driverAvgRate")
        private Double driverAvgRate;
        @Expose
        @SerializedName("driverCreateDate")
        private String driverCreateDate;
        /**
         * Why the booking was cancelled, if it was.
         */
        @Expose
        @SerializedName("reason")
        private String reason;
        /**
         * Null when the answer carries no boxItem object.
         */
        @Expose
        @SerializedName("boxItem")
        private BoxItem boxItem;

        public String getBookingId() {
            return bookingId;
        }

        public String getdBookId() {
            return dBookId;
        }

        public int getStatus() {
            return status;
        }

        public int getBookingFlag() {
            return bookingFlag;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        /**
         * Replaces the pickup text as given, with no format check; it is the only trip field a
         * caller can change.
         */
        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public float getCardPayment() {
            return cardPayment;
        }

        public float getCashPayment() {
            return cashPayment;
        }

        public int getDistanceVariant() {
            return distanceVariant;
        }

        public int getIsAirport() {
            return isAirport;
        }

        public int getIsBox() {
            return isBox;
        }

        public int getIsTaxi() {
            return isTaxi;
        }

        public int getIsTow() {
            return isTow;
        }

        public List<ModelLocationJson> getLocations() {
            return locations;
        }

        public ModelRentalPackage.Package getPackageInfo() {
            return packageInfo;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverImage() {
            return driverImage;
        }

        public Double getDriverAvgRate() {
            return driverAvgRate;
        }

        public String getDriverCreateDate() {
            return driverCreateDate;
        }

        public String getReason() {
            return reason;
        }

        public BoxItem getBoxItem() {
            return boxItem;
        }
    }

    /**
     * The item of a delivery booking; boxItemType 1 is buy, 2 pick up.
     */
    public static class BoxItem implements Serializable {
        /**
         * Primitive, so a missing type reads as 0, which is neither of the two documented values.
         */
        @Expose
        @SerializedName("boxItemType")
        private int boxItemType;
        @Expose
        @SerializedName("boxItemDescription")
        private String boxItemDescription;
        @Expose
        @SerializedName("boxItemPickupAddress")
        private String boxItemPickupAddress;
        @Expose
        @SerializedName("boxItemDropAddress")
        private String boxItemDropAddress;
        /**
         * Boxed, so an item with no price stays null and can be told apart from a price of 0.
         */
        @Expose
        @SerializedName("boxItemPrice")
        private Float boxItemPrice;
        /**
         * Image references as strings; null when the key is absent.
         */
        @Expose
        @SerializedName("boxItemImages")
        private List<String> boxItemImages;

        public int getBoxItemType() {
            return boxItemType;
        }

        public String getBoxItemDescription() {
            return boxItemDescription;
        }

        public String getBoxItemPickupAddress() {
            return boxItemPickupAddress;
        }

        public String getBoxItemDropAddress() {
            return boxItemDropAddress;
        }

        public Float getBoxItemPrice() {
            return boxItemPrice;
        }

        public List<String> getBoxItemImages() {
            return boxItemImages;
        }
    }
}
