/*
 * Shows the shared Constants.AIRPORT_ADDRESSES list as rows of item_airport_address. Binding and
 * counting both read that list directly, so any change to it needs the adapter to be notified.
 * Each row shows a title, or a numbered fallback, above the subtitle or the address. A tap hands
 * the row's AirportAddress to the optional listener. The AirportAddress overloads that take Int
 * turn string resource ids into text through MyApplication's context.
 */
package com.almerel.passenger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.Activity.MyApplication
import com.almerel.passenger.Constant.Constants
import com.almerel.passenger.R

class AdapterAirportAddresses(
    private val context: Context,
    private val onAirportAddressSelectedListener: OnAirportAddressSelectedListener?
) : RecyclerView.Adapter<AdapterAirportAddresses.AddressHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_airport_address, parent, false)
        return AddressHolder(view)
    }

    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.Text_Main_Airport).apply {
            // A null or blank title falls back to the airport label plus a 1-based number. For
            // position 1 that gives "<label> 2".
            text = Constants.AIRPORT_ADDRESSES[position].title.orEmpty()
                .takeIf { t -> t.isNotBlank() } ?: "${context.getString(R.string.ActivityMainAirport)} ${position + 1}"
        }
        holder.itemView.findViewById<TextView>(R.id.Text_Main_Airport_Address).apply {
            // Only a null subtitle falls back to the address. An empty subtitle is shown as it is.
            text = Constants.AIRPORT_ADDRESSES[position].subtitle
                ?: Constants.AIRPORT_ADDRESSES[position].address
        }

        // The position is fixed at bind time, and the list entry at that index is read when the
        // row is clicked.
        holder.itemView.setOnClickListener {
            onAirportAddressSelectedListener?.onAirportSelected(Constants.AIRPORT_ADDRESSES[position])
        }

    }

    override fun getItemCount(): Int {
        return Constants.AIRPORT_ADDRESSES.size
    }

    interface OnAirportAddressSelectedListener {
        fun onAirportSelected(selectedAirport: AirportAddress)
    }

    class AddressHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    /**
     * The title and subtitle can be reassigned after creation. The address and coordinates cannot.
     */
    data class AirportAddress(
        var title: String? = null,
        var subtitle: String? = null,
        val address: String,
        val lat: Double,
        val lng: Double,
        val enableForHomeOption: Boolean = false
    ) {
        constructor(address: String, lat: Double, lng: Double, enableForHomeOption: Boolean = false) : this(
            null, null, address, lat, lng, enableForHomeOption
        )
        constructor(subtitle: String?, address: String, lat: Double, lng: Double, enableForHomeOption: Boolean = false) : this(
            null, subtitle, address, lat, lng, enableForHomeOption
        )
        /**
         * Resolves the subtitle resource id when the object is built, so MyApplication's context
         * must already be available.
         */
        constructor(subtitle: Int, address: String, lat: Double, lng: Double, enableForHomeOption: Boolean) : this(
            null, MyApplication.getAppContext().resources.getString(subtitle), address, lat, lng, enableForHomeOption
        )
        /**
         * Resolves both the title and subtitle resource ids into strings at construction.
         */
        constructor(title: Int, subtitle: Int, address: String, lat: Double, lng: Double, enableForHomeOption: Boolean) : this(
            MyApplication.getAppContext().resources.getString(title),
            MyApplication.getAppContext().resources.getString(subtitle), address, lat, lng, enableForHomeOption
        )

    }
}
