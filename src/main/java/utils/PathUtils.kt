package utils

import android.graphics.Path
import android.graphics.PathMeasure

object PathUtils {
    /**
     * Keeps the part of path between the fractions start and end of its length, moved on by offset
     * and wrapping round past the end.
     */
    @JvmStatic
    fun applyTrimPath(path: Path, start: Float, end: Float, offset: Float) {
        val measure = PathMeasure(path, false)
        val length = measure.length
        val kept = Math.abs(end - start)
        if (length == 0f || kept >= 1f) {
            return
        }
        val from = (((minOf(start, end) + offset) % 1f + 1f) % 1f) * length
        val to = from + kept * length
        val trimmed = Path()
        measure.getSegment(from, minOf(to, length), trimmed, true)
        if (to > length) {
            measure.getSegment(0f, to - length, trimmed, true)
        }
        path.set(trimmed)
    }
}
