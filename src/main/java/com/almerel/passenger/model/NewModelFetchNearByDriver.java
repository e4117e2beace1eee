/*
 * Maps a nearby-driver lookup's JSON response onto Java objects through Gson. The outer class
 * holds counters and status values, plus two driver lists built from the inner classes.
 * @SerializedName binds each field to its JSON key, and @Expose keeps the field in when Gson is
 * built to use only exposed fields. All fields are boxed types, so any absent key leaves a null
 * rather than zero or false.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewModelFetchNearByDriver implements Serializable {

    @SerializedName("isProceedCount")
    @Expose
    private Integer isProceedCount;
    /**
     * Entries of the generic driver list. It is null when the response has no nearestDriver key,
     * so iterate only after a null check.
     */
    @Expose
    @SerializedName("nearestDriver")
    private List<NearestDriver> nearestDriver;
    @SerializedName("bookingStatus")
    @Expose
    private Integer bookingStatus;

    @SerializedName("status")
    @Expose
    private Boolean status;


    @SerializedName("slidedToComplete")
    @Expose
    private Integer slidedToComplete;

    /**
     * A second driver list, whose entries also carry car type, drop coordinates and a back-to-back
     * flag. It is independent of nearestDriver, and either list may be null.
     */
    @SerializedName("carWiseNearestDriver")
    @Expose
    private List<CarWiseNearestDriver> carWiseNearestDriver;

    public Integer getIsProceedCount() {
        return isProceedCount;
    }

    public void setIsProceedCount(Integer isProceedCount) {
        this.isProceedCount = isProceedCount;
    }


    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<NearestDriver> getNearestDriver() {
        return nearestDriver;
    }

    public void setNearestDriver(List<NearestDriver> nearestDriver) {
        this.nearestDriver = nearestDriver;
    }

    public Integer getBookingStatus() {
        return bookingStatus;
    }

    public Integer getSlidedToComplete() {
        return slidedToComplete;
    }

    public void setSlidedToComplete(Integer slidedToComplete) {
        this.slidedToComplete = slidedToComplete;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Declared after its accessors. Gson binds by the field's annotation, not its position, so
     * moving it changes nothing.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public void setBookingStatus(Integer bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public List<CarWiseNearestDriver> getCarWiseNearestDriver() {
        return carWiseNearestDriver;
    }

    public void setCarWiseNearestDriver(List<CarWiseNearestDriver> carWiseNearestDriver) {
        this.carWiseNearestDriver = carWiseNearestDriver;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * NewModelFetchNearByDriver. The outer class is Serializable, which lets Java serialization
     * write that reference as well.
     */
    public class CarWiseNearestDriver implements Serializable {
        @SerializedName("driverId")
        @Expose
        private String driverId;
        /**
         * A list of coordinate values whose order and length come straight from the JSON array;
         * nothing here checks them.
         */
        @SerializedName("coords")
        @Expose
        private List<Double> coords;
        @SerializedName("carType")
        @Expose
        private String carType;

        @SerializedName("dropCoords")
        @Expose
        private List<Double> dropCoords;

        /**
         * The false initializer applies to objects built through a constructor. A JSON null or
         * setBackToBack(null) still leaves it null, so unbox only after a check.
         */
        @SerializedName("isBackToBack")
        @Expose
        private Boolean isBackToBack = false;

        public List<Double> getDropCoords() {
            return dropCoords;
        }

        public void setDropCoords(List<Double> dropCoords) {
            this.dropCoords = dropCoords;
        }

        /**
         * The accessors drop the "is" prefix, but the JSON key stays isBackToBack through the
         * annotation.
         */
        public Boolean getBackToBack() {
            return isBackToBack;
        }

        public void setBackToBack(Boolean backToBack) {
            isBackToBack = backToBack;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public List<Double> getCoords() {
            return coords;
        }

        public void setCoords(List<Double> coords) {
            this.coords = coords;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }
    }

    public class NearestDriver implements Serializable {

        @SerializedName("driverId")
        @Expose
        private String driverId;


        @SerializedName("driverName")
        @Expose
        private String driverName;

        @SerializedName("carTopIcon")
        @Expose
        private String carTopIcon;

        /**
         * The explicit null initializer matches the default. The getter returns this same list
         * reference, so a caller that modifies it changes this object.
         */
        @SerializedName("location")
        @Expose
        private List<Double> location = null;


        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public List<Double> getLocation() {
            return location;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }

        public String getCarTopIcon() {
            return carTopIcon;
        }

        public void setCarTopIcon(String carTopIcon) {
            this.carTopIcon = carTopIcon;
        }
    }

}
