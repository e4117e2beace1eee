/*
 * Shows Area suggestions by name in a RecyclerView, highlights one selected area, and reports taps
 * to an optional OnAreaSelectedListener. The MutableList given to the constructor is the adapter's
 * backing store, and update clears and refills that same list in place. The selection can come
 * from a tap or from setSelected, which finds the area with indexOf and defers its refresh through
 * a Handler.
 */
package com.almerel.passenger.adapter.parsi

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.almerel.passenger.R
import com.almerel.passenger.model.parsi.Area

class AdapterAreaSuggestion(
    private val context: Context,
    private val areaList: MutableList<Area>,
    private val onAreaSelectedListener: OnAreaSelectedListener?
) :
    RecyclerView.Adapter<AdapterAreaSuggestion.AreaHolder>() {
    /**
     * Index of the highlighted area within areaList, or -1 for none.
     */
    private var selectPos = -1

    interface OnAreaSelectedListener {
        fun onAreaSelected(area: Area?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_address_suggestion, parent, false)
        return AreaHolder(view)
    }

    fun setSelected(which: Area?) {
        // indexOf depends on Area equality. An area that is not in the current list gives -1, so
        // nothing is highlighted.
        selectPos = if (which != null) areaList.indexOf(which) else -1
        // Handler() binds to the current thread's looper. The refresh therefore runs as a later
        // message rather than inside the caller's call.
        Handler().post {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: AreaHolder, position: Int) {
        val area = areaList[position]
        if (selectPos == position) {
            holder.layoutMain.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlueLight))
        } else {
            holder.layoutMain.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        }
        holder.tvAreaName.text = area.areaName
        holder.itemView.setOnClickListener(View.OnClickListener {
            // With a null listener, a tap still moves the highlight, but nobody is notified.
            onAreaSelectedListener?.onAreaSelected(area)
            selectPos = position
            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int {
        return if (!areaList.isEmpty()) areaList.size else 0
    }

    /**
     * The constructor's list is cleared and refilled rather than replaced, so anyone else holding
     * that list sees the change. The selection is reset only when the new data is null or empty.
     * Otherwise selectPos keeps its index, even though the area at that index may now be
     * different.
     */
    fun update(areaList: List<Area>?) {
        this.areaList.clear()
        if (areaList != null && !areaList.isEmpty()) {
            this.areaList.addAll(areaList)
        } else {
            selectPos = -1
        }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // The item id is just the position, so it follows the row rather than the area.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are not shared between rows.
        return position
    }

    /**
     * Caches the name text and the background layout of item_address_suggestion.
     */
    class AreaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAreaName: TextView
        var layoutMain: LinearLayout

        init {
            tvAreaName = itemView.findViewById<View>(R.id.tvName) as TextView
            layoutMain = itemView.findViewById<View>(R.id.layoutMain) as LinearLayout
        }
    }

}
