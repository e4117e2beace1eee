package com.almerel.passenger.Uitility

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/**
 * Turns a picked or captured image Uri into a file path: a file Uri gives its own path, any other
 * goes through Util.getPath.
 */
class FileUtils(context: Context?) {

    fun getPath(uri: Uri?): String? = when {
        uri == null -> null
        uri.scheme == ContentResolver.SCHEME_FILE -> uri.path
        else -> Util.getPath(uri)
    }
}
