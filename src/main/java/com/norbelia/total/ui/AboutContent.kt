/*
 * Shows the app's name, its version and the signed-in user, with a store button. UserText is
 * shared with the account screen, which passes its own AGUserViewModel.
 */
package com.norbelia.total.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.radom.R
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.AppData

/** The app's name and version, who is signed in, and the store button. */
@Composable
fun AboutContent(appData: AppData, userViewModel: AGUserViewModel, onMarketClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(appData.name, style = MaterialTheme.typography.h5)
        // The version string is a format resource, and appData.version fills its placeholder.
        Text(stringResource(R.string.version, appData.version))
        UserText(userViewModel)
        // onMarketClick is left to the caller, which decides which store to open.
        Button(onClick = onMarketClick) { Text(stringResource(R.string.open_store)) }
    }
}

@Composable
fun UserText(userViewModel: AGUserViewModel) {
    // Reading the state during composition makes the text update when refreshUserInfo sets a new
    // user.
    val user = userViewModel.userInfo.value
    // null means nobody is signed in; otherwise the nickname fills the signed-in string.
    Text(if (user == null) stringResource(R.string.not_signed_in) else stringResource(R.string.signed_in_as, user.nickname))
}
