/*
 * Shows the tip amounts from Constants.tipAmountArray as a list and keeps track of one selected
 * entry. A tap on an entry sets or clears the selection and reports the result to the
 * constructor's listener. A full redraw then makes sure only the selected item is drawn blue with
 * white text.
 */
package com.almerel.passenger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.comet.I.library.Utility
import com.almerel.passenger.Constant.Constants
import com.almerel.passenger.R
import com.almerel.passenger.Uitility.Util

class AdapterTip(
    var context: Context,
    val listener: (pos: Int) -> Unit
) :
    RecyclerView.Adapter<AdapterTip.ViewHolder>() {

    /**
     * Index of the highlighted tip, or -1 when none is selected. Only taps in this adapter change
     * it. It is public, so a caller can read it or reset it.
     */
    var selectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The item view is inflated from Utility.activity, not from the constructor's context or
        // the parent.
        val view = LayoutInflater.from(Utility.activity)
            .inflate(R.layout.item_tip, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        if (position != Constants.tipAmountArray.size - 1) {
            holder.itemView.findViewById<TextView>(R.id.textTipAmount)
                .setText(
                    Util.fixAmountFormat(
                        Constants.tipAmountArray[position].toDouble()
                    )
                )
        } else {
            holder.itemView.findViewById<TextView>(R.id.textTipAmount)
                .setText(Constants.tipAmountArray[position])
        }


        // Tapping the tip that is already selected clears the selection and reports -1. Tapping
        // any other tip selects it and reports its position. The listener always runs before the
        // redraw.
        holder.itemView.findViewById<LinearLayout>(R.id.Linear_item).setOnClickListener {
            if(selectedItem == position) {
                selectedItem = -1

                listener.invoke(-1)
            }
            else{
                selectedItem = position
                listener.invoke(position)
            }
            // A full refresh is used so that the item that was selected before also loses its
            // highlight.
            notifyDataSetChanged()
        }

        // Both branches set colours because a recycled holder would otherwise keep the colours
        // from its previous binding.
        if (selectedItem == position) {
            holder.itemView.findViewById<LinearLayout>(R.id.Linear_item)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlue))
            holder.itemView.findViewById<TextView>(R.id.textTipAmount)
                .setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.Linear_item)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.itemView.findViewById<TextView>(R.id.textTipAmount)
                .setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        }
    }

    override fun getItemCount(): Int {
        return Constants.tipAmountArray.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
