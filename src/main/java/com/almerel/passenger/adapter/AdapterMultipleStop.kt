/*
 * Keeps an ordered list of trip stops: index 0 is the pickup, the last entry is the drop-off and
 * the entries between are extra stops. The owner sets a listener and gets onClick(position) when a
 * stop is tapped, then writes the chosen stop back with updateLocation. updateLocation can insert
 * a new empty slot, up to four entries in all. After changes, onListChange reports the list's
 * expected pixel height, which is the measured row height times the entry count. getFinalArray
 * turns the filled stops into a JSON array.
 */
package com.almerel.passenger.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.almerel.passenger.R
import com.almerel.passenger.model.LocationStop

@Suppress("NotifyDataSetChanged")
class AdapterMultipleStop(var context: Context, initLocation: LocationStop, var pickupLocked: Boolean) : RecyclerView.Adapter<AdapterMultipleStop.StopHolder>() {

    /**
     * The list starts as pickup plus two empty slots; the limit of four entries is enforced only
     * in addLocation.
     */
    var data = mutableListOf(initLocation, LocationStop(), LocationStop())
    private var listener: OnLocationClickListener? = null
    /**
     * Row height in pixels, set in onCreateViewHolder; until then it is 0, so early onListChange
     * calls report 0.
     */
    private var height = 0

    //interface
    interface OnLocationClickListener {
        fun onClick(position: Int)
        fun onListChange(totalHeight: Int)
        fun onRemove()
    }

    fun setListener(listener: OnLocationClickListener) {
        this.listener = listener
    }

    /**
     * Example: with size 3 and pos 2, a new empty stop goes to index 2 and the old last row moves
     * to index 3; once size is 4, further calls do nothing.
     */
    private fun addLocation(pos: Int) {
        if (data.size < 4) {
            data.add(pos, LocationStop())
            notifyItemInserted(pos)
            listener?.onListChange(height * (data.size))
        }
    }


    /**
     * True when at least two stops pass the filter in getFinalArray, such as a pickup and one
     * destination.
     */
    fun isValidSelected(): Boolean {
        return getFinalArray().size() > 1
    }


    /**
     * Setting any non-pickup position inserts an empty slot right after it. Example: setting
     * position 1 in [pickup, empty, empty] gives [pickup, A, new, empty] with size 4.
     */
    fun updateLocation(location: LocationStop, position: Int) {
        this.data[position] = location
        notifyItemChanged(position)
        if (position != 0) {
            addLocation(position + 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopHolder {
        val holder = StopHolder(LayoutInflater.from(context).inflate(R.layout.item_multi_location, parent, false))
        // measure(0, 0) passes UNSPECIFIED for both axes, so the row reports its natural height.
        holder.itemView.measure(0, 0)
        height = holder.itemView.measuredHeight
        listener?.onListChange(height * (data.size))
        return holder
    }

    //create array of stops
    fun getFinalArray(): JsonArray {
        val json = JsonArray()
        for (location in data) {
            // A stop is skipped if its lat or lng is zero or its address is blank.
            if (location.lat != 0.0 && location.lng != 0.0 && location.address.trim().isNotEmpty()) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("lat", location.lat)
                jsonObject.addProperty("lng", location.lng)
                jsonObject.addProperty("address", location.address)
                json.add(jsonObject)
            }
        }
        return json
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: StopHolder, i: Int) {
        val current = data[holder.adapterPosition]
        holder.tvLocation.text = current.address
        listener?.onListChange(height * (data.size))
        // Every branch sets clickability, background and listener because recycled holders keep
        // the values from their previous row. Only the pickup row can be locked.
        if (i == 0) {
            if (pickupLocked) {
                holder.tvLocation.isClickable = false
                holder.tvLocation.setBackgroundColor(context.resources.getColor(R.color.companyCardBackground))
                holder.tvLocation.setOnClickListener(null)
            } else {
                holder.tvLocation.isClickable = true
                holder.tvLocation.setBackgroundColor(context.resources.getColor(R.color.colorGrayLight))
                holder.tvLocation.setOnClickListener {
                    listener?.onClick(holder.adapterPosition)
                }
            }
        } else {
            holder.tvLocation.isClickable = true
            holder.tvLocation.setBackgroundColor(context.resources.getColor(R.color.colorGrayLight))
            holder.tvLocation.setOnClickListener {
                listener?.onClick(holder.adapterPosition)
            }
        }

        // The close icon is hidden on the first and last rows, so only middle stops can be
        // removed.
        if (i == 0 || i == data.size - 1) {
            holder.ivClose.visibility = View.INVISIBLE
        } else {
            holder.ivClose.visibility = View.VISIBLE
        }

        // The last row is the drop-off: it gets the drop pin and no separator below it.
        if (i == data.size - 1) {
            holder.layoutSeparator.visibility = View.GONE
            holder.ivLocation.setImageResource(R.drawable.img_address_drop_pin)
        } else {
            holder.layoutSeparator.visibility = View.VISIBLE
            holder.ivLocation.setImageResource(R.drawable.img_pickup_address)
        }

        // All rows are rebound because the close icon, pin and separator depend on position and
        // change for the neighbors too.
        holder.ivClose.setOnClickListener {
            data.removeAt(holder.adapterPosition)
            notifyDataSetChanged()
            listener?.onRemove()
            listener?.onListChange(height * (data.size))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class StopHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivClose: ImageView = itemView.findViewById(R.id.ivClose)
        var ivLocation: ImageView = itemView.findViewById(R.id.ivLocation)
        var tvLocation: TextView = itemView.findViewById(R.id.tvLocation)
        var layoutSeparator: LinearLayout = itemView.findViewById(R.id.layoutSeparator)
        var layoutMain: LinearLayout = itemView.findViewById(R.id.layoutMain)

    }

}
