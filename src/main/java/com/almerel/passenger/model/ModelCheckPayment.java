/*
 * Gson fills the nested PaymentDetails from the paymentDetails object. Both classes are
 * Serializable, so the whole answer can travel in an Intent extra. Each getter returns its field
 * unchanged, and no total is computed here.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of user/payment/details/get, handed to ActivityCheckPaymentDetail as an extra. Amounts
 * are primitive floats, so a missing key reads as 0 and its row stays hidden.
 */
public class ModelCheckPayment implements Serializable {
    @Expose
    @SerializedName("paymentDetails")
    private PaymentDetails paymentDetails;

    /**
     * Null when the response has no paymentDetails object, so callers need to check it before
     * reading any line.
     */
    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * One float per fare line. Apart from actualExtraCharges, each line reads 0 when its key is
     * absent, which is indistinguishable from a real 0.
     */
    public static class PaymentDetails implements Serializable {
        /**
         * Boxed: null when the key is absent.
         */
        @Expose
        @SerializedName("actualExtraCharges")
        private Float actualExtraCharges;
        @Expose
        @SerializedName("tripDistanceCharge")
        private float tripDistanceCharge;
        @Expose
        @SerializedName("baseFare")
        private float baseFare;
        @Expose
        @SerializedName("tripTimeCharge")
        private float tripTimeCharge;
        @Expose
        @SerializedName("waitTimeCharge")
        private float waitTimeCharge;
        @Expose
        @SerializedName("extraMileageCharge")
        private float extraMileageCharge;
        @Expose
        @SerializedName("extraCharge")
        private float extraCharge;
        @Expose
        @SerializedName("nightAllowance")
        private float nightAllowance;
        @Expose
        @SerializedName("discountAmount")
        private float discountAmount;
        @Expose
        @SerializedName("taxAmount")
        private float taxAmount;
        @Expose
        @SerializedName("arrears")
        private float arrears;
        @Expose
        @SerializedName("tollCharge")
        private float tollCharge;
        @Expose
        @SerializedName("driverAllowance")
        private float driverAllowance;
        @Expose
        @SerializedName("stopPrice")
        private float stopPrice;
        /**
         * The total as the server sent it; nothing here checks it against the other lines.
         */
        @Expose
        @SerializedName("finalAmount")
        private float finalAmount;

        /**
         * Returns null rather than 0 when the key is absent; unboxing that null into a float
         * throws NullPointerException.
         */
        public Float getActualExtraCharges() {
            return actualExtraCharges;
        }

        public float getTripDistanceCharge() {
            return tripDistanceCharge;
        }

        public float getBaseFare() {
            return baseFare;
        }

        public float getTripTimeCharge() {
            return tripTimeCharge;
        }

        public float getWaitTimeCharge() {
            return waitTimeCharge;
        }

        public float getExtraMileageCharge() {
            return extraMileageCharge;
        }

        public float getExtraCharge() {
            return extraCharge;
        }

        public float getNightAllowance() {
            return nightAllowance;
        }

        public float getDiscountAmount() {
            return discountAmount;
        }

        public float getTaxAmount() {
            return taxAmount;
        }

        public float getArrears() {
            return arrears;
        }

        public float getTollCharge() {
            return tollCharge;
        }

        public float getDriverAllowance() {
            return driverAllowance;
        }

        public float getStopPrice() {
            return stopPrice;
        }

        public float getFinalAmount() {
            return finalAmount;
        }
    }
}
