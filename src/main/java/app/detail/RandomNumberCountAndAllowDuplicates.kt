/*
 * Renders one row holding a numeric count field and a clickable duplicates checkbox. Values are
 * read from the passed MutableState holders, but changes go out only through the callbacks. The
 * caller must write new values back into those states for the UI to update.
 */
package app.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norbelia.radom.R

@Composable
fun RandomNumberCountAndAllowDuplicates(
    numberCount: MutableState<TextFieldValue>,
    allowDuplicates: MutableState<Boolean>,
    onNumberCountChange: (TextFieldValue) -> Unit,
    onAllowDuplicatesChange: (Boolean) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // KeyboardType.Number only picks the on-screen keyboard and does not filter the text. The
        // caller therefore receives raw text, including empty or non-numeric input, and must parse
        // and validate it.
        OutlinedTextField(
            value = numberCount.value,
            onValueChange = onNumberCountChange,
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            label = {
                Text(
                    text = stringResource(
                        id = R.string.label_count_number
                    )
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            )
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(8.dp)
                .clickable {
                    // Tapping anywhere in this row, label included, reports the inverse of the
                    // current value. The state is not flipped here, so the box changes only once
                    // the caller stores the new value.
                    onAllowDuplicatesChange(!allowDuplicates.value)
                }
        ) {
            // The checkbox and the row click both report through the same callback, so one handler
            // covers either gesture.
            Checkbox(
                checked = allowDuplicates.value,
                onCheckedChange = onAllowDuplicatesChange,
                modifier = Modifier.padding(8.dp)
            )
            Text(
                text = stringResource(id = R.string.allow_duplicates),
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}
