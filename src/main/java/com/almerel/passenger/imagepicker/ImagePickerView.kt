package com.almerel.passenger.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment
import com.almerel.passenger.imagepicker.util.EXTRA_SETUP

/**
 * Entry point of the gallery picker: Builder().setup(setup).start(fragment, requestCode) opens
 * GalleryActivity, whose result (RESULT_OK) carries the picked image URIs under SELECTED_IMAGES.
 */
object ImagePickerView {
    class Builder {
        private var setup: ImagePickerSetup? = null

        fun setup(setup: ImagePickerSetup): Builder {
            this.setup = setup
            return this
        }

        @Suppress("DEPRECATION")
        fun start(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), GalleryActivity::class.java).putExtra(EXTRA_SETUP, setup),
                requestCode
            )
        }
    }
}
