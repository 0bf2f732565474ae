/*
 * launch asks Billing to open its VIP page from the given activity.
 */
package utils

import android.app.Activity
import billing.Billing

object VipLauncher {
    fun launch(activity: Activity) = Billing.openVipPage(activity)
}
