/*
 * Answers a fixed false, so anything gated on it stays off.
 */
package ads

object OverseasAds {
    /** No overseas ad network is part of this build. */
    fun isActive(): Boolean = false
}
