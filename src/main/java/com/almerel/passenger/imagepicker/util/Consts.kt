/*
 * Holds string constants that the image picker code shares by name.
 */
package com.almerel.passenger.imagepicker.util

const val SELECTED_IMAGES = "selectedImages"
const val EXTRA_SETUP = "extra.setup"
const val EXTRA_IMAGE = "extra.image"
