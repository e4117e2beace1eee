package com.almerel.passenger.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.R
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.model.PriceVariant

/**
 * Distance bands of a fare, e.g. "0 - 5 km" with its price. A slab rate is the price of the whole
 * band, any other rate a price per distance unit. When the surge is not shown separately
 * (isSurgeShow false) the prices include it, as in the rest of the fare breakdown.
 */
class AdapterPriceVariant(
    private val variants: List<PriceVariant>,
    private val distanceUnit: String,
    private val surgeMultiplier: Float,
    private val isSurgeShow: Boolean?
) : RecyclerView.Adapter<AdapterTax.TextAmountHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdapterTax.TextAmountHolder.create(parent)

    override fun onBindViewHolder(holder: AdapterTax.TextAmountHolder, position: Int) {
        val variant = variants[position]
        val end = variant.entKm?.let { " - " + km(it) } ?: "+"
        holder.binding.TextItemDistanceText.text = km(variant.startKm ?: 0f) + end + " " + distanceUnit.trim()
        var price = variant.price ?: 0f
        if (isSurgeShow != true && surgeMultiplier != 1f) price *= surgeMultiplier
        val amount = Util.fixAmountFormat(price.toDouble())
        holder.binding.TextItemDistanceAmount.text = if (variant.isSlabRate == 1) amount
        else amount + " " + holder.itemView.context.getString(R.string.Per) + " " + distanceUnit.trim()
    }

    override fun getItemCount(): Int = variants.size

    /** 5.0 shows as "5", 2.5 as "2.5". */
    private fun km(value: Float) = if (value % 1f == 0f) value.toInt().toString() else value.toString()
}
