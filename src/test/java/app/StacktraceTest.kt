/*
 * Tests Stacktrace in four roles under Robolectric: turning stack frames into frame records,
 * appending items from several kinds of source, trimming a Path by PathSegments, and finding a
 * feature holder by supertype. Each test builds its own Stacktrace, so the tests share no state.
 */
package app

import android.graphics.*
import app.trace.*
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.i
import features.FeatureHolder
import logging.Logger
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shapes.PathSegment

@RunWith(RobolectricTestRunner::class)
class StacktraceTest {
    @Test
    fun framesKeepTheirPlaceAndWhetherTheyAreInTheApp() {
        val frames = Exception().stackTrace
        // The "app." prefix matches this test's own frame, so its d is true; the last frame
        // matches no prefix and its d stays null.
        val trace = Stacktrace(frames, listOf("app."), Logger("test"))
        val first = trace.items[0] as i
        assertEquals("app.StacktraceTest.framesKeepTheirPlaceAndWhetherTheyAreInTheApp", first.a)
        assertEquals("StacktraceTest.kt", first.b)
        assertEquals(true, first.d)
        assertNull((trace.items.last() as i).d)
        assertEquals("Stacktrace{trace=${trace.items}}", trace.toString())

        val bare = StackTraceElement("", "run", null, -1)
        // 250 frames yield 200 items, so the trace is capped at 200; an empty class name leaves
        // the method as "run" alone, with file "Unknown".
        val deep = Stacktrace(Array(250) { bare }, emptyList(), Logger("test"))
        assertEquals(200, deep.items.size)
        assertEquals(i("run", "Unknown", -1, null, null, null), deep.items[0])
    }

    @Test
    fun spreadAppendsEverySource() {
        val list = Stacktrace(4)
        list.add(0)
        list.addAllItems(arrayOf(1, 2))
        list.addAllItems(listOf(3))
        list.addAllItems(sequenceOf(4).asIterable())
        list.addAllItems(listOf(5, 6).iterator())
        // Null adds nothing, while every other source is appended in call order.
        list.addAllItems(null)
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6), list.items)
    }

    @Test(expected = UnsupportedOperationException::class)
    fun spreadRefusesOtherTypes() {
        // A String is none of the accepted sources, so the call throws.
        Stacktrace(1).addAllItems("text")
    }

    // Robolectric's legacy PathMeasure has no getSegment
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun visibleSegmentsTrimThePath() {
        fun line() = Path().apply { moveTo(0f, 0f); lineTo(100f, 0f) }
        fun trim(vararg segments: PathSegment?) = line().also { path ->
            Stacktrace(1).apply { addAllItems(segments) }.addToPath(path)
        }
        // all contours, as a wrapped trim has two
        fun length(path: Path) = PathMeasure(path, false).run {
            var total = length
            while (nextContour()) total += length
            total
        }
        fun segment(start: Float, end: Float, offset: Float, hidden: Boolean = false) =
            PathSegment(hidden, { start }, { end }, { offset })

        assertEquals(100f, length(trim(segment(0f, 100f, 0f), null)), 0.01f)
        // A hidden segment leaves the line at its full 100, though it spans only 25.
        assertEquals(100f, length(trim(segment(0f, 25f, 0f, hidden = true))), 0.01f)
        assertEquals(25f, length(trim(segment(50f, 75f, 0f))), 0.01f)
        val start = FloatArray(2)
        // Offset 90 moves the start of the 0..25 trim to x 25.
        PathMeasure(trim(segment(0f, 25f, 90f)), false).getPosTan(0f, start, null)
        assertEquals(25f, start[0], 0.01f)
        // Offset 270 carries the 0..50 trim past the line's end, so it wraps into two contours
        // that still total 50.
        assertEquals(50f, length(trim(segment(0f, 50f, 270f))), 0.01f)
    }

    @Test
    fun featureLookupTakesTheFirstSupertype() {
        val number = object : FeatureHolder {}
        val any = object : FeatureHolder {}
        val features = Stacktrace(2)
        features.add(FeatureEntry(Number::class.java, number))
        features.add(FeatureEntry(Any::class.java, any))
        // Integer is a Number, so the first entry matches; String matches only the Any entry.
        assertSame(number, features.getFeatureByType(Integer::class.java))
        assertSame(any, features.getFeatureByType(String::class.java))
        assertNull(Stacktrace(0).getFeatureByType(String::class.java))
    }
}
