/*
 * Gson-mapped reply carrying only a nullable success flag and a numeric status code.
 */
package com.almerel.passenger.model

import com.google.gson.annotations.SerializedName

data class ModelOnlyStatus (
	@SerializedName("status") var status : Boolean? = null,
	@SerializedName("statusCode") var statusCode : Int? = null
)
