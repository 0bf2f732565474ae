/*
 * Hosts the scene screen: a lazily created, activity-scoped SceneViewModel is passed with the
 * activity itself into the SceneScreen composable.
 */
package com.norbelia.radom.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.norbelia.customnumber.SceneScreen
import com.norbelia.radom.activity.viewmodel.SceneViewModel

class SceneActivity : BaseActivity() {

    private val viewModel: SceneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SceneScreen(activity = this, viewModel = viewModel)
        }
    }
}
