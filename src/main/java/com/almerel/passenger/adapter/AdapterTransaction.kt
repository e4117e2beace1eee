package com.almerel.passenger.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.databinding.NotificationRowBinding
import com.almerel.passenger.model.ModelTransactions

/**
 * Wallet transactions: the signed amount (with its booking id when there is one) and the date.
 */
class AdapterTransaction(private val list: ArrayList<ModelTransactions.TransactionArr>) :
    RecyclerView.Adapter<AdapterTransaction.RowHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder.create(parent)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val transaction = list[position]
        val booking = transaction.bookingId?.takeIf { it.isNotBlank() }?.let { "  #$it" } ?: ""
        // transactionType 1 is money in (top-up, reward), 2 money out (ride, tip, package)
        val sign = if (transaction.transactionType == 2) "- " else "+ "
        holder.binding.tvTxt.text = sign + Util.fixAmountFormat(transaction.amount) + booking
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
