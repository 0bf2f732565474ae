/*
 * launch runs the given block at once, on the calling thread.
 */
package launcher

import android.app.Activity

object RewardAdLauncher {
    fun launch(activity: Activity, block: () -> Unit) = block()
}
