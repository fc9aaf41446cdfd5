/*
 * Shares one Paint and an insertion-ordered map whose keys compare point arrays by content.
 */
package lib.page.core

import android.graphics.Paint
import java.util.LinkedHashMap

object PathCache {
    val PAINT: Paint = Paint()
    val CACHE: MutableMap<PathCacheKey, Any> = LinkedHashMap()

    class PathCacheKey(val points: FloatArray, val width: Float) {
        override fun equals(other: Any?): Boolean {
            // Two keys with equal coordinates and width match even when they are different arrays.
            if (other is PathCacheKey) return width == other.width && points.contentEquals(other.points)
            return false
        }

        override fun hashCode(): Int {
            return points.contentHashCode() * 31 + width.hashCode()
        }
    }
}
