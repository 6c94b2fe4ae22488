package app.prefs

import android.content.SharedPreferences
import java.util.ArrayDeque

/**
 * A queue of strings stored under key as one string, each entry followed by separator.
 */
class SharedPreferencesQueue(
    val preferences: SharedPreferences,
    val key: String,
    val separator: String,
) {
    val entries = ArrayDeque<String>()
}
