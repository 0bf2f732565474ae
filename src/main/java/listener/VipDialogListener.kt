/*
 * Callbacks that VipDialog calls for its buttons and for cancelling, plus its dim.
 */
package listener

interface VipDialogListener {
    fun onOpenVip()

    fun onCancel()

    fun dimAmount(): Float

    fun onDismiss()

    fun onWatchAd()
}
