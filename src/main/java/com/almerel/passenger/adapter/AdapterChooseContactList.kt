package com.almerel.passenger.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.databinding.ItemContactListBinding

/**
 * The numbers of one contact, each entry "countryCode number", with a radio button to choose one.
 * The two fields can be edited; an edit is written back into the entry, since the dialog reads
 * the chosen entry at selectePosition when Add is pressed.
 */
class AdapterChooseContactList(
    private val list: ArrayList<String>,
    private val onRadioSelect: OnRadioSelect
) : RecyclerView.Adapter<AdapterChooseContactList.ViewHolder>() {

    interface OnRadioSelect {
        fun Checked(position: Int, countryCode: String, number: String)
        fun OnTextChanged(position: Int, countryCode: String, number: String)
    }

    companion object {
        /** Index of the chosen entry; every new list starts with its first entry chosen. */
        @JvmField
        var selectePosition = 0
    }

    init {
        selectePosition = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemContactListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        val onEdit = {
            val pos = holder.adapterPosition
            if (!holder.isBinding && pos != RecyclerView.NO_POSITION) {
                val code = holder.binding.EditCountry.text.toString()
                val number = holder.binding.EditNumber.text.toString()
                list[pos] = "$code $number"
                onRadioSelect.OnTextChanged(pos, code, number)
            }
        }
        holder.binding.EditCountry.doAfterTextChanged { onEdit() }
        holder.binding.EditNumber.doAfterTextChanged { onEdit() }
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parts = list[position].split(" ", limit = 2)
        holder.isBinding = true
        holder.binding.EditCountry.setText(parts[0])
        holder.binding.EditNumber.setText(parts.getOrElse(1) { "" })
        holder.isBinding = false
        holder.binding.rbChooseMobile.isChecked = position == selectePosition
        holder.binding.rbChooseMobile.setOnClickListener {
            val pos = holder.adapterPosition
            selectePosition = pos
            val entry = list[pos].split(" ", limit = 2)
            onRadioSelect.Checked(pos, entry[0], entry.getOrElse(1) { "" })
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemContactListBinding) : RecyclerView.ViewHolder(binding.root) {
        var isBinding = false
    }
}
