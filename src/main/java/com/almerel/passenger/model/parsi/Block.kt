/*
 * Gson-mapped block record holding a block id, name and server id, compared by all three fields.
 */
package com.almerel.passenger.model.parsi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Block : Serializable {

    @SerializedName("block_id")
    @Expose
    var blockId: String? = null

    @SerializedName("block_name")
    @Expose
    var blockName: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    override fun equals(other: Any?): Boolean {

        val otherItem = other as? Block ?: return false

        // True only when blockName, id and blockId are each non-null and equal on both objects;
        // any null field makes the result false.
        if (blockName != null && blockName == otherItem.blockName) {
            if (id != null && id == otherItem.id) {
                if (blockId != null && blockId == otherItem.blockId) {
                    return true
                }
            }
        }

        return false
    }

}
