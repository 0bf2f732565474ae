// Stand-in for the billing service through which VIP is bought and unlocks are paid. There is
// none in this build: nobody is VIP, no payment can be made, and the VIP and pay pages only say
// so.
package billing

import android.app.Activity
import android.widget.Toast

object Billing {
    fun isVip(): Boolean = false

    fun hasPayment(): Boolean = false

    fun openVipPage(activity: Activity) = unavailable(activity, "VIP")

    fun showPayPage(activity: Activity) = unavailable(activity, "Payment")

    private fun unavailable(activity: Activity, what: String) =
        Toast.makeText(activity, "$what is not available in this build", Toast.LENGTH_SHORT).show()
}
