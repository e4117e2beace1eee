/*
 * Shows a list of streets as selectable rows and highlights one of them. The adapter edits the
 * list it was given in place: update replaces its contents and resets the list. The row index in
 * selectPos decides which row gets the light blue background. That index can be set from outside
 * through setSelected or by tapping a row, and each change redraws the whole list. A tap also
 * reports the chosen Street to the optional listener.
 */
package com.almerel.passenger.adapter.parsi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.almerel.passenger.R
import com.almerel.passenger.model.parsi.Street

class AdapterStreetSuggestion(private val context: Context,
                              private val streetList: MutableList<Street>,
                              private val onStreetSelectedListener: OnStreetSelectedListener?) : RecyclerView.Adapter<AdapterStreetSuggestion.AreaHolder>() {
    /**
     * Index of the highlighted row, or -1 for no highlight. The code never checks it against the
     * list size.
     */
    private var selectPos = -1

    override fun getItemId(position: Int): Long {
        // A street with a null id reports 0, so several rows can share the same id.
        return streetList[position].id?.toLong() ?: 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_address_suggestion, parent, false)
        return AreaHolder(view)
    }

    fun setSelected(which: Street?) {
        // indexOf matches by equals. A street that is not in the list gives -1, which clears the
        // highlight.
        selectPos = if (which != null) streetList.indexOf(which) else -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AreaHolder, position: Int) {
        // The Street is read by the holder's adapter position, but the highlight test below uses
        // the bind position.
        val area: Street = streetList.get(holder.adapterPosition)

        if (selectPos == position) {
            holder.layoutMain.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlueLight))
        } else {
            holder.layoutMain.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        }

        holder.tvAreaName.text = area.streetName

        holder.itemView.setOnClickListener { v ->
            onStreetSelectedListener?.onStreetSelected(area)
            // Stores the position captured when this row was bound, after the listener has been
            // called. The full refresh then moves the highlight to this row.
            selectPos = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return streetList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is only reused for the same index.
        return position
    }

    fun update(data: List<Street>?) {
        streetList.clear()
        // Only empty or null data resets the selection. A non-empty list keeps the old index, so
        // the same position stays highlighted in the new data.
        if (!data.isNullOrEmpty()) streetList.addAll(data) else selectPos = -1
        notifyDataSetChanged()
    }

    interface OnStreetSelectedListener {
        fun onStreetSelected(street: Street)
    }

    class AreaHolder : RecyclerView.ViewHolder {

        var layoutMain: LinearLayout
        var tvAreaName: TextView

        /**
         * Looks up the views once per holder, so binding does not search the layout again.
         */
        constructor(itemView: View) : super(itemView) {
            tvAreaName = itemView.findViewById(R.id.tvName)
            layoutMain = itemView.findViewById(R.id.layoutMain)
        }

    }
}
