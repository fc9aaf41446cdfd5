/*
 * Describes one video rendition by URI, MIME type and optional resolution and bitrate; toString
 * labels it DivVideoSource.
 */
package lib.page.core

import android.net.Uri

data class VideoSource(
    val url: Uri,
    val mimeType: String,
    val resolution: VideoResolution?,
    val bitrate: Long?
) {
    override fun toString(): String =
        "DivVideoSource(url=$url, mimeType=$mimeType, resolution=$resolution, bitrate=$bitrate)"
}
