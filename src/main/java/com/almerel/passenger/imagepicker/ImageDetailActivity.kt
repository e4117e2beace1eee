package com.almerel.passenger.imagepicker

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.almerel.passenger.databinding.DetailBinding
import com.almerel.passenger.imagepicker.util.EXTRA_IMAGE

/**
 * One gallery image (EXTRA_IMAGE) at full size, opened from GalleryActivity with a shared-element
 * transition on the thumbnail. A tap closes it.
 */
class ImageDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        val uri = intent.getParcelableExtra<Uri>(EXTRA_IMAGE)
        binding.detailImage.transitionName = uri.toString()
        Glide.with(this).load(uri).into(binding.detailImage)
        binding.detailImage.setOnClickListener { supportFinishAfterTransition() }
    }
}
