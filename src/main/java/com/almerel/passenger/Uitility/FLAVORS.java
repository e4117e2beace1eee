package com.almerel.passenger.Uitility;

/**
 * Names of the build flavors whose screens differ.
 */
public class FLAVORS {
    public static final String FLAVOR_EKKO = "Ekko";
}
