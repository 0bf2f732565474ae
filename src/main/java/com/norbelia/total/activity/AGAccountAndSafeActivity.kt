/*
 * Hosts the account and security screen by passing the activity and its activity-scoped
 * AccountAndSafeViewModel to AccountAndSafeScreen. The view model outlives recreation on
 * configuration changes.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.total.viewmodel.AccountAndSafeViewModel
import com.norbelia.total.ui.AccountAndSafeScreen

class AGAccountAndSafeActivity : AGBaseActivity() {

    val viewModel: AccountAndSafeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AccountAndSafeScreen(
                viewModel = viewModel,
                activity = this
            )
        }
    }
}
