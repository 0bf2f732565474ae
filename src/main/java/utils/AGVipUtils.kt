/*
 * Reports VIP status exactly as Billing returns it, with no caching.
 */
package utils

import billing.Billing

object AGVipUtils {
    fun isVip(): Boolean = Billing.isVip()
}
