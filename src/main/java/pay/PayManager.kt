/*
 * Forwards the payment check and the pay page to Billing.
 */
package pay

import android.app.Activity
import billing.Billing

object PayManager {
    fun hasPayment(): Boolean = Billing.hasPayment()

    fun showPayPage(activity: Activity) = Billing.showPayPage(activity)
}
