/*
 * Shows the simple number screen: the activity is a Hilt entry point on BaseActivity, gets its
 * SimpleNumberViewModel lazily through viewModels, and onCreate passes it to SimpleNumberScreen as
 * content.
 */
package com.norbelia.radom.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.radom.activity.viewmodel.SimpleNumberViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.norbelia.customnumber.SimpleNumberScreen

@AndroidEntryPoint(BaseActivity::class)
class SimpleNumberActivity : Hilt_SimpleNumberActivity() {
    private val viewModel: SimpleNumberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SimpleNumberScreen(viewModel = viewModel) }
    }
}
