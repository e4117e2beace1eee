package com.almerel.passenger.model.referrel

import com.google.gson.annotations.SerializedName

/**
 * Answer of user/get/referal/history: a page of up to 10 friends who joined with the rider's
 * code. status stays false when the key is absent.
 */
data class ModelReferralHistory(
	@SerializedName("status") var status: Boolean = false,
	@SerializedName("data") var data: List<Data>? = null
) {
	/**
	 * One referred friend: name, when they joined, the reward and its state (0 pending, 1 earned).
	 */
	data class Data(
		@SerializedName("userName") var userName: String? = null,
		@SerializedName("createDate") var createDate: String? = null,
		@SerializedName("amount") var amount: Double? = null,
		@SerializedName("status") var status: Int? = null
	)
}
