/*
 * Shows ComplexNumberScreen in a Hilt entry-point activity. The view model comes from
 * viewModels(), so it is created on first use inside setContent and kept in the activity's
 * ViewModelStore across rotations.
 */
package com.norbelia.radom.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.norbelia.customnumber.ComplexNumberScreen
import com.norbelia.radom.activity.viewmodel.ComplexNumberViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ComplexNumberActivity : Hilt_ComplexNumberActivity() {
    private val viewModel: ComplexNumberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ComplexNumberScreen(viewModel = viewModel) }
    }
}
