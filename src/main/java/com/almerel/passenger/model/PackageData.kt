/*
 * Gson-mapped response pairing a nullable status flag with the list of packages.
 */
package com.almerel.passenger.model

import com.google.gson.annotations.SerializedName

data class PackageData (

	@SerializedName("status") var status : Boolean? = null,
	@SerializedName("data") var packageList : List<Package> = arrayListOf()
)
