/*
 * Holds the user's chosen area, block and street plus a typed landmark, joined into one address
 * line.
 */
package com.almerel.passenger.model.parsi

import java.io.Serializable

class ManualAddress : Serializable {

    var selectedAddressType: String? = null
    var selectedArea: Area? = null
    var selectedBlock: Block? = null
    var selectedStreet: Street? = null
    var userLandmark: String? = null

    fun getFinalAddress(): String {
        // String templates print a missing part as the text "null".
        return "${selectedArea?.areaName}, ${selectedBlock?.blockName}, ${selectedStreet?.streetName}, $userLandmark"
    }

    fun getTitle(): String? {
        return userLandmark
    }
}
