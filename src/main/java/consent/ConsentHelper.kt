/*
 * Gate for ad consent; callers pass their ad work as block.
 */
package consent

import android.app.Activity

object ConsentHelper {
    /** No ad network here asks for consent, so the block runs at once. */
    fun runWithConsent(activity: Activity, block: () -> Unit) = block()
}
