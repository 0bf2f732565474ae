/*
 * Loads the stored user into Compose state that screens read.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.norbelia.total.bean.AGV2UserInfo
import com.tencent.mmkv.MMKV

/** The user stored on the device (JSON under USER_INFO), or null when nobody is signed in. */
open class AGUserViewModel : ViewModel() {
    val userInfo = mutableStateOf<AGV2UserInfo?>(null)

    init {
        // Loaded once at creation; after the stored JSON changes, refreshUserInfo must be called
        // before screens see it.
        refreshUserInfo()
    }

    fun refreshUserInfo() {
        val json = MMKV.defaultMMKV().decodeString(USER_INFO, null)
        // A missing key gives a null user; malformed JSON makes Gson throw.
        userInfo.value = json?.let { Gson().fromJson(it, AGV2UserInfo::class.java) }
    }

    companion object {
        const val USER_INFO = "user_info"
    }
}
