/*
 * Opens a link in whichever app handles it; startActivity throws ActivityNotFoundException when no
 * app does.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object AGBrowserUtils {
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
