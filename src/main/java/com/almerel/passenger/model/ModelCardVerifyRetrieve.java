package com.almerel.passenger.model;

/**
 * Answer of the card verification URL.
 */
public class ModelCardVerifyRetrieve extends ModelCommon {
}
