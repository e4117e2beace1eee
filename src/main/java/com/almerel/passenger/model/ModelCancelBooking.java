package com.almerel.passenger.model;

/**
 * Answer of booking/cancel: status, and statusCode 10 when the booking cannot be cancelled.
 */
public class ModelCancelBooking extends ModelCommon {
}
