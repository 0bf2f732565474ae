/*
 * Base activity whose default bar mode is status bar only; subclasses override getActionBarMode to
 * change it.
 */
package com.norbelia.total.activity

import androidx.appcompat.app.AppCompatActivity
import com.norbelia.total.bean.ActionBarAndStatusBar

open class AGBaseActivity : AppCompatActivity() {
    /** What the window shows above the content; the screens draw their own bars. */
    open fun getActionBarMode(): ActionBarAndStatusBar = ActionBarAndStatusBar.JustStatusBar
}
