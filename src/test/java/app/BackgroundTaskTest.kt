/*
 * Robolectric tests for BackgroundTask, built with a target object and a task id and called once.
 * The tests expect ids 0 to 3 to return a held value, complete a Notifier while returning null,
 * and hand back values given to two remote config classes. Id 4 runs a root check on an h, id 5
 * loads a StoredConfig from a file or returns null, and ids 6 and 9 write a cached value or map
 * only when it is marked as changed.
 */
package app

import android.content.Context
import app.support.ObjectHolder
import app.tasks.BackgroundTask
import cache.*
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.h
import completion.Notifier
import metadata.CacheEntry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import storage.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val folder = File(context.filesDir, "cache").apply { mkdirs() }

    private fun call(target: Any, taskId: Int) = BackgroundTask(target, taskId).call()

    private fun device(tags: String?) = h().apply {
        a = h.DeviceInfo().apply { f = tags }
        // Sets b to a path inside the test folder, where a file named su is created only in the
        // last check.
        b = listOf(File(folder, "su").path)
    }

    @Test
    fun holdersNotifierAndRemoteConfig() {
        assertEquals("value", call(ObjectHolder("value"), 0))
        val notifier = Notifier()
        assertNull(call(notifier, 1))
        assertTrue(notifier.task.isComplete)
        assertEquals("fetched", call(com.google.firebase.remoteconfig.e("fetched"), 2))
        assertEquals(42, call(com.google.firebase.remoteconfig.i(42), 3))
    }

    @Test
    fun rootCheckStopsAtTheFirstPositive() {
        val tagged = device("release-keys,test-keys")
        assertEquals(true, call(tagged, 4))
        // Tags containing test-keys give true while checks stays 0, so nothing further was counted
        // once the tags matched.
        assertEquals(0, tagged.checks)

        val clean = device("release-keys").apply { e = true }
        assertEquals(false, call(clean, 4))
        // With e set and only release-keys tags, the result is false after two counted checks.
        assertEquals(2, clean.checks)

        File(folder, "su").createNewFile()
        // Once the su file exists, a device with only release-keys tags is reported as rooted.
        assertEquals(true, call(device("release-keys"), 4))
    }

    @Test
    fun rootCheckFailureIsLoggedAsNotRooted() {
        val broken = h().apply { b = emptyList() }
        // A device with only an empty b list makes detection fail; the test expects false plus a
        // Root detection failed log.
        assertEquals(false, call(broken, 4))
        assertTrue(ShadowLog.getLogsForTag("RootDetector").any { it.msg == "Root detection failed" })
    }

    @Test
    fun storedConfigIsReadOrNull() {
        val storage = StorageContext(context, "config.json")
        // No file gives null, valid JSON gives a StoredConfig holding the number as an Int, and
        // malformed JSON gives null again.
        assertNull(call(storage, 5))
        context.openFileOutput("config.json", 0).use { it.write("{\"interval\":30}".toByteArray()) }
        assertEquals(StoredConfig(mapOf("interval" to 30)), call(storage, 5))
        context.openFileOutput("config.json", 0).use { it.write("{not json".toByteArray()) }
        assertNull(call(storage, 5))
    }

    @Test
    fun markedValueIsWrittenOnce() {
        val entry = CacheEntry("user", CacheWriter(folder))
        call(entry, 6)
        // An unmarked null value writes nothing; after setting a value with the mark on, one call
        // writes the file and clears the mark.
        assertFalse(File(folder, "user").exists())
        entry.markedValue.set("ann", true)
        call(entry, 6)
        assertEquals("ann", File(folder, "user").readText())
        assertFalse(entry.markedValue.isMarked)
    }

    @Test
    fun markedMapIsWrittenFromASnapshot() {
        val writer = com.bumptech.glide.load.engine.c(CacheEntry("keys", CacheWriter(folder)), true)
        // The test expects the call to clear d even when c_2 carries no mark, and to write no file
        // then.
        writer.d.set(Any())
        call(writer, 9)
        assertNull(writer.d.get())
        assertFalse(File(folder, "keys.internal").exists())
        writer.c_2.set(CacheData(mutableMapOf("a" to "1")), true)
        call(writer, 9)
        // The file name ends in .internal, as CacheWriter.writeMap names internal maps, and the
        // mark is cleared after writing.
        assertEquals("{\"a\":\"1\"}", File(folder, "keys.internal").readText())
        assertFalse(writer.c_2.isMarked)
    }
}
