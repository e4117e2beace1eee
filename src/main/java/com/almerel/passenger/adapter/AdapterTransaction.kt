package com.almerel.passenger.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.databinding.NotificationRowBinding
import com.almerel.passenger.model.ModelTransactions

/**
 * Wallet transactions: the amount (with its booking id when there is one) and the date.
 */
class AdapterTransaction(private val list: ArrayList<ModelTransactions.TransactionArr>) :
    RecyclerView.Adapter<AdapterTransaction.RowHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder.create(parent)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val transaction = list[position]
        val booking = transaction.bookingId?.takeIf { it.isNotBlank() }?.let { "  #$it" } ?: ""
        holder.binding.tvTxt.text = Util.fixAmountFormat(transaction.amount) + booking
        holder.binding.tvTime.text = Util.getTimeAndDateFormDate(transaction.createDate)
    }

    override fun getItemCount(): Int = list.size

    /** Text-and-date row (notification_row), shared with AdapterReferHistory. */
    class RowHolder(val binding: NotificationRowBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup) =
                RowHolder(NotificationRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
