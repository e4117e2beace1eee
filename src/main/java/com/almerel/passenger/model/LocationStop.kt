/*
 * Holds one stop as coordinates plus address text, defaulting to zero and empty.
 */
package com.almerel.passenger.model

data class LocationStop(
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val address: String = ""
)
