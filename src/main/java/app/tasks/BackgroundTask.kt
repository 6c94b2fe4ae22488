/*
 * Runs one of several unrelated jobs picked by taskId, casting target unchecked to the type that
 * job needs, so a mismatched pair throws ClassCastException. Id 4 folds several checks into one
 * Boolean, and id 5 loads a stored config from a JSON file. Id 6 and every other id take a marked
 * value or copy a marked map, clear its mark and pass the result to a writer.
 */
package app.tasks

import completion.Notifier
import metadata.CacheEntry
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.h
import storage.StorageContext
import storage.StoredConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Collections
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject

class BackgroundTask(val target: Any, val taskId: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (taskId) {
            0 -> return (target as ValueHolder).value
            1 -> {
                (target as Notifier).setResult(null)
                return null
            }
            2 -> return (target as com.google.firebase.remoteconfig.e).d()
            3 -> return (target as com.google.firebase.remoteconfig.i).a()
            4 -> {
                return (target as h).let { device ->
                    try {
                        // The || chain short-circuits, so later checks run only while earlier ones
                        // are false; a throw from any of these first three jumps to the catch.
                        val looksRooted = (device.a.f as String?)?.contains("test-keys") == true ||
                                h.b() ||
                                device.a()

                        // a failing path check does not stop the remaining checks
                        looksRooted ||
                                runCatching { device.b.any { File(it).exists() } }.getOrDefault(false) ||
                                (device.e && device.c())
                    } catch (t: Throwable) {
                        // Any Throwable, errors included, is logged and the result becomes false.
                        device.d.b("Root detection failed", t)
                        false
                    }
                }
            }
            5 -> {
                (target as StorageContext).run {
                    // Stays null when the file is missing or holds invalid JSON; other exceptions,
                    // such as an IOException from read, propagate after the finally block closes
                    // the stream.
                    var storedConfig: StoredConfig? = null
                    var inputStream: FileInputStream? = null

                    synchronized(this) {
                        try {
                            inputStream = context.openFileInput(fileName)
                            // available() is used as the file size and one read fills the buffer,
                            // e.g. a 512-byte file gives a 512-byte buffer decoded as UTF-8.
                            val size = inputStream.available()
                            val buffer = ByteArray(size)
                            inputStream.read(buffer, 0, size)
                            val json = String(buffer, charset("UTF-8"))
                            storedConfig = StoredConfig.fromJson(JSONObject(json))
                        } catch (e: JSONException) {
                            // malformed stored data: no config
                        } catch (e: FileNotFoundException) {
                            // nothing stored yet: no config
                        } finally {
                            if (inputStream != null) {
                                inputStream.close()
                            }
                        }

                        return storedConfig
                    }
                }
            }
            6 -> {
                return (target as CacheEntry).let { entry ->
                    var value: String?
                    var shouldSave: Boolean
                    // Reading the mark, taking the value and clearing the mark all happen under
                    // the reference's own lock, so other code locking it sees them as one step.
                    synchronized(entry.markedValue) {
                        val ref = entry.markedValue
                        // Example: a marked reference holding "x" yields "x", is reset to ("x",
                        // false) and causes one write; if unmarked, value is null and nothing is
                        // written.
                        value = if (ref.isMarked) {
                            ref.getReference().also { marked ->
                                ref.set(marked, false)
                                shouldSave = true
                            }
                        } else {
                            shouldSave = false
                            null
                        }
                    }

                    // The writer runs only after the lock is released.
                    if (shouldSave) {
                        entry.writer.writeValue(entry.key, value)
                    }

                    null
                }
            }

            else -> {
                (target as com.bumptech.glide.load.engine.c).run {
                    d.set(null)
                    // reference.contents is copied into a new HashMap under the reference's lock
                    // and wrapped read-only, so the writer gets a fixed snapshot even if contents
                    // later change.
                    val data = synchronized(this) {
                        c_2.let { ref ->
                            if (ref.isMarked) {
                                ref.getReference()!!.let { reference ->
                                    val map = synchronized(reference) {
                                        Collections.unmodifiableMap(HashMap(reference.contents))
                                    }

                                    // The mark is cleared only after copying and the same
                                    // reference stays in place; an unmarked ref gives null and
                                    // skips the write.
                                    ref.set(ref.getReference(), false)
                                    map
                                }
                            } else {
                                null
                            }
                        }
                    }

                    data?.let { map ->
                        e.let { entry ->
                            entry.writer.writeMap(entry.key, map, b)
                        }
                    }

                    return null
                }
            }
        }
    }
}
