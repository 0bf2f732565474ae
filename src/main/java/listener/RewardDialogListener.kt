/*
 * Callbacks that RewardDialog calls for its buttons, plus the dim it applies.
 */
package listener

interface RewardDialogListener {
    fun onVipClick()

    fun onUnlock()

    fun getDimAmount(): Float

    fun onRewarded()

    fun onWatchAd()
}
