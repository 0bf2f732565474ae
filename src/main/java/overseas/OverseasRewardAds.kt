/*
 * isEnabled reports whether overseas ads are active; onVideoSkipped only writes a debug log line
 * naming the activity.
 */
package overseas

import ads.OverseasAds
import android.app.Activity
import utils.AppLogger

object OverseasRewardAds {
    fun isEnabled(): Boolean = OverseasAds.isActive()

    /** A skipped video grants nothing. */
    fun onVideoSkipped(activity: Activity) = AppLogger.log("OverseasRewardAds", "video skipped in ${activity.localClassName}")
}
