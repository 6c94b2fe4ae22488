/*
 * Prints a Report encoded to JSON bytes and parsed back, the first two frames kept from a fresh
 * stack trace, and a two-entry preferences queue stored by a type-24 DispatchRunnable.
 */
package app

import android.content.Context
import android.util.JsonReader
import app.dispatch.DispatchRunnable
import app.prefs.SharedPreferencesQueue
import app.serialization.RegistrarAdapter
import app.trace.Stacktrace
import logging.Logger
import model.Report
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A few of the library's jobs, run under Robolectric: `mvn -B test -Dtest=Example`. Asserts nothing. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val adapter = RegistrarAdapter(0)
        val bytes = adapter.apply(Report(mapOf("event" to "launch", "screen" to "home"))) as ByteArray
        println("Report as JSON: " + String(bytes))
        // read parses the same bytes, so the printed Report should equal the one encoded.
        println("read back: " + adapter.read(JsonReader(bytes.inputStream().reader())))

        val frames = Stacktrace(Exception().stackTrace, listOf("app."), Logger("Example"))
        println("first frames: " + frames.items.take(2))

        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("example", Context.MODE_PRIVATE)
        val queue = SharedPreferencesQueue(preferences, "topics", ",")
        queue.entries.addAll(listOf("news", "sport"))
        DispatchRunnable(queue, 24).run()
        // Prints news,sport, with a trailing comma, because each entry is followed by the
        // separator.
        println("queue stored as: " + preferences.getString("topics", null))
    }
}
