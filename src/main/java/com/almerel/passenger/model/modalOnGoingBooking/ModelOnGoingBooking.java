package com.almerel.passenger.model.modalOnGoingBooking;

import com.almerel.passenger.model.ModelCommon;

/**
 * Answer of user/ongoing/bookings.
 */
public class ModelOnGoingBooking extends ModelCommon {
}
