/*
 * Writes a warning with its exception to Android's log under a fixed tag.
 */
package logging

import android.util.Log

class Logger(private val tag: String) {
    fun log(message: String, e: Exception) {
        Log.w(tag, message, e)
    }
}
