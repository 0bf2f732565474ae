package com.norbelia.total.bean

/** Posted on EventBus; type "sign_out" means the user signed out. */
data class SignOut(val type: String)
