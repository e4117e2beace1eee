package com.almerel.passenger.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.model.referrel.ModelReferralHistory

/**
 * Referral history: who joined with the user's code, what it earned, and when. Same row as
 * AdapterTransaction, since the screen reuses the transactions layout.
 */
class AdapterReferHistory(private val list: ArrayList<ModelReferralHistory.Data>) :
    RecyclerView.Adapter<AdapterTransaction.RowHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdapterTransaction.RowHolder.create(parent)

    override fun onBindViewHolder(holder: AdapterTransaction.RowHolder, position: Int) {
        val referral = list[position]
        holder.binding.tvTxt.text = "${referral.userName.orEmpty()}  ${Util.fixAmountFormat(referral.amount ?: 0.0)}"
        holder.binding.tvTime.text = Util.getTimeAndDateFormDate(referral.createDate)
    }

    override fun getItemCount(): Int = list.size
}
