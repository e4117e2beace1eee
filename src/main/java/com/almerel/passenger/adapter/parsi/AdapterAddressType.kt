/*
 * Lists the three address types (home, apartment, office) with an icon for each and highlights at
 * most one of them. A selection comes from one of two paths. A tap notifies the registered
 * OnAddressTypeSelectedListener, stores the position and redraws. setSelected looks up a label
 * string and redraws. Both paths, and the choice of icon, work by comparing the localized label
 * text in listTypes.
 */
package com.almerel.passenger.adapter.parsi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.almerel.passenger.R

class AdapterAddressType(var context: Context) :
    RecyclerView.Adapter<AdapterAddressType.TypeHolder>() {

    /**
     * The labels are read from resources once, at construction. Callers of setSelected must pass
     * one of these exact strings.
     */
    private val listTypes = listOf(
        context.getString(R.string.address_type_home),
        context.getString(R.string.address_type_apartment),
        context.getString(R.string.address_type_office)
    )
    /**
     * Index of the highlighted type, where -1 means none.
     */
    private var selectPos = -1
    private var onAddressTypeSelectedListener: OnAddressTypeSelectedListener? = null
    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun onTypeSelectedListener(onAddressTypeSelectedListener: OnAddressTypeSelectedListener) {
        this.onAddressTypeSelectedListener = onAddressTypeSelectedListener
    }

    fun setSelected(which: String) {
        // indexOf returns -1 for a string that is not in the list, which clears the highlight. For
        // example, setSelected of a label from another locale leaves every card white.
        selectPos = listTypes.indexOf(which)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_type_manual_address, parent, false)
        return TypeHolder(view)
    }

    override fun onBindViewHolder(holder: TypeHolder, position: Int) {
        val type = listTypes[holder.adapterPosition]
        holder.tvAddressType.text = type
        holder.ivAddressTypeIcon.setImageResource(
            when {
                type == listTypes[0] -> R.drawable.ic_home
                type == listTypes[1] -> R.drawable.ic_apartment
                type == listTypes[2] -> R.drawable.ic_office
                else -> R.drawable.ic_home
            }
        )

        // Both the card colour and the check-mark visibility are reset on each bind, so recycled
        // holders show the correct state.
        if (selectPos == position) {
            holder.itemCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorBlueLight))
            holder.ivSelected.visibility = View.VISIBLE
        } else {
            holder.itemCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.ivSelected.visibility = View.GONE
        }

        // The listener receives the label and its position before the selection is stored and the
        // whole list is redrawn.
        holder.itemView.setOnClickListener {
            onAddressTypeSelectedListener?.onTypeSelect(type, position)
            selectPos = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return listTypes.size
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives every row its own type, so a holder is
        // only reused for the same position.
        return position
    }

    /**
     * Holds the view references, which are looked up once when the holder is created.
     */
    inner class TypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAddressTypeIcon: ImageView = itemView.findViewById(R.id.ivAddressTypeIcon)
        var ivSelected: ImageView = itemView.findViewById(R.id.ivSelected)
        var tvAddressType: TextView = itemView.findViewById(R.id.tvAddressType)
        var itemCard: CardView = itemView.findViewById(R.id.itemCard)
    }

    /**
     * Callback that receives the tapped type's label and its index in listTypes.
     */
    interface OnAddressTypeSelectedListener {
        fun onTypeSelect(which: String, pos: Int)
    }

}
