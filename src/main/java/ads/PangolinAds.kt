/*
 * Both checks return a fixed true, so reward-ad gates never wait on them.
 */
package ads

/** Reward videos come from the Pangolin SDK, which needs no set-up in this build. */
object PangolinAds {
    fun isRewardAdEnabled(): Boolean = true

    fun isInitialized(): Boolean = true
}
