package com.almerel.passenger.model;

/**
 * Element type of the business-trip list in ActivityChooseTrip, which nothing fills.
 */
public class BookingWithStatus {
}
