package com.almerel.passenger.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.databinding.ItemDriverRatingBinding
import com.almerel.passenger.model.ModelDriverRating

/**
 * Grid of rating reasons (icon and name) on the rating sheet; one can be chosen. SelectedId is the
 * chosen index, -1 for none. The same model with counts is listed by AdapterDriverRattingCompliments.
 */
class AdapterDriverRating(
    private val list: ArrayList<ModelDriverRating>,
    private val context: Context
) : RecyclerView.Adapter<AdapterDriverRating.ViewHolder>() {

    var SelectedId: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDriverRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.ImageItemRating.setImageDrawable(ContextCompat.getDrawable(context, item.imageDriverRating))
        holder.binding.TextItemRatingName.text = item.textDriverRating
        // The chosen reason is shown at full strength, the others faded.
        holder.binding.LinerItemRating.isSelected = position == SelectedId
        holder.binding.LinerItemRating.alpha = if (SelectedId == -1 || position == SelectedId) 1f else 0.5f
        holder.binding.LinerItemRating.setOnClickListener {
            // Tapping the chosen reason again clears the choice.
            SelectedId = if (SelectedId == holder.adapterPosition) -1 else holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemDriverRatingBinding) : RecyclerView.ViewHolder(binding.root)
}
