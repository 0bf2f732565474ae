/*
 * Renders one history entry's range, number count and formatted timestamp as caption-style text.
 * The layout depends on the entry's mode. For OneRangeToMore everything sits in a single row. Any
 * other mode stacks the joined list of ranges above a row holding the count and the time.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbelia.radom.R
import com.norbelia.radom.bean.RandomNumberHistory

import mode.RandomMode

import utils.TimeUtils

import widget.HorizontalSpacer

@Composable
fun RangeCountAndTimeCompose(item: RandomNumberHistory) {
    if (item.mode == RandomMode.OneRangeToMore) {
        // Only the first range is shown; if the range list is empty the composable returns early
        // and emits nothing.
        val range = item.range.getOrNull(0) ?: return
        val rangeStr = stringResource(R.string.range) + ":" + "${range.first}-${range.second}"
        val countStr = stringResource(R.string.number_count) + ":" + item.numberCount
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(rangeStr, style = MaterialTheme.typography.caption)
            HorizontalSpacer(4.dp)
            Text(countStr, style = MaterialTheme.typography.caption)
            // The weighted spacer takes all leftover width, pushing the timestamp to the row's
            // right edge; the other branch uses the same arrangement.
            Spacer(modifier = Modifier.weight(1f))
            Text(TimeUtils.formatTime(item.timestamp), style = MaterialTheme.typography.caption)
        }
    } else {
        var rangeStr = stringResource(R.string.range) + ":"
        // Each range is appended as first-second plus a slash, so ranges (1,10) and (20,30) build
        // the label, a colon, then 1-10/20-30/.
        item.range.forEach {
            rangeStr += "${it.first}-${it.second}/"
        }
        // Dropping the trailing slash leaves 1-10/20-30; with no ranges only the label and colon
        // remain.
        rangeStr = rangeStr.removeSuffix("/")

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(rangeStr, style = MaterialTheme.typography.caption)
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HorizontalSpacer(4.dp)
                val countStr = stringResource(R.string.number_count) + ": " + item.numberCount

                Text(countStr, style = MaterialTheme.typography.caption)
                Spacer(modifier = Modifier.weight(1f))
                Text(TimeUtils.formatTime(item.timestamp), style = MaterialTheme.typography.caption)
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
