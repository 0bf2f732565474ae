/*
 * Divides the display's pixel size by its density. For example, 1080 px at density 2.75 gives
 * about 392.7 dp. The getScreen methods return the same values.
 */
package utils

import android.app.Activity

/** The screen's size in dp. */
object ScreenUtils {
    fun screenWidthDp(activity: Activity): Float =
        activity.resources.displayMetrics.run { widthPixels / density }

    fun screenHeightDp(activity: Activity): Float =
        activity.resources.displayMetrics.run { heightPixels / density }

    fun getScreenWidth(activity: Activity) = screenWidthDp(activity)

    fun getScreenHeight(activity: Activity) = screenHeightDp(activity)
}
