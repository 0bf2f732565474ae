/*
 * Generates random integers from a min, max and count typed into text fields, publishes them as
 * Compose state and saves each successful run through the DAO. The setters write each value to
 * both the field state and NumberConfig, which also supplies the starting values, and they move
 * the opposite bound so min never exceeds max.
 */
package com.norbelia.radom.activity.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.norbelia.radom.bean.RandomNumberHistory
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import config.NumberConfig
import app.history.dao.HistoryDao
import kotlin.random.Random
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import mode.RandomMode

@HiltViewModel
class SimpleNumberViewModel @Inject constructor(
    val randomNumberHistoryDao: HistoryDao
) : BaseNetViewModel() {

    private val _numbers = mutableStateOf<List<Int>>(emptyList())
    val numbers: MutableState<List<Int>> = _numbers

    /**
     * Each field starts at its NumberConfig value with the cursor after the last character.
     */
    var minText = mutableStateOf(TextFieldValue(NumberConfig.min.toString(), selection = TextRange(NumberConfig.min.toString().length)))
        private set
    var maxText = mutableStateOf(TextFieldValue(NumberConfig.max.toString(), selection = TextRange(NumberConfig.max.toString().length)))
        private set
    var countText = mutableStateOf(TextFieldValue(NumberConfig.count.toString(), selection = TextRange(NumberConfig.count.toString().length)))
        private set
    var allowDuplicates = mutableStateOf(NumberConfig.allowDuplicates)
        private set

    fun generate() {
        // Unparseable text falls back to min 0, max 0 and count 1, so an empty form yields a
        // single 0.
        val min = minText.value.text.toIntOrNull() ?: 0
        val max = maxText.value.text.toIntOrNull() ?: 0
        val count = countText.value.text.toIntOrNull() ?: 1

        // For example, min 9 with max 3 clears the result and skips saving history.
        if (max < min || count <= 0) {
            _numbers.value = emptyList()
            return
        }

        _numbers.value = if (allowDuplicates.value) {
            // The upper bound of nextInt is exclusive, so max + 1 is needed to make max itself
            // reachable.
            List(count) { Random.nextInt(min, max + 1) }
        } else {
            generateUnique(min, max, count)
        }

        saveHistory(
            RandomNumberHistory(
                0,
                count,
                _numbers.value,
                System.currentTimeMillis(),
                RandomMode.OneRangeToMore,
                listOf(Pair(min, max))
            )
        )
    }

    // Dense requests shuffle the whole range; sparse ones draw until enough distinct values exist.
    fun generateUnique(min: Int, max: Int, count: Int): List<Int> {
        // With min 1 and max 10 the range holds 10 values, so count 6 shuffles the whole range
        // while count 3 draws into a set; a count larger than the range returns every value.
        if (count > (max - min + 1) / 2) {
            return (min..max).shuffled().take(count)
        } else {
            val set = HashSet<Int>(count)
            while (set.size < count) {
                set.add(Random.nextInt(min, max + 1))
            }
            // The result follows HashSet iteration order, not the order of the draws.
            return set.toList()
        }
    }

    fun saveHistory(history: RandomNumberHistory) {
        viewModelScope.launch {
            randomNumberHistoryDao.insert(history)
        }
    }

    fun setAllowDuplicates(allow: Boolean) {
        allowDuplicates.value = allow
        NumberConfig.allowDuplicates = allow
    }

    fun setMin(value: Int) {
        minText.value = TextFieldValue(value.toString(), selection = TextRange(value.toString().length))
        NumberConfig.min = value
        // Missing max text counts as 0; setting min to 8 while max is 5 raises max to 8 as well.
        if ((maxText.value.text.toIntOrNull() ?: 0) < value) {
            maxText.value = TextFieldValue(value.toString(), selection = TextRange(value.toString().length))
            NumberConfig.max = value
        }
    }

    fun setCount(value: Int) {
        // Only the upper end is clamped; zero or negative counts pass through and make generate
        // return an empty list.
        val count = if (value > NumberConfig.maxCount) NumberConfig.maxCount else value
        countText.value = TextFieldValue(count.toString(), selection = TextRange(count.toString().length))
        NumberConfig.count = count
    }

    fun setMax(value: Int) {
        maxText.value = TextFieldValue(value.toString(), selection = TextRange(value.toString().length))
        NumberConfig.max = value
        if ((minText.value.text.toIntOrNull() ?: 0) > value) {
            minText.value = TextFieldValue(value.toString(), selection = TextRange(value.toString().length))
            NumberConfig.min = value
        }
    }
}
