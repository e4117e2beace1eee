/*
 * Pages through the address entry flow: type, area, block, street, then house. Each fragment
 * instance is created once with the adapter and is handed back by getItem. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.almerel.passenger.adapter.parsi

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.almerel.passenger.fragment.parsi.FragmentAddHouse
import com.almerel.passenger.fragment.parsi.FragmentChooseArea
import com.almerel.passenger.fragment.parsi.FragmentChooseBlock
import com.almerel.passenger.fragment.parsi.FragmentChooseStreet
import com.almerel.passenger.fragment.parsi.FragmentSelectAddressType

class AdapterPagerAddress(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The order of this list is the order of the pages. Index 0 is the address-type step and index
     * 4 is the house step.
     */
    private val listOfFragment = listOf<Fragment>(
        FragmentSelectAddressType(),
        FragmentChooseArea(),
        FragmentChooseBlock(),
        FragmentChooseStreet(),
        FragmentAddHouse()
    )


    override fun getCount(): Int {
        return listOfFragment.size
    }

    override fun getItem(position: Int): Fragment {
        // This only logs whether the fragment is already attached. Either way, the same stored
        // instance is returned.
        if (listOfFragment[position].isAdded) {
            Log.d("AdapterPagerAddr if", "getItem:$position")
        } else {
            Log.d("AdapterPagerAddr else", "getItem:$position")
        }
        return listOfFragment[position]
    }

}
