/*
 * Reads this app's label and version for the about screen, and builds store page links.
 */
package com.norbelia.total.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class AppData(val name: String, val version: String)

class AGViewModel(application: Application) : AndroidViewModel(application) {
    /** null until loadData() has read the app's name and version. */
    val appData = mutableStateOf<AppData?>(null)

    fun loadData() {
        // The package lookups run on the IO dispatcher, and the assignment happens back on
        // viewModelScope's main thread, where Compose state is read.
        viewModelScope.launch {
            appData.value = withContext(Dispatchers.IO) {
                val app = getApplication<Application>()
                val info = app.packageManager.getPackageInfo(app.packageName, 0)
                // versionName can be null, in which case it becomes an empty string.
                AppData(app.applicationInfo.loadLabel(app.packageManager).toString(), info.versionName ?: "")
            }
        }
    }

    /** The web store page of an app, this one unless another package is named. */
    fun getMarketUrl(packageName: String = getApplication<Application>().packageName, callback: (String) -> Unit) {
        // The callback runs at once, on the calling thread, before this returns.
        callback("https://play.google.com/store/apps/details?id=$packageName")
    }
}
