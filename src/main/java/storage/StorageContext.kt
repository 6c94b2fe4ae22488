/*
 * Pairs an Android Context with the name of a file to use.
 */
package storage

import android.content.Context

class StorageContext(val context: Context, val fileName: String)
