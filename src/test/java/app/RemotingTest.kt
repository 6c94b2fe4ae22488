/*
 * Robolectric tests for remote calls run through PluginMethodTask, RemoteTransactTask and
 * ClearListenerTask on an ApiClientContext. Each run completes a Notifier whose Task is then
 * checked: requests reaching a RemoteService, a BundleClient's answer, failures becoming
 * ApiException or passing through, resolvable statuses, listener cleanup on completion, and
 * removal of a null listener key.
 */
package app

import android.app.PendingIntent
import android.content.Intent
import android.os.*
import app.remoting.*
import bundles.BundleClient
import clients.RequestData
import com.google.android.gms.common.api.*
import completion.Notifier
import io.flutter.embedding.engine.systemchannels.*
import kotlin.reflect.jvm.internal.a_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import service.ServiceClient

@RunWith(RobolectricTestRunner::class)
class RemotingTest {
    private val plugin = io.flutter.plugins.camerax.c()
    private val service = RemoteService()

    private fun failing(error: Exception) = object : ApiCallTask(null, false, 0) {
        // execute throws the given exception, to drive the failure paths.
        override fun execute(client: c?, t: Notifier) = throw error
    }

    /**
     * Wraps the call in a PluginMethodTask with a fresh Notifier, runs it on a context for the
     * given client, and returns the Notifier to inspect.
     */
    private fun run(call: ApiCallTask, client: c? = null) =
        Notifier().also { PluginMethodTask(0, call, it, plugin).runTask(ApiClientContext(client)) }

    @Test
    fun requestIsTransactedOneWayAndCompletesWithNull() {
        val values = Bundle().apply { putString("user", "ann") }
        val callback = run(RemoteTransactTask(a_2(d_2(RequestData(values))), null, false), ServiceClient(service))
        assertTrue(callback.task.isComplete)
        assertNull(callback.task.exception)
        // The service must have received the user value from the request bundle.
        assertEquals("ann", service.request!!.getString("user"))
        // without options only the 0 flag follows the token
        run(RemoteTransactTask(a_2(d_2(null)), null, false), ServiceClient(service))
        // With a null RequestData the service records no request.
        assertNull(service.request)
    }

    @Test
    fun bundleCallCompletesWithTheServicesAnswer() {
        val callback = run(RemoteTransactTask(Bundle().apply { putInt("count", 3) }), BundleClient(service))
        // The service's answer bundle becomes the task's result.
        assertEquals(3, (callback.task.result as Bundle).getInt("count"))
        val dead = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = throw RemoteException("gone")
        }
        val failed = run(RemoteTransactTask(Bundle()), BundleClient(dead)).task.exception as ApiException
        // A RemoteException from the binder becomes an ApiException whose message is the class
        // name, a colon and the text, as toStatus builds it.
        assertEquals("RemoteException: gone", failed.status.message)
    }

    @Test
    fun failuresReachTheCallback() {
        val apiException = run(failing(RemoteException("gone"))).task.exception as ApiException
        // The exact class is checked, so a ResolvableApiException subclass would not pass.
        assertEquals(ApiException::class.java, apiException.javaClass)
        assertEquals("RemoteException: gone", apiException.status.message)

        val error = IllegalArgumentException("bad")
        // Other runtime exceptions reach the callback as the same instance.
        assertSame(error, run(failing(error)).task.exception)

        val resolvable = Notifier()
        val intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        PluginMethodTask(0, failing(error), resolvable, plugin).onStatusFailure(Status(6, "resolve", intent))
        // A status carrying a PendingIntent becomes a ResolvableApiException.
        assertTrue(resolvable.task.exception is ResolvableApiException)

        // DeadObjectException is not caught; it propagates out of runTask.
        assertThrows(DeadObjectException::class.java) { run(failing(DeadObjectException())) }
        assertThrows(IllegalArgumentException::class.java) {
            // Building type 2 around this call must throw IllegalArgumentException.
            PluginMethodTask(2, RemoteTransactTask(a_2(null), null, true), Notifier(), plugin)
        }
    }

    @Test
    fun registeredCallbackIsRemovedWhenItsTaskCompletes() {
        val register = f()
        val callback = Notifier()
        PluginMethodTask(0, RemoteTransactTask(Bundle()), callback, plugin).registerListener(register, true)
        // registerListener stores the callback in register.e_2 with value true, and completing the
        // callback must empty e_2 again.
        assertEquals(true, register.e_2[callback])
        callback.setResult(null)
        assertTrue(register.e_2.isEmpty())
    }

    @Test
    fun clearListenerRemovesTheNullKeyOnce() {
        val ctx = ApiClientContext(null)
        ctx.listeners[null] = Any()
        val first = Notifier()
        ClearListenerTask(first).runTask(ctx)
        // The first run removes the null key and completes with false; a second run, with no key
        // left, fails with NullPointerException.
        assertEquals(false, first.task.result)
        assertFalse(ctx.listeners.containsKey(null))

        val second = Notifier()
        ClearListenerTask(second).runTask(ctx)
        assertTrue(second.task.exception is NullPointerException)
    }
}
