/*
 * Draws a back-arrow button that calls onBack. The AutoMirrored arrow flips in right-to-left
 * layouts, and its content description reads the back string.
 */
package com.norbelia.total.activity

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.radom.R

@Composable
fun AGBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
    }
}
