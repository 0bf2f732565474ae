/*
 * Shows one history record in a modal dialog, driven by the view model's selectedRecord value.
 * While that value holds a record, a rounded list draws a header pinned at the top, holding a
 * close button and the record's summary, and below it the record's generated numbers. Dismissing
 * the dialog or pressing close sets the value to null, so the dialog is not drawn again.
 */
package app.ui.history

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.norbelia.radom.activity.viewmodel.HistoryViewModel
import app.detail.RangeCountAndTimeCompose
import app.detail.ShowDetailResult

/**
 * The opt-in is needed because stickyHeader below is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryDetailDialog(
    context: Context,
    viewModel: HistoryViewModel
) {

    // Held in a local val so the null check smart-casts it inside the lambdas that follow.
    val selectedRecord = viewModel.selectedRecord.value
    if (selectedRecord != null) {
        Dialog (
            onDismissRequest = { viewModel.selectedRecord.value = null }
        ) {
            LazyColumn (
                modifier = Modifier
                    .clip(RoundedCornerShape(13.dp))
                    .background(
                        shape = RoundedCornerShape(13.dp),
                        color = MaterialTheme.colors.background
                    )
                    .padding(16.dp)
            ) {

                stickyHeader {
                    Column (
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = MaterialTheme.colors.background)
                            .padding(vertical = 10.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            IconButton(onClick = { viewModel.selectedRecord.value = null}) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = null
                                )
                            }
                        }
                        RangeCountAndTimeCompose(selectedRecord)
                    }
                }

                // A single item holds all the results, so they load as one block rather than one
                // lazy item per number.
                item {
                    ShowDetailResult(
                        context = context,
                        generatedNumbers = selectedRecord.generatedNumbers
                    )
                }


            }
        }
    }

}
