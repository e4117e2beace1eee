/*
 * Gson-mapped area record holding a neighbourhood number, name and id, whose equality and hash
 * both draw on all three fields.
 */
package com.almerel.passenger.model.parsi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Area : Serializable {

    @SerializedName("neighbourhood_no")
    @Expose
    var areaNo: Int? = null

    @SerializedName("area_name")
    @Expose
    var areaName: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    override fun equals(other: Any?): Boolean {
        val otherItem = other as? Area ?: return false

        // Each field must be non-null and match, so an Area with any null field equals nothing,
        // not even itself.
        if (areaName != null && areaName == otherItem.areaName) {
            if (areaNo != null && areaNo == otherItem.areaNo) {
                if (id != null && id == otherItem.id) {
                    return true
                }
            }
        }

        return false
    }

    override fun hashCode(): Int {
        // Nulls count as 0; areaNo 2 with null name and id gives 2*31*31 = 1922.
        var result = areaNo ?: 0
        result = 31 * result + (areaName?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

}
