package com.mileno.reportigunfollow.utils.media

import android.webkit.MimeTypeMap
import java.util.Locale

object MediaFile {

    private val VIDEO_EXTENSIONS = setOf(
        "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "mkv", "webm", "ts",
        "mov", "avi", "wmv", "asf", "flv", "mpg", "mpeg"
    )

    /**
     * Decided by the file name's extension, case-insensitively: a known video extension, or one
     * the system maps to a video/ MIME type. A name without an extension is not a video.
     */
    fun isVideoFileType(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        if (dot < 0 || dot == name.length - 1) return false
        val extension = name.substring(dot + 1).lowercase(Locale.ROOT)
        if (extension in VIDEO_EXTENSIONS) return true
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return mimeType?.startsWith("video/") == true
    }
}
