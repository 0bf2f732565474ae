/*
 * Draws one row of the random-number history list. A tap writes the row's record into the view
 * model's selectedRecord, and the bin button asks the view model to delete the record by its id.
 * The row keeps no state of its own.
 */
package app.detail

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.radom.R
import com.norbelia.radom.activity.viewmodel.HistoryViewModel
import com.norbelia.radom.bean.RandomNumberHistory

/** One history row: a tap selects it (HistoryDetailDialog shows it), the bin deletes it. */
@Composable
fun HistoryItem(viewModel: HistoryViewModel, history: RandomNumberHistory, context: Context) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.selectedRecord.value = history }
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the summary all the width the button leaves, so the bin keeps its full
        // size at the row's end.
        Box(Modifier.weight(1f)) { RangeCountAndTimeCompose(history) }
        IconButton(onClick = { viewModel.deleteRecord(history.id) }) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete))
        }
    }
}
