package com.almerel.passenger.imagepicker

import com.almerel.passenger.fragment.FragmentEnterBoxBottomSheet
import java.io.Serializable

/**
 * What the gallery picker needs, passed to it under EXTRA_SETUP: how many images may still be
 * ticked, i.e. what is left of the box's limit of 4 screenshots (FragmentEnterBoxBottomSheet's
 * private IMAGE_LIMIT) after those already added.
 */
class ImagePickerSetup(fragment: FragmentEnterBoxBottomSheet) : Serializable {
    val maxImageCount: Int = BOX_IMAGE_LIMIT - fragment.screenshotList.size

    private companion object {
        const val BOX_IMAGE_LIMIT = 4
    }
}
