/*
 * Compares the channel name with fixed store names.
 */
package com.norbelia.total.utils

import android.content.pm.PackageManager
import com.norbelia.radom.App

/** The build's channel: the CHANNEL meta-data of the manifest's application. */
object AGChannelUtils {
    fun channel(): String {
        // App.instance is set in App.onCreate, so calling this before then throws.
        val app = App.instance
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // The manifest is read again on every call; missing meta-data or a missing key gives an
        // empty name, so every is-check answers false.
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    fun isWebMarket() = channel() == "web"

    fun isHuawei() = channel() == "huawei"

    fun isXiaomi() = channel() == "xiaomi"

    fun isOppo() = channel() == "oppo"

    fun isVivo() = channel() == "vivo"
}
