/*
 * Gson-mapped response carrying a nullable status flag and a list of offers, each with a nested
 * location.
 */
package com.almerel.passenger.model

import com.google.gson.annotations.SerializedName

data class ModelOffer (

	@SerializedName("status") var status : Boolean? = null,
	@SerializedName("data") var offerList : List<Offer> = arrayListOf()
) : java.io.Serializable {
	data class Offer (
		@SerializedName("title") var title : String? = null,
		@SerializedName("description") var description : String? = null,
		@SerializedName("location") var location : Location? = Location()
	) : java.io.Serializable{
		/**
		 * When built without a location, an offer gets an empty Location whose fields are all
		 * null.
		 */
		data class Location (
			@SerializedName("address") var address : String? = null,
			@SerializedName("lat") var lat : Double? = null,
			@SerializedName("long") var long : Double? = null
		) : java.io.Serializable
	}
}
