/*
 * openVipPage forwards to VipLauncher, which hands the activity to Billing.
 */
package utils

import android.app.Activity

object VipNavigator {
    fun openVipPage(activity: Activity) = VipLauncher.launch(activity)
}
