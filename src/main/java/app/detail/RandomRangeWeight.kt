/*
 * Draws a from-to range input: two numeric text fields separated by a dash, with an optional
 * commit button at the end. Field values and change handlers come entirely from the caller, so
 * this composable keeps no state and passes each edit on unchanged.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.CommitButton
import app.ui.HorizontalSpacer
import com.norbelia.radom.R

@Composable
fun RandomRangeWeight(
    fromNumber: TextFieldValue,
    toNumber: TextFieldValue,
    onFromValueChange: (TextFieldValue) -> Unit,
    onToValueChange: (TextFieldValue) -> Unit,
    showButton: Boolean = false,
    onButtonClick: () -> Unit = EmptyAction
) {
    Row(
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each field has weight 1, so the two fields share equally the width left over after the
        // dash and any button.
        OutlinedTextField(
            value = fromNumber,
            onValueChange = onFromValueChange,
            modifier = Modifier.weight(1.0f).padding(8.dp),
            label = {
                Text(text = stringResource(R.string.label_from))
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            )
        )
        Text(text = "-", modifier = Modifier.padding(8.dp))
        OutlinedTextField(
            value = toNumber,
            onValueChange = onToValueChange,
            modifier = Modifier.weight(1.0f).padding(8.dp),
            label = {
                Text(text = stringResource(R.string.label_to))
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            )
        )
        // The button and its trailing spacer are left out when showButton keeps its default of
        // false. Because onButtonClick defaults to EmptyAction, callers that show no button need
        // not pass a handler.
        if (showButton) {
            CommitButton(onButtonClick)
            HorizontalSpacer(wide = 5)
        }
    }
}
