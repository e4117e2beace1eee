/*
 * Picker state lives in two lists. images is filled once from a MediaStore query after the gallery
 * permission is confirmed. selected holds the ticked URIs in tick order, and the adapter reads it
 * on every bind to show or hide each cell's tick overlay. onCreate must read the setup before
 * updateTitle, because the title shows selected.size against setup.maxImageCount. Taps go through
 * toggle, which edits selected, redraws only that cell and refreshes the title; the toolbar's
 * single item hands selected to finishWithSelection.
 */
package com.almerel.passenger.imagepicker

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.almerel.passenger.R
import com.almerel.passenger.databinding.GalleryBinding
import com.almerel.passenger.databinding.ItemGalleryImageBinding
import com.almerel.passenger.imagepicker.util.EXTRA_IMAGE
import com.almerel.passenger.imagepicker.util.EXTRA_SETUP
import com.almerel.passenger.imagepicker.util.PermissionUtil
import com.almerel.passenger.imagepicker.util.SELECTED_IMAGES
import com.almerel.passenger.imagepicker.util.StringUtil
import com.almerel.passenger.imagepicker.util.toOptionCompat

/**
 * The device's images (MediaStore), newest first, in a grid. A tap ticks or unticks an image, up
 * to the setup's maxImageCount; a long press opens it in ImageDetailActivity. The toolbar's OK
 * returns the ticked URIs under SELECTED_IMAGES with RESULT_OK; back or nothing ticked cancels.
 */
class GalleryActivity : AppCompatActivity() {
    private lateinit var binding: GalleryBinding
    /**
     * Assigned in onCreate from the intent; maxImageCount caps new ticks in toggle and appears in
     * the title.
     */
    private lateinit var setup: ImagePickerSetup
    /**
     * Positions in this list are the adapter positions, in the DATE_ADDED descending order the
     * query returns.
     */
    private val images = ArrayList<Uri>()
    /**
     * Kept in the order the user ticked, and returned in that order; membership checks and removal
     * use Uri equality.
     */
    private val selected = ArrayList<Uri>()
    /**
     * An inner adapter, so it reads images and selected straight from this activity.
     */
    private val adapter = ImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        setup = intent.getSerializableExtra(EXTRA_SETUP) as ImagePickerSetup
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        // Only one menu item is added, so the listener below treats any item click as OK without
        // checking its id.
        binding.toolBar.menu.add(R.string.ActivityMainOk).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolBar.setOnMenuItemClickListener {
            finishWithSelection()
            true
        }
        binding.toolBar.setNavigationOnClickListener { finish() }
        updateTitle()
        // When permission is denied, the request goes out and the images load later in
        // onRequestPermissionsResult; otherwise they load here.
        PermissionUtil.hasGalleryPermissionDenied(this) { denied ->
            if (denied) PermissionUtil.requestGalleryPermission(this, REQUEST_GALLERY_PERMISSION) else loadImages()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored.
        if (requestCode != REQUEST_GALLERY_PERMISSION) return
        // An empty grantResults counts as a refusal: a toast is shown and the picker closes with
        // no result set, which the caller receives as RESULT_CANCELED.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages()
        } else {
            Toast.makeText(this, R.string.PermissionError, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadImages() {
        binding.progressBar.visibility = View.VISIBLE
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only _ID is projected, because each row becomes a content URI by appending its id to the
        // collection (id 42 gives .../images/media/42). A null cursor leaves the grid empty.
        contentResolver.query(
            collection, arrayOf(MediaStore.Images.Media._ID), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) images.add(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)))
        }
        binding.progressBar.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun updateTitle() {
        // With 1 ticked and maxImageCount 3, this reads as the Gallery string followed by "(1/3)".
        binding.toolBar.title = "${getString(R.string.Gallery)} (${selected.size}/${setup.maxImageCount})"
    }

    private fun finishWithSelection() {
        // Nothing ticked is reported as a cancel, so the caller never gets RESULT_OK with an empty
        // list.
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(SELECTED_IMAGES, selected))
        }
        finish()
    }

    private fun toggle(uri: Uri, position: Int) {
        // remove returns true when the URI was already ticked, so one call both unticks it and
        // tells the two cases apart; only a new tick is checked against the limit. With
        // maxImageCount 2 and two ticked, a third tap shows the toast and changes nothing. With
        // maxImageCount 0, every new tick is refused.
        if (!selected.remove(uri)) {
            if (selected.size >= setup.maxImageCount) {
                Toast.makeText(
                    this,
                    StringUtil.getStringRes(this, R.string.DialogBoxImageMaxLimit, setup.maxImageCount),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            selected.add(uri)
        }
        adapter.notifyItemChanged(position)
        updateTitle()
    }

    private inner class ImageAdapter : RecyclerView.Adapter<ImageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ImageHolder(ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            val uri = images[position]
            val ticked = if (uri in selected) View.VISIBLE else View.GONE
            holder.binding.imageCheckbox.visibility = ticked
            holder.binding.imageFilter.visibility = ticked
            holder.binding.itemImage.transitionName = uri.toString()
            Glide.with(this@GalleryActivity).load(uri).centerCrop().into(holder.binding.itemImage)
            // The position is read when the click happens, but the URI is the one captured at bind
            // time.
            holder.binding.root.setOnClickListener { toggle(uri, holder.adapterPosition) }
            holder.binding.root.setOnLongClickListener {
                startActivity(
                    Intent(this@GalleryActivity, ImageDetailActivity::class.java).putExtra(EXTRA_IMAGE, uri),
                    toOptionCompat(holder.binding.root, R.id.item_image).toBundle()
                )
                // Returning true consumes the long press, so no tick toggle follows it.
                true
            }
        }

        override fun getItemCount(): Int = images.size
    }

    private class ImageHolder(val binding: ItemGalleryImageBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * Lets onRequestPermissionsResult recognize this activity's own permission request.
         */
        const val REQUEST_GALLERY_PERMISSION = 501
    }
}
