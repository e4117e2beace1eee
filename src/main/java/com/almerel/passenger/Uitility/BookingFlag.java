/*
 * Each constant carries the server's status number as a string. Compare against getValue(), not
 * ordinal(): the numbers skip 2, 8 and 12, so they don't match declaration positions.
 */
package com.almerel.passenger.Uitility;

/**
 * Booking status numbers shared with the server: the push statusFlag and the dashboard
 * booking.status.
 */
public enum BookingFlag {
    BOOKING_PENDING("1"),
    BEGIN_TRIP("3"),
    DRIVER_ARRIVED("4"),
    TRIP_START("5"),
    DRIVER_PROCEEDING("6"),
    RATE_YOUR_DRIVER("7"),
    CANCEL_BOOKING("9"),
    CANCEL_BOOKING_NO_SHOW("10"),
    DISPATCHER_CANCEL("11"),
    RetryBooking("13"),
    Stop_ARRIVED("14"),
    PaymentSuccess("15"),
    PaymentFailed("16"),
    DISPATCHER_CREATE_BOOKING("17"),
    DISPATCHER_EDIT_BOOKING("18"),
    DISPATCHER_TRANSFER_BOOKING("19"),
    DISPATCHER_TRANSFER_BOOKING_TO_OTHER_USER("20"),
    DISPATCHER_RE_ASSIGN_BOOKING("21");

    private final String value;

    BookingFlag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
