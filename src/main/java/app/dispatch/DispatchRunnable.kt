/*
 * Runs one deferred action chosen by an integer code. The constructor pairs a target object with a
 * code, and run() casts the target to the type that code expects and calls into it. Most codes
 * hand off to a single call on the target. A few do their work here, such as persisting a queue
 * under its lock, closing a resource, or draining a pipeline's pending steps. The target and code
 * must match, because each branch casts without checking first.
 */
package app.dispatch

import app.channel.ChannelResult
import app.messaging.IntentRequest
import app.pipeline.Pipeline
import app.prefs.SharedPreferencesQueue
import app.steps.PendingStep
import app.support.ObjectHolder
import app.tasks.ActivationState
import app.throttle.ScheduledTaskOwner
import app.work.PendingWork

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0

import com.google.common.util.concurrent.N_2
import com.google.common.util.concurrent.v_2
import com.google.firebase.sessions.j_2
import com.journeyapps.barcodescanner.g
import com.rudderstack.android.repository.f

import io.flutter.plugin.platform.q_2
import io.flutter.plugins.camerax.s0_2

import java.util.logging.Level

/**
 * Runs one of several deferred actions on [target], chosen by [type].
 */
class DispatchRunnable(
    val target: Any?,
    val type: Int,
) : Runnable {
    override fun run() {
        // Codes 0 to 28 each have their own branch, and any other code, negative ones included,
        // reaches the final branch. A null target, or one of the wrong type, makes the cast throw
        // before any work is done.
        when (type) {
            0 -> (target as ChannelResult).notImplemented()

            1 -> {
                val task = (target as ScheduledTaskOwner).task
                // The flag is cleared before execute() runs, so it already reads false while the
                // task executes.
                task.scheduled = false
                task.execute()
            }

            2 -> {
                val state = target as ActivationState
                // An active state is cleared only when suspended, and an inactive one never becomes
                // active.
                state.active = state.active && !state.suspended
            }

            3 -> (target as com.google.firebase.installations.a_2).a(false)
            4 -> Camera2CameraControl.d(target as Camera2CameraControl)
            5 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            6 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            7 -> DeferrableSurfaces.b(target as N_2)
            8 -> Futures.g(target as CallbackToFutureAdapter.Completer<*>)
            9 -> DualSurfaceProcessor.d(target as DualSurfaceProcessor)
            10 -> DualSurfaceProcessorNode.a(target as DualSurfaceProcessorNode)
            11 -> ProcessCameraProvider.b(target as ProcessCameraProvider)
            12 -> SilentAudioStream.a(target as AudioStream.AudioStreamCallback)
            13 -> DefaultAnalyticsCollector.Q(target as DefaultAnalyticsCollector)
            14 -> SsMediaSource.a(target as SsMediaSource)
            15 -> CompositingVideoSinkProvider.a(target as CompositingVideoSinkProvider)
            16 -> WindowAreaControllerImpl.b(target as WindowAreaPresentationSessionCallback)
            17 -> WindowAreaControllerImpl.a(target as WindowAreaSessionCallback)
            18 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.b(target as WindowAreaControllerImpl.RearDisplaySessionConsumer)
            19 -> ExtensionWindowBackendApi0.a(target as Consumer<*>)
            20 -> {
                val closeable = target as AutoCloseable
                try {
                    // Any exception from close() is logged at WARNING and swallowed, so this
                    // runnable still finishes normally.
                    closeable.close()
                } catch (e: Exception) {
                    if (e is InterruptedException) {
                        // Catching InterruptedException clears the thread's interrupt status, so
                        // it is set again here for code that runs later on this thread.
                        Thread.currentThread().interrupt()
                    }
                    v_2.a.a().log(Level.WARNING, "thrown by close()", e)
                }
            }

            21 -> {
                val scanner = (target as ObjectHolder).value as g
                // Re-apply the layout only when the display rotation has changed.
                if (scanner.c != null && scanner.d.defaultDisplay.rotation != scanner.v) {
                    scanner.d()
                    scanner.e()
                }
            }

            22 -> {
                val helper: SQLiteOpenHelper = target as f
                // Reading writableDatabase opens the database and can create or upgrade it. The
                // result is stored in the shared field even when it is null, replacing any earlier
                // value. The follow-up call runs only for a non-null database and receives a list
                // copy of the current values of d.
                val writableDatabase: SQLiteDatabase? = helper.writableDatabase
                com.rudderstack.android.repository.g.c = writableDatabase
                if (writableDatabase != null) {
                    com.rudderstack.android.repository.g.b(
                        writableDatabase,
                        com.rudderstack.android.repository.g.d.values.toList()
                    )
                }
            }

            23 -> {
                val holder = target as com.rudderstack.android.ruddermetricsreporterandroid.internal.di.b_2
                // Touch every lazy value so it gets initialized.
                for (lazyValue in holder.a) {
                    lazyValue.value
                }
            }

            24 -> {
                val queue = target as SharedPreferencesQueue
                synchronized(queue.entries) {
                    // Holding the lock on entries keeps them from changing while the string is
                    // built. Each entry is followed by the separator, so entries a and b with
                    // separator ";" give "a;b;", and an empty queue stores an empty string.
                    // commit() writes synchronously, and its result is ignored.
                    val editor = queue.preferences.edit()
                    val builder = StringBuilder()
                    for (entry in queue.entries) {
                        builder.append(entry)
                        builder.append(queue.separator)
                    }
                    editor.putString(queue.key, builder.toString()).commit()
                }
            }

            25 -> {
                val request = target as IntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing."
                )
                // After the timeout is logged, the request is completed with a null result.
                request.completion.trySetResult(null)
            }

            26 -> {
                val work = target as PendingWork
                // The work is not done on this thread. An object built from it with code 8 is
                // posted to its executor instead.
                work.executor.post(j_2(work, 8))
            }

            27 -> while (true) {
                val pipeline = target as Pipeline
                val pending = pipeline.pending
                // Steps run from the front, one at a time, until the list is empty or a blocker is
                // set.
                if (pending.isEmpty() || pipeline.blocker != null) {
                    return
                }
                (pending[0] as PendingStep).action.run()
                pending.removeAt(0)
            }

            28 -> (target as q_2).e(false)
            else -> (target as s0_2).h()
        }
    }
}
