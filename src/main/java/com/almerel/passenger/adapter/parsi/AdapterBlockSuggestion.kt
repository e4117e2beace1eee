/*
 * Shows Block suggestions by name, using the same row layout as the area suggestions, and
 * highlights one selected block. A tap reports the block to the optional OnBlockSelectedListener,
 * stores its position and redraws the whole list. setSelected and update work like the area
 * adapter's, except that setSelected refreshes immediately instead of posting to a Handler.
 */
package com.almerel.passenger.adapter.parsi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.almerel.passenger.R
import com.almerel.passenger.model.parsi.Block

/**
 * The blockList passed in is owned and mutated in place by update.
 */
class AdapterBlockSuggestion(
    private val context: Context,
    private val blockList: MutableList<Block>,
    private val onBlockSelectedListener: OnBlockSelectedListener?
) :
    RecyclerView.Adapter<AdapterBlockSuggestion.AreaHolder>() {

    interface OnBlockSelectedListener {
        fun onBlockSelected(block: Block)
    }

    /**
     * Index of the highlighted block in blockList, or -1 for none.
     */
    private var selectPos = -1

    /**
     * Caches the name text and background views from the shared suggestion layout.
     */
    class AreaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAreaName: TextView = itemView.findViewById<View>(R.id.tvName) as TextView
        var layoutMain: LinearLayout = itemView.findViewById<View>(R.id.layoutMain) as LinearLayout

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaHolder {
        val root =
            LayoutInflater.from(context).inflate(R.layout.item_address_suggestion, parent, false)
        return AreaHolder(root)
    }

    /**
     * The item id comes from the block's own id converted to Long, not from its position.
     */
    override fun getItemId(position: Int): Long {
        val block = blockList[position]
        // Blocks without an id fall back to 0
        return block.id?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: AreaHolder, position: Int) {
        // The block is read at holder.adapterPosition, while the highlight is compared against the
        // bound position.
        val block = blockList[holder.adapterPosition]
        if (selectPos == position) {
            holder.layoutMain.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlueLight))
        } else {
            holder.layoutMain.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        }
        holder.tvAreaName.text = block.blockName
        holder.itemView.setOnClickListener {
            // The listener is notified first. Then the tapped position becomes the selection and
            // every row is redrawn to move the highlight.
            onBlockSelectedListener?.onBlockSelected(block)
            selectPos = position
            notifyDataSetChanged()
        }
    }

    fun setSelected(which: Block?) {
        // A block is found by equality with indexOf. A null block, or one that is not in the list,
        // gives -1, which clears the highlight.
        selectPos = if (which != null){
            blockList.indexOf(which)
        }else{
            -1
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return blockList.size
    }

    /**
     * Clears and refills the same list. The selection is cleared only when the new data is null or
     * empty, so with non-empty data the highlight stays at its old index.
     */
    fun update(data: List<Block>?) {
        blockList.clear()
        if (data != null && !data.isEmpty()) {
            blockList.addAll(data)
        } else {
            selectPos = -1
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so holders are never reused across rows.
        return position
    }

}
