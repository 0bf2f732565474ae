/*
 * Shows MainScreen as this activity's Compose content; nothing else happens here.
 */
package com.norbelia.radom

import android.os.Bundle
import androidx.activity.compose.setContent
import app.norbelia.customnumber.MainScreen
import com.norbelia.radom.activity.BaseActivity

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainScreen() }
    }
}
