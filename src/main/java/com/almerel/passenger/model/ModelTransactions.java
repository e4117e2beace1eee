/*
 * Holds a transaction history response that Gson fills from JSON: a status flag, the current
 * balance, and a list of TransactionArr entries. Each entry holds a creation date, a type code, an
 * amount, a booking id and the balance recorded with it. Unlike the other two models, this class
 * does not implement Serializable.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelTransactions {
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * Read from the JSON key "currentBal". As a primitive double it is 0.0 when missing. The
     * per-entry currentBalance inside TransactionArr is a separate value under the key
     * "currentBalance".
     */
    @Expose
    @SerializedName("currentBal")
    private double currentBalance;
    /**
     * The field shares its name with the type TransactionArr. It is filled from "transactionsArr"
     * and stays null when that key is absent.
     */
    @Expose
    @SerializedName("transactionsArr")
    private ArrayList<TransactionArr> TransactionArr = null;

    public ArrayList<TransactionArr> getTransactionArr() {
        return TransactionArr;
    }

    public void setTransactionArr(ArrayList<TransactionArr> transactionArr) {
        TransactionArr = transactionArr;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public class TransactionArr {

        /**
         * The date is kept as the server's text; nothing here parses or orders the entries by it.
         */
        @Expose
        @SerializedName("createDate")
        private String createDate;
        /**
         * An Integer code, null when absent; its values are not defined in this class.
         */
        @Expose
        @SerializedName("transactionType")
        private Integer transactionType;
        /**
         * amount and currentBalance are primitive doubles, so missing keys read as 0.0.
         */
        @Expose
        @SerializedName("amount")
        private double amount;
        @Expose
        @SerializedName("bookingId")
        private String bookingId;
        @Expose
        @SerializedName("currentBalance")
        private double currentBalance;

        public double getCurrentBalance() {
            return currentBalance;
        }

        public void setCurrentBalance(double currentBalance) {
            this.currentBalance = currentBalance;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public Integer getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(Integer transactionType) {
            this.transactionType = transactionType;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
