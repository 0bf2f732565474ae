/*
 * Supplies the reward video ad unit id; rewardVideoId just forwards what rewardVideoCodeId
 * returns.
 */
package ads

object AdIds {
    /** No reward video ad unit is configured in this build. */
    fun rewardVideoCodeId(): String = ""

    fun rewardVideoId(): String = rewardVideoCodeId()
}
