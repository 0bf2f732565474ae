/*
 * Decides whether an action must pass the VIP prompt. isVip reads Billing through AGVipUtils.
 * checkVip either runs the action at once or leaves it to VipDialog's buttons. Open VIP only
 * navigates and never runs the action. Watch ad runs the action only for users who are already
 * VIP; for others it shows a toast.
 */
package utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ads.AdSwitch
import ads.OverseasAds
import com.norbelia.radom.R
import dialog.VipDialog
import listener.VipDialogListener
import overseas.OverseasRewardAds

object VipUtils {
    fun isVip(): Boolean = AGVipUtils.isVip()

    /**
     * The history screen's gate: VIP users, and users who see no ads, run the action at once;
     * others get VipDialog, whose cancel and dismiss run it.
     */
    fun checkVip(context: Context, action: () -> Unit) {
        // Without a FragmentActivity no dialog can be shown, so the action runs directly.
        if (context !is FragmentActivity) {
            action()
        } else if (isVip()) {
            action()
        } else if (!AdSwitch.isEnabled() && !OverseasAds.isActive()) {
            // Overseas ads are on but overseas reward ads are off, so the action runs without a
            // prompt.
            action()
        } else if (!OverseasRewardAds.isEnabled() && OverseasAds.isActive()) {
            action()
        } else {
            VipDialog.show(context, object : VipDialogListener {
                override fun onOpenVip() = VipNavigator.openVipPage(context)

                override fun onCancel() = action()

                // The prompt dims the screen behind it to 0.3.
                override fun dimAmount(): Float = 0.3f

                override fun onDismiss() = action()

                // No reward ad unit is configured in this build.
                override fun onWatchAd() = if (isVip()) action() else toast.ToastUtils.show(R.string.reward_ad_unavailable)
            })
        }
    }
}
