package com.almerel.passenger.model;

/**
 * Answer of address/set.
 */
public class PlacePickerDetail extends ModelCommon {
}
