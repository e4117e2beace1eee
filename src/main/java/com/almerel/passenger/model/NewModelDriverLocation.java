package com.almerel.passenger.model;

/**
 * Answer of getDriverLocationData/new: the same drivers-and-booking-state shape as
 * nearest/driver/get.
 */
public class NewModelDriverLocation extends NewModelFetchNearByDriver {
}
