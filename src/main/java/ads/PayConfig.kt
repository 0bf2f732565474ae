/*
 * Gives a fixed answer, so pay gates stay closed on every run.
 */
package ads

object PayConfig {
    /** Paying to unlock is off in this build. */
    fun isPayEnabled(): Boolean = false
}
