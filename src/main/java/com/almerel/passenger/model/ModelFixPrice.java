package com.almerel.passenger.model;

/**
 * Answer of fix/price/get for a city ride.
 */
public class ModelFixPrice extends ModelCommon {
}
