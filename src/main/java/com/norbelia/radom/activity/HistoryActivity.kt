/*
 * Shows the history screen: the activity is a Hilt entry point on BaseActivity, gets its
 * HistoryViewModel lazily through viewModels, and onCreate hands it to HistoryScreen as content.
 */
package com.norbelia.radom.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.radom.activity.viewmodel.HistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.norbelia.customnumber.HistoryScreen

@AndroidEntryPoint(BaseActivity::class)
class HistoryActivity : Hilt_HistoryActivity() {
    private val viewModel: HistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { HistoryScreen(viewModel = viewModel) }
    }
}
