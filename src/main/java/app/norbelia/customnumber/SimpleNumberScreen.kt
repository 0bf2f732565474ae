/*
 * Builds the simple-number screen as a scrolling column inside AGBack: min and max inputs, count
 * and duplicate controls, a generate button, then the results. Each edit to a text field is parsed
 * to an Int and passed to a SimpleNumberViewModel setter. The button calls generate(), and the
 * numbers state feeds the result item.
 */
package app.norbelia.customnumber

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import widget.AGBack
import app.detail.DetailResultItem
import app.detail.RandomNumberCountAndAllowDuplicates
import app.detail.RandomRangeWeight
import com.norbelia.radom.R
import com.norbelia.radom.activity.viewmodel.SimpleNumberViewModel

/**
 * 简单数字页面:最小值–最大值范围 + 数量 + 是否重复,以及生成结果列表。
 */
@Composable
fun SimpleNumberScreen(viewModel: SimpleNumberViewModel) {
    // Taken from the composition so it can be passed to the result item.
    val context = LocalContext.current
    AGBack(title = stringResource(id = R.string.simple_number)) {
        val minState = viewModel.minText
        val maxState = viewModel.maxText
        // Only the holders are taken here; their values are read inside the items that use them.
        val numbersState = viewModel.numbers

        LazyColumn {
            item { Spacer(modifier = Modifier.height(8.dp)) }
            item {
                // Text that does not parse as an Int, such as an empty field or "12a", is sent as
                // 0, so clearing the min field calls setMin(0).
                RandomRangeWeight(
                    ScreenContent.getFirstText(minState),
                    ScreenContent.getSecondText(maxState),
                    { viewModel.setMin(it.text.toIntOrNull() ?: 0) },
                    { viewModel.setMax(it.text.toIntOrNull() ?: 0) },
                )
            }
            item {
                // The same fallback to 0 applies to the count field.
                RandomNumberCountAndAllowDuplicates(
                    viewModel.countText,
                    viewModel.allowDuplicates,
                    { viewModel.setCount(it.text.toIntOrNull() ?: 0) },
                    { viewModel.setAllowDuplicates(it) },
                )
            }
            item {
                Button(
                    onClick = { viewModel.generate() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                ) { Text(text = "生成") }
            }
            item {
                // Reads the number list at this point, so writes to the numbers state recompose
                // this item.
                DetailResultItem.ShowDetailResult(context, ScreenContent.getItemList(numbersState))
            }
        }
    }
}
