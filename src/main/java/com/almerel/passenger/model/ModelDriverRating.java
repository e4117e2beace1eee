/*
 * An immutable row pairing an int image value with a label and an optional boxed count.
 */
package com.almerel.passenger.model;

/**
 * One rating reason or compliment shown with its icon; the count is how often the driver got it.
 */
public class ModelDriverRating {
    private final int imageDriverRating;
    private final String textDriverRating;
    private final Integer textDriverRatingCompliment;

    public ModelDriverRating(int imageDriverRating, String textDriverRating) {
        // Delegates with null, so a row without a count can be told apart from a count of 0.
        this(imageDriverRating, textDriverRating, null);
    }

    public ModelDriverRating(int imageDriverRating, String textDriverRating, Integer textDriverRatingCompliment) {
        this.imageDriverRating = imageDriverRating;
        this.textDriverRating = textDriverRating;
        this.textDriverRatingCompliment = textDriverRatingCompliment;
    }

    public int getImageDriverRating() {
        return imageDriverRating;
    }

    public String getTextDriverRating() {
        return textDriverRating;
    }

    /**
     * Null for rows built with the two-argument constructor; unboxing it then throws
     * NullPointerException.
     */
    public Integer getTextDriverRatingCompliment() {
        return textDriverRatingCompliment;
    }
}
