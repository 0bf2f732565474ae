/*
 * Draws a minus-icon button that calls onClick; its content description reads the remove-range
 * string for screen readers.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.radom.R

/** The button beside a range that removes it. */
@Composable
fun CommitButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Remove, contentDescription = stringResource(R.string.remove_range))
    }
}
