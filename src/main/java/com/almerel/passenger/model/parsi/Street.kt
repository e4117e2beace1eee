/*
 * Gson-mapped street record whose equality looks only at the street name and id.
 */
package com.almerel.passenger.model.parsi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Street : Serializable {

    @SerializedName("street_name")
    @Expose
    var streetName: String? = null

    @SerializedName("street_no")
    @Expose
    var streetNo: String? = null

    @SerializedName("block_id")
    @Expose
    var blockId: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    override fun equals(other: Any?): Boolean {
        val otherItem = other as? Street ?: return false

        // streetNo, blockId and location are ignored, and both streetName and id must be non-null;
        // two streets with the same name and id but different numbers still count as equal.
        if (streetName != null && streetName == otherItem.streetName) {
            if (id != null && id == otherItem.id) {
                return true
            }
        }

        return false
    }

}
