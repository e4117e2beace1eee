package com.almerel.passenger.model.referrel

import com.google.gson.annotations.SerializedName

/**
 * Answer of user/referal/details/get: the rider's referral code and rewards. childAmount is what a
 * friend gets for using the code, parentAmount what the rider earns for it.
 */
data class ModelReferralEarning(
	@SerializedName("status") var status: Boolean? = null,
	@SerializedName("referralCode") var referralCode: String? = null,
	@SerializedName("totalEarning") var totalEarning: Double? = null,
	@SerializedName("totalPending") var totalPending: Double? = null,
	@SerializedName("isCouponApplicable") var isCouponApplicable: Boolean = false,
	@SerializedName("childAmount") var childAmount: Float? = null,
	@SerializedName("parentAmount") var parentAmount: Float? = null
)
