/*
 * Shows CustomNumberScreen in a Hilt entry-point activity. The view model comes from viewModels(),
 * so it is created on first use inside setContent and kept in the activity's ViewModelStore across
 * rotations.
 */
package com.norbelia.radom.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.norbelia.customnumber.CustomNumberScreen
import com.norbelia.radom.activity.viewmodel.CustomNumberViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CustomNumberActivity : Hilt_CustomNumberActivity() {
    private val viewModel: CustomNumberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CustomNumberScreen(viewModel = viewModel) }
    }
}
