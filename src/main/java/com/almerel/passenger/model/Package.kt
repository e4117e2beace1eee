/*
 * Gson-mapped, Serializable description of a ride package: its id and title, ride limit, expiry
 * days, type, pricing with discount and per-coupon amount, and where it applies.
 */
package com.almerel.passenger.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets a whole package be written with Java serialization; built without
 * arguments, every field is null except an empty booking-flag list.
 */
data class Package (
	@SerializedName("packageId") var packageId : String? = null,
	@SerializedName("packageTitle") var packageTitle : String? = null,
	@SerializedName("packageRideLimit") var packageRideLimit : Int? = null,
	@SerializedName("packageExpireDays") var packageExpireDays : Int? = null,
	@SerializedName("packageType") var packageType : Int? = null,
	@SerializedName("packagePerCouponAmount") var packagePerCouponAmount : Float? = null,
	@SerializedName("packageDescription") var packageDescription : String? = null,
	@SerializedName("packagePrice") var packagePrice : Float? = null,
	@SerializedName("packageDiscountPrice") var packageDiscountPrice : Float? = null,
	@SerializedName("packageApplicableOnCarsName") var packageApplicableOnCarsName : String? = null,
	@SerializedName("packageApplicableOnBookingFlag") var packageApplicableOnBookingFlag : List<Int> = arrayListOf()
) : Serializable
