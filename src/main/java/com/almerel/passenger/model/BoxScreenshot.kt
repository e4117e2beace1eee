package com.almerel.passenger.model

import android.net.Uri
import java.io.File
import java.io.Serializable

data class BoxScreenshot(
    // Uri is not Serializable: a serialized copy keeps path, compressedFile and url only.
    @Transient var uri: Uri?,
    var path: String?,
    var compressedFile: File?,
    var url: String?
) : Serializable {

    constructor(
        uri: Uri?,
        path: String?,
    ) : this(uri = uri, path = path, compressedFile = null, url = null)

    constructor(
        url: String?,
    ) : this(uri = null, path = null, compressedFile = null, url = url)


    /**
     * Always removes an existing compressed copy, but deletes the file at path only when path
     * contains "box_item", ignoring case.
     */
    fun delete() {
        with(compressedFile) {
            if (this?.exists() == true) this.delete()
        }

        if (!path.isNullOrEmpty()) {
            val file = File(path!!)
            if (file.exists() && path?.contains("box_item", true) == true) {
                file.delete()
            }

        }
    }

    /**
     * Prefers compressedFile, then url, then path, and keeps the text after the last '/', e.g.
     * "a/b/c.jpg" gives "c.jpg". Returns "" when none is set.
     */
    fun getFileName(): String? {
        return if (compressedFile?.path != null)
            compressedFile?.path?.substring(compressedFile?.path?.lastIndexOf("/")!! + 1)
        else if (!url.isNullOrBlank())
            url?.substring(url?.lastIndexOf("/")!! + 1)
        else if (!path.isNullOrBlank())
            path?.substring(path?.lastIndexOf("/")!! + 1)
        else
            ""
    }


    /**
     * Equal when uri, path and compressedFile all match, or when both urls are non-blank and
     * identical.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BoxScreenshot) return false
        return if (other.uri == uri && other.path == path && other.compressedFile == compressedFile)
            true
        else
            !other.url.isNullOrBlank() && !url.isNullOrBlank() && other.url == url
    }

    /**
     * Constant, as equals allows: instances equal by url may differ in every other field, and
     * instances equal by uri, path and compressedFile may differ in url, so no field can feed it.
     */
    override fun hashCode(): Int {
        return 0
    }
}
