/*
 * Shows each location of a trip by address, reusing the stop holder of AdapterMultipleStop. The
 * close button is hidden, and only the last row gets the drop pin and no separator.
 */
package com.almerel.passenger.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.R
import com.almerel.passenger.model.ModelLocationJson

/**
 * Read-only list of a trip's stops, pickup first and drop last, in the row of AdapterMultipleStop
 * (item_multi_location) without its remove buttons.
 */
class AdapterStopAddress(private val locations: List<ModelLocationJson>) :
    RecyclerView.Adapter<AdapterMultipleStop.StopHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AdapterMultipleStop.StopHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_multi_location, parent, false))

    override fun onBindViewHolder(holder: AdapterMultipleStop.StopHolder, position: Int) {
        // With three locations, rows 0 and 1 get the pickup icon and a separator, and row 2 gets
        // the drop pin without one.
        val isLast = position == locations.size - 1
        holder.tvLocation.text = locations[position].address
        // INVISIBLE rather than GONE keeps the button's space in the row, so addresses sit where
        // they do in the editable list.
        holder.ivClose.visibility = View.INVISIBLE
        holder.layoutSeparator.visibility = if (isLast) View.GONE else View.VISIBLE
        holder.ivLocation.setImageResource(if (isLast) R.drawable.img_address_drop_pin else R.drawable.img_pickup_address)
    }

    override fun getItemCount(): Int = locations.size
}
