package com.almerel.passenger.adapter

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.databinding.ItemDistancePriceBinding

/**
 * One row per tax: its name and its amount. A null amount shows as zero.
 */
class AdapterTax(private val taxes: List<Pair<String?, Float?>>) :
    RecyclerView.Adapter<AdapterTax.TextAmountHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextAmountHolder.create(parent)

    override fun onBindViewHolder(holder: TextAmountHolder, position: Int) {
        holder.binding.TextItemDistanceText.text = taxes[position].first
        holder.binding.TextItemDistanceAmount.text = Util.fixAmountFormat((taxes[position].second ?: 0f).toDouble())
    }

    override fun getItemCount(): Int = taxes.size

    /** The two-text row (label and amount) shared with AdapterPriceVariant. */
    class TextAmountHolder(val binding: ItemDistancePriceBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup) =
                TextAmountHolder(ItemDistancePriceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
