/*
 * Lists phone-book contacts, showing each entry's name and number and reporting the tapped
 * contact's name and number to the listener. Rows are read from the list passed in at bind time,
 * so changes to that list show once the adapter is notified.
 */
package com.almerel.passenger.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.databinding.ItemLayoutPhoneBookBinding
import com.almerel.passenger.model.ModelContacts

/**
 * Phone-book rows (name and number). The activity refills the same list when searching and then
 * notifies this adapter.
 */
class AdapterContacts(
    private val list: ArrayList<ModelContacts>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<AdapterContacts.ViewHolder>() {

    interface OnClickListener {
        fun Clicked(name: String?, phoneNo: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLayoutPhoneBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = list[position]
        holder.binding.tvPhoneBookName.text = contact.name
        holder.binding.tvPhoneBookPhoneNo.text = contact.phoneno
        // The contact is captured when the row is bound. A rebind after the list changes replaces
        // this listener, so a tap reports the contact the row currently shows.
        holder.binding.root.setOnClickListener { onClickListener.Clicked(contact.name, contact.phoneno) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemLayoutPhoneBookBinding) : RecyclerView.ViewHolder(binding.root)
}
