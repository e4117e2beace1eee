/*
 * Binds a caller-owned mutable list of BoxScreenshot entries to rows. Each row shows the image,
 * opens it in ViewBoxImageActivity when tapped and, when isEditable is true, shows a remove
 * button. Removal takes the entry out of the shared screenshotList in place, so the caller sees
 * the change without any copy. It may also delete the local image file, and then it calls the
 * optional listener so the owner can refresh.
 */
package com.almerel.passenger.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.makeramen.roundedimageview.RoundedImageView
import com.almerel.passenger.Activity.ActivityMain
import com.almerel.passenger.Activity.ViewBoxImageActivity
import com.almerel.passenger.R
import com.almerel.passenger.model.BoxScreenshot

import java.io.File

class AdapterBoxScreenshots(
    var context: Context, var screenshotList: MutableList<BoxScreenshot>,
    var onBoxScreenshotRefreshListener: OnBoxScreenshotRefreshListener?,
    val isEditable: Boolean = true
) : RecyclerView.Adapter<AdapterBoxScreenshots.ScreenshotHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotHolder {
        return ScreenshotHolder(LayoutInflater.from(context).inflate(R.layout.item_box_screenshot, parent, false))
    }

    override fun onBindViewHolder(holder: ScreenshotHolder, pos: Int) {
        val current = screenshotList[holder.adapterPosition]
        // The image source is chosen in this order: uri, then local path, then a remote address
        // built from a fixed prefix plus url. The signature changes with the current time and both
        // caches are off, so Glide reloads the image on every bind.
        Glide.with(context)
            .load(
                current.uri ?: (current.path ?: ("https://media.example/app/media/img/fetch/" +
                        "box-item-images@" + current.url))
            )
            .placeholder(R.drawable.logo)
            .apply(RequestOptions().signature(ObjectKey(System.currentTimeMillis().toString()))).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(holder.imgScreenshot)
        // INVISIBLE keeps the button's space, so read-only rows keep the same layout as editable
        // ones.
        holder.imgRemoveScreenshot.visibility = if (isEditable) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The extra uses path before uri, which is the reverse of the load order above, so an
            // item with both passes its file path. FLAG_ACTIVITY_NEW_TASK is set because context
            // may not be an Activity.
            context.startActivity(
                Intent(context, ViewBoxImageActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(
                        "boxScreenshot", current.path ?: current.uri?.toString() ?: ("https://media.example/app/media/img/fetch/" +
                                "box-item-images@" + current.url)
                    )
            )
        }
        holder.imgRemoveScreenshot.setOnClickListener {
            if (isEditable) {
                // The position is read when the button is clicked, not when the row was bound, so
                // earlier removals do not shift the target; NO_POSITION means the row is detaching
                // and the click is ignored.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Only screenshots not already in ActivityMain.modelBoxItem.screenshotList have
                // their local file deleted; files of entries saved there are kept.
                if (!ActivityMain.modelBoxItem.screenshotList.contains(current)) {
                    if (current.path != null) {
                        if (File(current.path!!).exists())
                            File(current.path!!).delete()
                    }
                }
                screenshotList.removeAt(position)
                notifyItemRemoved(position)
                onBoxScreenshotRefreshListener?.onRemoved()
            }
        }
    }

    override fun getItemCount(): Int = screenshotList.size

    class ScreenshotHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgScreenshot: RoundedImageView = itemView.findViewById(R.id.imgScreenshot)
        var imgRemoveScreenshot: ImageView = itemView.findViewById(R.id.imgRemoveScreenshot)
    }

    interface OnBoxScreenshotRefreshListener {
        fun onRemoved()
    }
}
