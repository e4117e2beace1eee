/*
 * Shows one image in a zoomable PhotoView, taking its path or URL from the boxScreenshot intent
 * extra. Glide fetches the image each time the screen opens, with its caches bypassed, and the
 * floating back button closes the screen.
 */
package com.almerel.passenger.Activity

import android.graphics.Bitmap
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.android.comet.I.library.Utility
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.almerel.passenger.R

class ViewBoxImageActivity : AppCompatActivity() {

    private lateinit var ivBoxImage: PhotoView
    private lateinit var boxScreenshot: String
    private lateinit var ivBack: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_box_image)

        val extras = intent.getStringExtra("boxScreenshot")
        // A missing extra becomes an empty string, so the lateinit field is always set before the
        // startsWith check below.
        boxScreenshot = extras ?: ""
        ivBoxImage = findViewById(R.id.ivBoxImage)
        ivBack = findViewById(R.id.ivBack)
        Utility.SavePreference("IsActivityChooseTrip", false)

        // Closes the screen through the superclass back handling.
        ivBack.setOnClickListener {
            super.onBackPressed()
        }

        // Load image using Glide from file path or URL
        if (boxScreenshot.startsWith("https://images.example/app/media/img/fetch/box-item-images@")) {
            Glide.with(Utility.activity).asBitmap().load(boxScreenshot)
                .placeholder(R.drawable.logo).transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions().signature(ObjectKey(System.currentTimeMillis().toString())))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivBoxImage.setImageBitmap(resource)
                    }
                })
        } else {
            // In both branches the current time as signature gives every load a new cache key, and
            // the disk and memory caches are skipped. As a result, the image is fetched again on
            // every opening.
            Glide.with(Utility.activity).load(boxScreenshot).placeholder(R.drawable.logo)
                .apply(RequestOptions().signature(ObjectKey(System.currentTimeMillis().toString())))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivBoxImage)
        }
    }
}
