package com.almerel.passenger.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Longest side, in pixels, of a compressed box screenshot. */
private const val MAX_SIDE = 1280

/**
 * Writes a scaled-down JPEG copy of each of the sheet's screenshots into the app's cache
 * ("box_item" folder, same file name) and stores it as the screenshot's compressedFile, which the
 * upload service sends. Screenshots that already have a compressed copy are skipped; an image that
 * cannot be decoded is left without one.
 */
fun saveBoxScreenshots(fragment: FragmentEnterBoxBottomSheet) {
    val folder = File(fragment.requireContext().cacheDir, "box_item").apply { mkdirs() }
    for (screenshot in fragment.screenshotList) {
        if (screenshot.compressedFile?.exists() == true) continue
        val path = screenshot.path ?: fragment.fileUtil.getPath(screenshot.uri) ?: continue
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: continue
        val file = File(folder, File(path).name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        screenshot.compressedFile = file
    }
}
