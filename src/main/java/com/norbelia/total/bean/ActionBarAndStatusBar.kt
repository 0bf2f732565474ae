/*
 * Lists the window bar modes; JustStatusBar is the only one and is AGBaseActivity's default.
 */
package com.norbelia.total.bean

enum class ActionBarAndStatusBar {
    JustStatusBar
}
