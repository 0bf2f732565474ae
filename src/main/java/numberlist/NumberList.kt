/*
 * Renders a list of integers as padded full-width rows, each showing its number with a delete icon
 * button at the row's end.
 */
package numberlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.radom.R

/** The numbers, each with a control that hands its position to onRemove. */
@Composable
fun NumberList(numbers: List<Int>, onRemove: (Int) -> Unit) {
    // A plain Column composes every row at once and adds no scrolling of its own.
    Column {
        // Passing the index keeps duplicates distinct: for [4, 4], tapping the second row passes
        // 1, never the value 4.
        numbers.forEachIndexed { index, number ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text all the width the button leaves, which pushes the
                // button to the end of the row.
                Text(number.toString(), Modifier.weight(1f))
                IconButton(onClick = { onRemove(index) }) {
                    // The label comes from a string resource, so screen readers, and lookups by
                    // content description, find each button.
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.remove))
                }
            }
        }
    }
}
