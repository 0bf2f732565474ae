/*
 * Shows the VIP prompt with Open VIP, Watch ad and Cancel buttons, each mapped to one
 * VipDialogListener call, and applies the listener's dim.
 */
package dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.norbelia.radom.R
import listener.VipDialogListener

object VipDialog {
    /** Cancel calls onCancel; closing it by back or a tap outside calls onDismiss. */
    fun show(activity: FragmentActivity, listener: VipDialogListener) {
        // A button click does not fire the cancel listener, so each way of closing the dialog
        // reaches exactly one callback.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.vip_dialog_title)
            .setMessage(R.string.vip_dialog_message)
            .setPositiveButton(R.string.open_vip) { _, _ -> listener.onOpenVip() }
            .setNeutralButton(R.string.watch_ad) { _, _ -> listener.onWatchAd() }
            .setNegativeButton(R.string.cancel) { _, _ -> listener.onCancel() }
            .setOnCancelListener { listener.onDismiss() }
            .show()
        // Dim is applied after show(); a null window skips it.
        dialog.window?.setDimAmount(listener.dimAmount())
    }
}
