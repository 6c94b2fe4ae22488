/*
 * Keeps a list of items tagged with an integer type, with several unrelated ways to fill and read
 * it. The frame constructor sets type 1 and turns up to 200 stack frames into i records holding
 * method, file, line and an in-app flag. addToPath reads items as PathSegments and
 * getFeatureByType as FeatureEntry records, so what a caller stored decides which readers work.
 */
package app.trace

import features.FeatureHolder
import android.graphics.Path
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.i
import java.util.Collections
import shapes.PathSegment
import logging.Logger
import utils.PathUtils

public class Stacktrace {
    val type: Int
    val items: ArrayList<Any?>

    constructor(type: Int, marker: Byte) {
        this.type = type
        items = ArrayList<Any?>()
    }

    constructor(capacity: Int) {
        this.type = 2
        items = ArrayList<Any?>(capacity)
    }

    constructor(elements: Array<StackTraceElement>, projectPackages: Collection<String>, logger: Logger) {
        var stack = elements
        this.type = 1
        // only the first 200 frames are kept
        if (elements.size >= 200) {
            stack = elements.sliceArray(0 until 200)
        }

        val serializedStack = ArrayList<Any?>()
        stack.forEach { element ->
            try {
                val className = element.className
                // Example: class a.B with method run gives "a.B.run"; an empty class name leaves
                // just "run".
                val method = if (className.isNotEmpty()) "$className.${element.methodName}" else element.methodName

                val file = element.fileName ?: "Unknown"
                val line = element.lineNumber

                // True when the class name starts with any project package; null, not false, when
                // none match or the package list is empty.
                val inApp = projectPackages.takeIf { it.isNotEmpty() }
                    ?.any { className.startsWith(it) }
                    ?.let { if (it) true else null }

                val errorInfo = i().apply {
                    a = method
                    b = file
                    c = line
                    d = inApp
                    e = null
                    f = null
                }

                serializedStack.add(errorInfo)
            } catch (ex: Exception) {
                // A frame that throws is logged and skipped, so fewer items than frames can
                // result.
                logger.log("Failed to serialize stacktrace", ex)
            }
        }

        this.items = serializedStack
    }

    fun add(item: Any?) {
        this.items.add(item)
    }

    fun addAllItems(source: Any?) {
        if (source != null) {
            if (source is Array<*>) {
                if (source.size > 0) {
                    // Arrays grow capacity once before the bulk add, and empty ones add nothing; a
                    // null source is ignored.
                    this.items.ensureCapacity(this.items.size + source.size)
                    Collections.addAll(this.items, *source)
                }
            } else if (source is Collection<*>) {
                this.items.addAll(source)
            } else {
                if (source !is Iterable<*>) {
                    if (source !is Iterator<*>) {
                        // Anything else, such as a Map or a String, throws.
                        throw UnsupportedOperationException("Don't know how to spread " + source.javaClass)
                    }

                    // The iterator is drained and left exhausted.
                    while (source.hasNext()) {
                        this.items.add(source.next())
                    }

                    return
                }

                for (element in source) {
                    this.items.add(element)
                }
            }
        }
    }

    fun addToPath(path: Path) {
        // Items apply from last to first; null or hidden ones are skipped, and a non-PathSegment
        // item throws.
        for (i in items.indices.reversed()) {
            val element: PathSegment? = items[i] as PathSegment?

            if (element != null && !element.hidden) {
                // Example: start 25, end 75, offset 90 become 0.25, 0.75 and 0.25 before
                // applyTrimPath.
                val start = element.start.value() / 100.0f
                val end = element.end.value() / 100.0f
                val offset = element.offset.value() / 360.0f

                PathUtils.applyTrimPath(path, start, end, offset)
            }
        }
    }

    /**
     * Returns the feature of the first entry, in list order, whose type equals or is a supertype
     * of the requested class, or null; every item checked must be a FeatureEntry.
     */
    @Synchronized
    public fun getFeatureByType(type: Class<*>): FeatureHolder? {
        val size = this.items.size
        var i = 0

        while (i < size) {
            val entry = this.items[i] as FeatureEntry
            if (entry.type.isAssignableFrom(type)) {
                return entry.feature
            }
            ++i
        }

        return null
    }

    override fun toString(): String {
        return when (this.type) {
            // Only type 1 prints its items; other types fall back to Object's default string.
            1 -> "Stacktrace{" + "trace=" + this.items + '}'
            else -> super.toString()
        }
    }
}
