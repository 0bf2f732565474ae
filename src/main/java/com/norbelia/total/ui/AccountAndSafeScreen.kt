/*
 * Shows the stored account on a screen whose back arrow finishes the activity. It reuses UserText,
 * since its view model is an AGUserViewModel, and adds the user id only when someone is signed in.
 */
package com.norbelia.total.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.radom.R
import com.norbelia.total.activity.AGBackButton
import com.norbelia.total.viewmodel.AccountAndSafeViewModel
import widget.AGScaffold

/** The account stored on the device, or that nobody is signed in. */
@Composable
fun AccountAndSafeScreen(viewModel: AccountAndSafeViewModel, activity: Activity) {
    AGScaffold(R.string.account_and_safe, navigationIcon = { AGBackButton(onBack = { activity.finish() }) }) {
        Column(Modifier.padding(16.dp)) {
            UserText(viewModel)
            // Skipped when nobody is signed in, so no empty id line is shown.
            viewModel.userInfo.value?.let { Text(stringResource(R.string.user_id, it.userId)) }
        }
    }
}
