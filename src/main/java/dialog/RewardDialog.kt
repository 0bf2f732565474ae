/*
 * Shows a three-button reward prompt whose Unlock, Open VIP and Watch ad buttons each forward to
 * one RewardDialogListener method, then dims the window behind it.
 */
package dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.norbelia.radom.R
import listener.RewardDialogListener

object RewardDialog {
    fun show(activity: FragmentActivity, listener: RewardDialogListener) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.reward_dialog_title)
            .setMessage(R.string.reward_dialog_message)
            .setPositiveButton(R.string.unlock) { _, _ -> listener.onUnlock() }
            .setNeutralButton(R.string.open_vip) { _, _ -> listener.onVipClick() }
            .setNegativeButton(R.string.watch_ad) { _, _ -> listener.onWatchAd() }
            .show()
        // The dim is read from the listener; when the dialog has no window, the default dim stays.
        dialog.window?.setDimAmount(listener.getDimAmount())
    }
}
