/*
 * Both methods write a debug-level message to the Android log under the given tag.
 */
package utils

import android.util.Log

object AppLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun debug(tag: String, msg: String) = log(tag, msg)
}
