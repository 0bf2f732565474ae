/*
 * Draws rows of random numbers from a list of ranges and records them. Compose state holds the
 * range text fields, the row count and the duplicates switch, and the count and switch setters
 * also write to NumberConfig. generateResults parses the fields, makes one row per count with one
 * number per range, saves each row to the history DAO in viewModelScope, and then publishes all
 * rows.
 */
package com.norbelia.radom.activity.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.history.dao.HistoryDao
import com.norbelia.radom.R
import com.norbelia.radom.bean.RandomNumberHistory
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.launch
import utils.ToastUtils
import mode.RandomMode
import config.NumberConfig

@HiltViewModel
class ComplexNumberViewModel @Inject constructor(
    var randomNumberHistoryDao: HistoryDao
) : BaseNetViewModel() {

    private val resultLists = mutableStateOf<List<List<Int>>>(emptyList())
    /**
     * results is the same state object, so readers see each assignment made in generateResults.
     */
    val results = resultLists

    /**
     * Five default ranges of 1 to 50, each cursor at the end of its text.
     */
    var rangePairs = mutableStateOf<List<Pair<TextFieldValue, TextFieldValue>>>(
        listOf(
            Pair(TextFieldValue("1", TextRange(1)), TextFieldValue("50", TextRange(2))),
            Pair(TextFieldValue("1", TextRange(1)), TextFieldValue("50", TextRange(2))),
            Pair(TextFieldValue("1", TextRange(1)), TextFieldValue("50", TextRange(2))),
            Pair(TextFieldValue("1", TextRange(1)), TextFieldValue("50", TextRange(2))),
            Pair(TextFieldValue("1", TextRange(1)), TextFieldValue("50", TextRange(2))),
        )
    )
    var countInput = mutableStateOf(
        TextFieldValue(
            NumberConfig.count.toString(),
            TextRange(NumberConfig.count.toString().length)
        )
    )

    var allowDuplicates = mutableStateOf(NumberConfig.allowDuplicates)

    /**
     * Clamps only from above: a value over maxCount becomes maxCount, while zero and negatives
     * pass through unchanged.
     */
    fun setCount(value: Int) {

        var tempValue = value

        if (value > NumberConfig.maxCount) {
            tempValue = NumberConfig.maxCount
        }

        val newText = tempValue.toString()
        countInput.value = TextFieldValue(
            text = newText,
            selection = TextRange(newText.length)
        )
        NumberConfig.count = tempValue
    }

    /**
     * A new list is assigned so the state sees a new value; an index at or past the end leaves the
     * ranges as they were.
     */
    fun setRangeStart(index: Int, value: Int) {
        val list = rangePairs.value.toMutableList()
        if (index < list.size) {
            list[index] = Pair(
                TextFieldValue(value.toString(), TextRange(value.toString().length)),
                list[index].second
            )
        }
        rangePairs.value = list
    }

    fun setRangeEnd(index: Int, value: Int) {
        val list = rangePairs.value.toMutableList()
        if (index < list.size) {
            list[index] = Pair(
                list[index].first,
                TextFieldValue(value.toString(), TextRange(value.toString().length))
            )
        }
        rangePairs.value = list
    }

    /**
     * Inserts a 1 to 87 range right after afterIndex, so with five ranges an afterIndex of 4
     * appends at position 5.
     */
    fun addRange(afterIndex: Int) {
        val list = rangePairs.value.toMutableList()
        if (afterIndex < list.size) {
            list.add(
                afterIndex + 1,
                Pair(
                    TextFieldValue("1", TextRange(1)),
                    TextFieldValue("87", TextRange(2))
                )
            )
        }
        rangePairs.value = list
    }

    /**
     * Removing the last range leaves an empty list, and generateResults then makes empty rows.
     */
    fun removeRange(index: Int) {
        val list = rangePairs.value.toMutableList()
        if (index < list.size) {
            list.removeAt(index)
        }
        rangePairs.value = list
    }

    fun setAllowDuplicates(value: Boolean) {
        allowDuplicates.value = value
        NumberConfig.allowDuplicates = value
    }

    /**
     * If the count text does not parse, nothing happens and the earlier results stay shown.
     */
    fun generateResults(context: Context) {
        val count = countInput.value.text.toIntOrNull()
        if (count != null) {
            // A pair with an unparsable start or end is dropped, so an empty field skips that
            // range.
            val ranges = rangePairs.value.mapNotNull { (startField, endField) ->
                val start = startField.text.toIntOrNull()
                val end = endField.text.toIntOrNull()
                if (start != null && end != null) {

                    // An inverted range aborts the whole generation
                    if (end < start) {
                        val toast =
                            context.getString(
                                R.string.range_end_before_start,
                                start,
                                end
                            )
                        ToastUtils.show(toast)

                        // This return leaves generateResults itself, so no row is saved and the
                        // earlier results remain.
                        return
                    }
                    IntRange(start, end)
                } else null
            }

            val lists = mutableListOf<List<Int>>()

            // A count of zero or less runs no rows and publishes an empty list.
            repeat(count) {
                val list = mutableListOf<Int>()
                // Numbers follow range order, and with duplicates off a number is kept unique
                // across the whole row, not per range.
                ranges.forEach { range ->
                    val number = if (allowDuplicates.value) {
                        // The upper bound of nextInt is exclusive, so range 1..50 calls nextInt(1,
                        // 51) and can yield 50.
                        Random.nextInt(range.first, range.last + 1)
                    } else {
                        nextUnique(range, list)
                    }
                    list.add(number)
                }
                // Each row becomes its own history record, so a count of 3 inserts three records.
                saveHistory(
                    RandomNumberHistory(
                        numberCount = list.size,
                        generatedNumbers = list,
                        timestamp = System.currentTimeMillis(),
                        mode = RandomMode.MoreRangeToMore,
                        range = ranges.map { it.first to it.last }
                    )
                )
                lists.add(list)
            }

            resultLists.value = lists
        }
    }

    // Draws until a number not yet in the selected list comes up; once every number of the range
    // is in the list, none is left, so the row takes a repeat.
    private fun nextUnique(range: IntRange, selected: List<Int>): Int {
        while (true) {
            val n = Random.nextInt(range.first, range.last + 1)
            // The all check runs only when the draw is already taken and stops at the first value
            // of the range missing from the row.
            if (n !in selected || range.all { it in selected }) return n
        }
    }


    /**
     * The insert runs in viewModelScope, so it is cancelled if the view model is cleared first.
     */
    private fun saveHistory(randomNumberHistory: RandomNumberHistory) {
        viewModelScope.launch {
            randomNumberHistoryDao.insert(randomNumberHistory)
        }
    }
}
