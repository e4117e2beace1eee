package com.almerel.passenger.interFace

import com.almerel.passenger.model.parsi.ManualAddress

/**
 * Host of the manual-address pages: a page asks for the next page, the last one hands over the
 * finished address.
 */
interface OnNextBtnClickListener {
    fun onNext()

    fun onSave(manualAddress: ManualAddress)
}
