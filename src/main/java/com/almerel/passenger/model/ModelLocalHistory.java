package com.almerel.passenger.model;

/**
 * One place of the "HistoryLocations" preference, read back by Gson to find repeats.
 */
public class ModelLocalHistory {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
