/*
 * Forwards both checks to PangolinAds, so they return the same fixed values.
 */
package ads

object PangolinConfig {
    fun isRewardAdEnabled(): Boolean = PangolinAds.isRewardAdEnabled()

    fun isReady(): Boolean = PangolinAds.isInitialized()
}
