package com.almerel.passenger.model.parsi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of paci/search. Only the list of the searchType asked for is sent.
 */
class ManualAddressResponse {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("areaList")
    @Expose
    var areaList: List<Area>? = null

    @SerializedName("blockList")
    @Expose
    var blockList: List<Block>? = null

    @SerializedName("streetList")
    @Expose
    var streetList: List<Street>? = null
}
