/*
 * Both show and log write a debug line under the tag ToastLogger.
 */
package utils

/** Messages for developers: written to the log, not shown to users. */
object ToastLogger {
    fun log(msg: String) = AppLogger.log("ToastLogger", msg)

    fun show(msg: String) = log(msg)
}
