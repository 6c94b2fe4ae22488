/*
 * Robolectric tests for DispatchRunnable, built with a target and a type number and run once; the
 * type picks what run does with the target. Types 0 to 2 act on a ChannelResult, a
 * ScheduledTaskOwner and an ActivationState, 20 closes an AutoCloseable, and 21 to 27 cover
 * display rotation, a database, lazies, a preferences queue, an intent request, posted work and a
 * pipeline. The remaining types either call a listener method on the target or must leave its
 * public calls field at 1.
 */
package app

import android.content.*
import android.os.Looper
import android.view.*
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.concurrent.*
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.window.area.*
import app.channel.ChannelResult
import app.dispatch.DispatchRunnable
import app.executor.TaskExecutor
import app.messaging.IntentRequest
import app.pipeline.Pipeline
import app.prefs.SharedPreferencesQueue
import app.steps.PendingStep
import app.support.ObjectHolder
import app.tasks.ActivationState
import app.throttle.*
import app.work.PendingWork
import com.google.common.util.concurrent.N_2
import com.google.firebase.sessions.j_2
import com.journeyapps.barcodescanner.g
import com.rudderstack.android.repository.f
import com.rudderstack.android.ruddermetricsreporterandroid.internal.di.b_2
import completion.Notifier
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.logging.*

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun run(target: Any?, type: Int) = DispatchRunnable(target, type).run()

    @Test
    fun type0To2NotImplementedScheduledTaskAndSuspend() {
        var told = false
        run(object : ChannelResult { override fun notImplemented() { told = true } }, 0)
        assertTrue(told)

        var scheduledWhileRunning: Boolean? = null
        lateinit var task: ScheduledTask
        // The work records the task's own scheduled flag while running; lateinit lets the lambda
        // refer to the task it belongs to.
        task = ScheduledTask { scheduledWhileRunning = task.scheduled }
        task.scheduled = true
        run(ScheduledTaskOwner(task), 1)
        // Type 1 must clear scheduled before the work runs, so false is seen inside it.
        assertEquals(false, scheduledWhileRunning)

        // A state ends active only when it was active and not suspended: true,true gives false,
        // true,false gives true, false,true gives false.
        for ((active, suspended, expected) in listOf(Triple(true, true, false), Triple(true, false, true), Triple(false, true, false))) {
            val state = ActivationState(active, suspended)
            run(state, 2)
            assertEquals(expected, state.active)
        }
    }

    @Test
    fun type20ClosesAndOnlyLogsAFailure() {
        var closed = false
        run(AutoCloseable { closed = true }, 20)
        assertTrue(closed)

        val logged = mutableListOf<String>()
        val logger = Logger.getLogger("com.google.common.util.concurrent")
        // The filter returns true from add, so each record still passes while its message is
        // collected.
        logger.filter = Filter { logged.add(it.message) }
        run(AutoCloseable { throw InterruptedException() }, 20)
        // An InterruptedException from close must restore the thread's interrupt flag;
        // Thread.interrupted also clears it for the next case.
        assertTrue(Thread.interrupted())
        run(AutoCloseable { throw IllegalStateException() }, 20)
        // Other exceptions leave the flag clear; neither failure is rethrown, and both are logged
        // with the same message.
        assertFalse(Thread.interrupted())
        logger.filter = null
        assertEquals(listOf("thrown by close()", "thrown by close()"), logged)
    }

    @Test
    fun type21ReappliesTheLayoutOnlyOnRotation() {
        val windowManager = context.getSystemService(WindowManager::class.java)!!
        val told = mutableListOf<Int>()
        val scanner = ObjectHolder(g(windowManager) { told.add(it) })
        run(scanner, 21)
        // The first run reports nothing, and the run after the change reports only the new
        // rotation, ROTATION_90.
        shadowOf(windowManager.defaultDisplay).setRotation(Surface.ROTATION_90)
        run(scanner, 21)
        assertEquals(listOf(Surface.ROTATION_90), told)
    }

    @Test
    fun type22And23OpenTheDatabaseAndInitializeLazies() {
        com.rudderstack.android.repository.g.d["events"] = "CREATE TABLE events (id INTEGER PRIMARY KEY)"
        run(f(context, "repository.db"), 22)
        // The query must find the events table that type 22 created from the statement put into
        // g.d.
        com.rudderstack.android.repository.g.c!!.rawQuery("SELECT * FROM sqlite_master WHERE name = ?", arrayOf("events")).use {
            assertEquals(1, it.count)
        }

        val holder = b_2().apply { a.add(lazy { 1 }) }
        run(holder, 23)
        // Type 23 must initialize the lazy held in a.
        assertTrue(holder.a[0].isInitialized())
    }

    @Test
    fun type24StoresEachEntryFollowedByTheSeparator() {
        val preferences = context.getSharedPreferences("queue", Context.MODE_PRIVATE)
        val queue = SharedPreferencesQueue(preferences, "topics", ";")
        run(queue, 24)
        // An empty queue is stored as an empty string rather than left unset, and entries a and b
        // become a;b; with a trailing separator.
        assertEquals("", preferences.getString("topics", null))
        queue.entries.addAll(listOf("a", "b"))
        run(queue, 24)
        assertEquals("a;b;", preferences.getString("topics", null))
    }

    @Test
    fun type25And26CompleteTheRequestAndPostTheWork() {
        val request = IntentRequest(Intent("app.SYNC"), Notifier())
        run(request, 25)
        run(request, 25) // an already completed request is left as it is
        assertTrue(request.completion.task.isComplete)
        // The FirebaseMessaging log must mention the intent's action.
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").any { it.msg.contains("app.SYNC") })

        val work = PendingWork(TaskExecutor())
        run(work, 26)
        // j_2.ran gains the work only after the main looper is idled, so type 26 posts the work
        // rather than running it.
        assertFalse(j_2.ran.contains(work))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(j_2.ran.contains(work))
    }

    @Test
    fun type27DrainsThePipelineUntilBlocked() {
        val pipeline = Pipeline()
        val order = mutableListOf<Int>()
        pipeline.pending.add(PendingStep { order.add(1); pipeline.blocker = "busy" })
        pipeline.pending.add(PendingStep { order.add(2) })
        run(pipeline, 27)
        // The first step sets a blocker, so the second stays queued; clearing it and running again
        // drains the rest.
        assertEquals(listOf(1), order)
        pipeline.blocker = null
        run(pipeline, 27)
        assertEquals(listOf(1, 2), order)
        assertTrue(pipeline.pending.isEmpty())

        val failing = PendingStep { throw IllegalStateException() }
        pipeline.pending.add(failing)
        assertThrows(IllegalStateException::class.java) { run(pipeline, 27) }
        // A step that throws propagates the exception and stays at the head of the queue.
        assertSame(failing, pipeline.pending[0])
    }

    @Test
    fun eachOtherTypeReachesItsStandIn() {
        val reached = mutableListOf<String>()
        val callbacks = object : CameraStateRegistry.OnOpenAvailableListener, CameraStateRegistry.OnConfigureAvailableListener,
            AudioStream.AudioStreamCallback, WindowAreaPresentationSessionCallback, WindowAreaSessionCallback, Consumer<Any?> {
            override fun onOpenAvailable() { reached.add("open") }
            override fun onConfigureAvailable() { reached.add("configure") }
            override fun onSilenceStateChanged(silenced: Boolean) { reached.add("silence") }
            override fun onSessionEnded(error: Throwable?) { reached.add("ended") }
            override fun accept(value: Any?) { reached.add("accept") }
        }
        // One object implements all these callbacks; types 5, 6, 12, 16, 17 and 19 must reach the
        // listed methods in order, with 16 and 17 both ending the session.
        for (type in listOf(5, 6, 12, 16, 17, 19)) run(callbacks, type)
        assertEquals(listOf("open", "configure", "silence", "ended", "ended", "accept"), reached)

        val counted = mapOf(3 to com.google.firebase.installations.a_2(), 4 to Camera2CameraControl(), 7 to N_2(),
            8 to CallbackToFutureAdapter.Completer<Any>(), 9 to DualSurfaceProcessor(), 10 to DualSurfaceProcessorNode(),
            11 to ProcessCameraProvider(), 13 to DefaultAnalyticsCollector(), 14 to SsMediaSource(),
            15 to CompositingVideoSinkProvider(), 18 to WindowAreaControllerImpl.RearDisplaySessionConsumer(),
            28 to io.flutter.plugin.platform.q_2(), 29 to io.flutter.plugins.camerax.s0_2())
        for ((type, target) in counted) {
            run(target, type)
            // Each target must show 1 in its public calls field after one run of its type.
            assertEquals("type $type", 1, target.javaClass.getField("calls").getInt(target))
        }
    }
}
