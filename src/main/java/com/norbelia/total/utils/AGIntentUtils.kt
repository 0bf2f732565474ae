/*
 * Activity navigation helpers: finish the activity, open this app's store page, or launch another
 * app.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norbelia.total.viewmodel.AGViewModel

object AGIntentUtils {
    fun back(activity: Activity) = activity.finish()

    /** This app's page in the device's own store. */
    fun openMarket(activity: Activity) {
        // Needs an app that handles market links; with none installed, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }

    /** Opens the app when it is installed, else its store page in a browser. */
    fun openOrDownloadApp(activity: Activity, packageName: String, viewModel: AGViewModel) {
        // Null when the package isn't installed or has no launcher activity, which sends the user
        // to the web store page instead.
        val launch = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            activity.startActivity(launch)
        } else {
            // The URL comes from AGViewModel.getMarketUrl, which builds it for the given package.
            viewModel.getMarketUrl(packageName) { AGBrowserUtils.openUrl(activity, it) }
        }
    }
}
