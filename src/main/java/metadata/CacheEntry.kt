package metadata

import cache.CacheWriter
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * A cached value under key; the mark says it has changed since it was last written.
 */
class CacheEntry(val key: String, val writer: CacheWriter) {
    val markedValue = AtomicMarkableReference<String?>(null, false)
}
