/*
 * Binds a list of offers into RecyclerView rows, each with a title, a description and a book
 * button. Whether the button is enabled comes from the shared CommonUtils.modelUserDashBoard
 * state, which is read on every bind. A row therefore reflects the dashboard booking as it stood
 * when the row was last bound. A tap on an enabled button hands the row's offer to the optional
 * listener, but only when the offer carries usable coordinates.
 */
package com.almerel.passenger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almerel.passenger.R
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.model.ModelOffer

class AdapterOfferList(
    private val context: Context,
    private val offerList: List<ModelOffer.Offer>,
    private val onOfferSelectListener: OnOfferSelectListener?
) : RecyclerView.Adapter<AdapterOfferList.OfferHolder>() {

    interface OnOfferSelectListener {
        fun onBook(offer: ModelOffer.Offer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolder {
        return OfferHolder(
            LayoutInflater.from(context).inflate(R.layout.item_offers, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val offers = offerList[position]
        holder.tvOfferTitle.text = offers.title
        holder.tvOfferDescription.text = offers.description
        // With no dashboard loaded, every button is disabled, and a dashboard with no booking
        // enables it. A booking whose bookingType is null counts as neither type, so it allows
        // booking. status is read only when bookingType is 1, and it must then be non-null.
        if (CommonUtils.modelUserDashBoard != null) {
            // Booking is blocked while a type-0 booking exists, or a type-1 booking has passed status 1
            holder.btnBookNow.isEnabled =
                (CommonUtils.modelUserDashBoard!!.booking == null) || (
                        (CommonUtils.modelUserDashBoard!!.booking!!.bookingType == null || CommonUtils.modelUserDashBoard!!.booking!!.bookingType != 0) &&
                                (!(CommonUtils.modelUserDashBoard!!.booking!!.bookingType != null && CommonUtils.modelUserDashBoard!!.booking!!.bookingType == 1) || CommonUtils.modelUserDashBoard!!.booking!!.status!! <= 1)
                        )
        } else {
            holder.btnBookNow.isEnabled = false
        }
        // The background is picked from the enabled state just computed, so this step must stay
        // after that logic.
        if (holder.btnBookNow.isEnabled) {
            holder.btnBookNow.setBackgroundDrawable(context.resources.getDrawable(R.drawable.blue_gradient))
        } else {
            holder.btnBookNow.setBackgroundDrawable(context.resources.getDrawable(R.drawable.blue_gradient_button_disbale))
        }
        holder.btnBookNow.setOnClickListener {
            // An offer whose location, lat or long is null or exactly 0.0 is ignored, so a tap on
            // an offer with lat 0.0 does nothing.
            if (offers.location != null && offers.location?.lat != null && offers.location!!.lat != 0.0 && offers.location!!.long != null && offers.location!!.long != 0.0) {
                onOfferSelectListener?.onBook(offers)
            }
        }
    }

    override fun getItemCount(): Int {
        return offerList.size
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only fills in content.
     */
    class OfferHolder(var itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvOfferTitle: TextView = itemView.findViewById(R.id.tvOfferTitle)
        var tvOfferDescription: TextView = itemView.findViewById(R.id.tvOfferDescription)
        var btnBookNow: Button = itemView.findViewById(R.id.btnBookNow)

    }
}
