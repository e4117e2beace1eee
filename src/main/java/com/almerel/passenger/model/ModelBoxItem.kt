/*
 * Holds one box item's addresses, description, price and screenshots; serializing it drops each
 * screenshot's transient uri.
 */
package com.almerel.passenger.model

import java.io.Serializable

data class ModelBoxItem(
    var buyOrPickup: Int = 1,
    var pickupAddress:String="",
    var dropoffAddress:String="",
    var itemDescription: String = "",
    var boxItemPrice: Float = 0f,
    var screenshotList: MutableList<BoxScreenshot> = ArrayList(),
) : Serializable
