/*
 * Stacks result lines, one per inner list, using app.detail's single-line view; an empty outer
 * list draws nothing.
 */
package detail

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/** Several results, one below the other. */
@Composable
fun ShowDetailResult(context: Context, numberItem: List<List<Int>>) {
    Column { numberItem.forEach { app.detail.ShowDetailResult(context, it) } }
}
