/*
 * Shows an editable list of numbers with add, remove and shuffle controls, plus a result, all held
 * in CustomNumberViewModel. The composable only reads numberState, inputNumber and result and
 * sends user actions back through removeNumber, addInput and shuffle. It never changes the list
 * itself. Items go in order: an empty item, the list, the input row, the shuffle button, then the
 * result once one is set.
 */
package app.norbelia.customnumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import base.BaseScreen
import com.norbelia.radom.R
import com.norbelia.radom.activity.viewmodel.CustomNumberViewModel
import detail.ShowDetailResult
import numberlist.NumberList
import utils.VipUtils

@Composable
fun CustomNumberScreen(viewModel: CustomNumberViewModel) {

    // Read here during composition because CompositionLocals can't be read inside the click
    // lambdas that use it below.
    val context = LocalContext.current

    BaseScreen(
        topBarTitle = stringResource(id = R.string.custom_number),
    ) {
        // Reading the delegated state here makes this content recompose when the list changes, so
        // the size check below sees the current list.
        val numbers by viewModel.numberState

        LazyColumn {

            item { }

            item {
                // list
                NumberList(numbers) { index ->
                    // Removing is only allowed while more than one number is left
                    if (numbers.size > 1) {
                        // The removal is handed to VipUtils.checkVip as a lambda instead of being
                        // called directly, so whether it runs is left to that check.
                        val action = { viewModel.removeNumber(index) }
                        VipUtils.checkVip(context = context, action = action)
                    }
                }
            }

            item {
                // input
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Each keystroke goes straight into inputNumber. KeyboardType.Number only
                    // picks the on-screen keyboard and does not filter the text.
                    OutlinedTextField(
                        value = viewModel.inputNumber.value,
                        onValueChange = { viewModel.inputNumber.value = it },
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp),
                        label = {
                            Text(text = "Number")
                        },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number
                        )
                    )

                    // addInput takes no argument and works from the text already stored in
                    // inputNumber.
                    TextButton(onClick = { viewModel.addInput() }, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(text = "Add")
                    }
                }
            }

            item {
                // shuffle
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    TextButton(onClick = { viewModel.shuffle() }, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(text = "Shuffle")
                    }
                }
            }

            item {
                // result
                if (viewModel.result.value != null) {

                    // The result is wrapped in a one-element list for ShowDetailResult. The !!
                    // depends on the null check just above.
                    val numberItem = listOf(viewModel.result.value!!)

                    ShowDetailResult(context = context, numberItem = numberItem)

                }
            }


        }
    }
}
