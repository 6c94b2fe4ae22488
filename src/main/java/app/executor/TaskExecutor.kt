/*
 * Posts runnables to run later on the main thread's looper.
 */
package app.executor

import android.os.Handler
import android.os.Looper

class TaskExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}
