/*
 * Shows a read-only list of ride options, each drawn as an icon and a label. Tapping a row reports
 * that option's label string to an optional listener.
 */
package com.almerel.passenger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.R

class AdapterHomeRideOption(
    val context: Context, private val optionList: List<RideOption>,
    private val onOptionSelectedListener: OnRideOptionSelectedListener?
) : RecyclerView.Adapter<AdapterHomeRideOption.RideOptionHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideOptionHolder {
        return RideOptionHolder(LayoutInflater.from(context).inflate(R.layout.item_home_ride_option, parent, false))
    }

    override fun onBindViewHolder(holder: RideOptionHolder, pos: Int) {
        // The views are looked up on every bind because RideOptionHolder caches no references.
        holder.itemView.findViewById<ImageView>(R.id.ivHomeRideOption)
            .setImageResource(optionList[pos].rideIcon)
        holder.itemView.findViewById<TextView>(R.id.tvHomeRideOption).text = optionList[pos].rideOption
        // pos is captured at bind time; this adapter never changes optionList, so the label sent
        // stays the one shown.
        holder.itemView.setOnClickListener {
            onOptionSelectedListener?.onOptionSelected(optionList[pos].rideOption)
        }
    }

    override fun getItemCount(): Int = optionList.size

    class RideOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnRideOptionSelectedListener {
        fun onOptionSelected(rideOption: String)
    }

    /**
     * rideIcon is a drawable resource id, passed straight to setImageResource.
     */
    data class RideOption(val rideOption: String, val rideIcon: Int)
}
