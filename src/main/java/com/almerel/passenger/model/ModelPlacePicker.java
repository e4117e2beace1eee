package com.almerel.passenger.model;

/**
 * Answer of address/get.
 */
public class ModelPlacePicker extends ModelCommon {
}
