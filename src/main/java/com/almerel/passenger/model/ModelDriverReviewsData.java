/*
 * Gson maps driveRatingDetails into DriveRatingDetails, which holds a totalRating and two lists:
 * counts per compliment code (SuggestionOrFeedback) and individual comments with their date
 * (DriverRating). Every field is a boxed number or a reference, so any absent key comes back as
 * null rather than 0.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of user/driver/review/get: the compliments and comments riders gave a driver.
 */
public class ModelDriverReviewsData extends ModelCommon {
    @Expose
    @SerializedName("driveRatingDetails")
    private DriveRatingDetails driveRatingDetails;

    /**
     * Null when the response lacks driveRatingDetails.
     */
    public DriveRatingDetails getDriveRatingDetails() {
        return driveRatingDetails;
    }

    public static class DriveRatingDetails {
        @Expose
        @SerializedName("suggestionOrFeedback")
        private List<SuggestionOrFeedback> suggestionOrFeedback;
        @Expose
        @SerializedName("totalRating")
        private Integer totalRating;
        @Expose
        @SerializedName("driverRating")
        private List<DriverRating> driverRating;

        public List<SuggestionOrFeedback> getSuggestionOrFeedback() {
            return suggestionOrFeedback;
        }

        public Integer getTotalRating() {
            return totalRating;
        }

        /**
         * Written reviews, kept separate from the per-code compliment counts.
         */
        public List<DriverRating> getDriverRating() {
            return driverRating;
        }
    }

    /**
     * How many times the compliment with code suggestionOrFeedback ("1" to "5") was given.
     */
    public static class SuggestionOrFeedback {
        @Expose
        @SerializedName("suggestionOrFeedback")
        private String suggestionOrFeedback;
        /**
         * Boxed, so unboxing it for display throws when the key was missing.
         */
        @Expose
        @SerializedName("count")
        private Integer count;

        public String getSuggestionOrFeedback() {
            return suggestionOrFeedback;
        }

        public Integer getCount() {
            return count;
        }
    }

    public static class DriverRating {
        @Expose
        @SerializedName("comment")
        private String comment;
        /**
         * Kept as the raw string sent; it is not parsed here.
         */
        @Expose
        @SerializedName("date")
        private String date;

        public String getComment() {
            return comment;
        }

        public String getDate() {
            return date;
        }
    }
}
