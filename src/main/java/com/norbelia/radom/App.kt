/*
 * Starts the app: records the running instance and sets up MMKV before any screen opens.
 */
package com.norbelia.radom

import android.app.Application
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        // Must run before any MMKV.defaultMMKV() call, which every settings helper makes.
        MMKV.initialize(this)
    }

    companion object {
        /** The running application, for the helpers that are called without a context. */
        lateinit var instance: App
            private set
    }
}
