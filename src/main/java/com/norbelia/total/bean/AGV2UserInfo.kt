package com.norbelia.total.bean

/** The signed-in user, as stored on the device; posted on EventBus when someone signs in. */
data class AGV2UserInfo(val userId: String = "", val nickname: String = "")
