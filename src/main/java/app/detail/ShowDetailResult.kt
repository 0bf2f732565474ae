/*
 * Shows one result's numbers as a single line of text, e.g. [3, 7, 1] as "3, 7, 1"; an empty list
 * shows an empty line.
 */
package app.detail

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One result's numbers, in their order. */
@Composable
fun ShowDetailResult(context: Context, generatedNumbers: List<Int>) {
    Text(generatedNumbers.joinToString(", "), Modifier.fillMaxWidth().padding(8.dp))
}

object DetailResultItem {
    @Composable
    fun ShowDetailResult(context: Context, list: List<Int>) = app.detail.ShowDetailResult(context, list)
}
