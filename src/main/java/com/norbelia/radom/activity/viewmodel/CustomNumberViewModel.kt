/*
 * Keeps an editable list of integers and shuffles it: addInput appends the parsed text field
 * value, removeNumber drops one by position, and shuffle publishes a shuffled copy to result,
 * which is null until the first shuffle.
 */
package com.norbelia.radom.activity.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.history.dao.HistoryDao
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random

@HiltViewModel
class CustomNumberViewModel @Inject constructor(
    private var randomNumberHistoryDao: HistoryDao,
) : BaseNetViewModel() {
    private val numbers = mutableStateOf(listOf(4, 2, 3, 5, 9))
    val numberState = numbers
    var result = mutableStateOf<List<Int>?>(null)
    var inputNumber = mutableStateOf(TextFieldValue("1", TextRange(1)))
    fun addInput() {
        val newNumbers = numberState.value.toMutableList()
        // Text that does not parse as an Int, such as an empty field, adds nothing.
        newNumbers.add(inputNumber.value.text.toIntOrNull() ?: return)
        numbers.value = newNumbers
    }

    fun removeNumber(index: Int) {
        val newNumbers = numberState.value.toMutableList()
        // An index outside the list throws from removeAt.
        newNumbers.removeAt(index)
        numbers.value = newNumbers
    }

    fun shuffle() {
        // shuffled returns a new list, so the order of numbers is kept.
        result.value = numbers.value.shuffled(Random)
    }
}
