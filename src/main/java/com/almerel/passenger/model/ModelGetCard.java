/*
 * Holds the list of saved cards that Gson fills from the get/card answer. Each Card carries two
 * ids, a masked number, a brand and a default flag, and offers getters only, so nothing here
 * changes a card after parsing. Absent string keys stay null, and an absent isdefault reads as 0.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of get/card: the rider's saved cards.
 */
public class ModelGetCard {
    /**
     * Null when the answer has no data key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Card> data;

    public List<Card> getData() {
        return data;
    }

    /**
     * Gson is the only writer of these fields, since the class has no setters.
     */
    public static class Card {
        @Expose
        @SerializedName("tokenId")
        private String tokenId;
        /**
         * The last digits only.
         */
        @Expose
        @SerializedName("cardNumber")
        private String cardNumber;
        @Expose
        @SerializedName("userCardId")
        private String userCardId;
        /**
         * 1 for the default card.
         */
        @Expose
        @SerializedName("isdefault")
        private int isdefault;
        /**
         * The card brand, such as "VISA".
         */
        @Expose
        @SerializedName("paymentType")
        private String paymentType;

        public String getTokenId() {
            return tokenId;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getUserCardId() {
            return userCardId;
        }

        /**
         * A primitive int, so a missing key reads as 0, the same as a card that is not the
         * default.
         */
        public int getIsdefault() {
            return isdefault;
        }

        public String getPaymentType() {
            return paymentType;
        }
    }
}
