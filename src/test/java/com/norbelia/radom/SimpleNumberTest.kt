/*
 * Tests the simple number screen at two levels. One test types From, To and Count into
 * SimpleNumberActivity, then reads the result both from the screen and from the Room history the
 * activity's view model writes. The other tests build SimpleNumberViewModel on a MemoryHistoryDao
 * and call its setters and generate directly. The setters also write NumberConfig, and a new view
 * model takes its starting field texts from there. That is why, within a test, values set earlier
 * shape what a later view model shows.
 */
package com.norbelia.radom

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.TextFieldValue
import com.norbelia.radom.activity.SimpleNumberActivity
import com.norbelia.radom.activity.viewmodel.SimpleNumberViewModel
import config.NumberConfig
import kotlinx.coroutines.runBlocking
import mode.RandomMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleNumberTest {
    @get:Rule
    val rule = createAndroidComposeRule<SimpleNumberActivity>()

    /**
     * This is a getter rather than a stored value because the rule's activity only exists once a
     * test is running.
     */
    private val viewModel get() = rule.activity.viewModel<SimpleNumberViewModel>()

    @After
    fun closeDatabase() = viewModel.randomNumberHistoryDao.close()

    @Test
    fun generatesFiveDifferentNumbersAndSavesThem() {
        rule.onNodeWithText("From").performTextReplacement("1")
        rule.onNodeWithText("To").performTextReplacement("10")
        rule.onNodeWithText("Count").performTextReplacement("5")
        rule.onNodeWithText("生成").performClick()

        // single() requires exactly one node whose text contains ", ". That node's numbers come
        // back as one list.
        val numbers = rule.shownResults().single()
        // Expecting five distinct values assumes duplicates are off when the screen opens.
        assertEquals(5, numbers.toSet().size)
        assertTrue(numbers.all { it in 1..10 })
        // The record is saved in the background, so the test polls for up to ten seconds before
        // reading it. getAll is a suspend function, hence runBlocking.
        rule.waitUntil(10_000) { runBlocking { viewModel.randomNumberHistoryDao.getAll() }.isNotEmpty() }
        // single() also shows that one press saved exactly one record.
        val record = runBlocking { viewModel.randomNumberHistoryDao.getAll() }.single()
        assertEquals(numbers, record.generatedNumbers)
        assertEquals(RandomMode.OneRangeToMore, record.mode)
        // The range is stored as a list of from-to pairs; this screen saves one pair.
        assertEquals(listOf(1 to 10), record.range)
        // the next screen starts from the values last set
        val next = SimpleNumberViewModel(MemoryHistoryDao())
        assertEquals(listOf("1", "10", "5"), listOf(next.minText, next.maxText, next.countText).map { it.value.text })
    }

    @Test
    fun duplicatesAllowedStayInRange() {
        val vm = SimpleNumberViewModel(MemoryHistoryDao())
        // A count of 50 from a range of only 3 values can be met only with duplicates allowed, so
        // every value must still fall in 1..3.
        vm.setMin(1); vm.setMax(3); vm.setCount(50); vm.setAllowDuplicates(true)
        vm.generate()
        assertEquals(50, vm.numbers.value.size)
        assertTrue(vm.numbers.value.all { it in 1..3 })
    }

    @Test
    fun generateUniqueShufflesOrDrawsAndStopsAtTheRangeSize() {
        val vm = SimpleNumberViewModel(MemoryHistoryDao())
        // Each count must give exactly that many distinct values, all within 1..10.
        for (count in listOf(3, 6)) {
            val numbers = vm.generateUnique(1, 10, count)
            assertEquals(count, numbers.toSet().size)
            assertTrue(numbers.all { it in 1..10 })
        }
        // Asking for 15 values from a range of ten stops at the range size: each of 1..10 appears
        // once, in any order, hence sorted().
        assertEquals((1..10).toList(), vm.generateUnique(1, 10, 15).sorted())
    }

    @Test
    fun countIsClampedAndFromAndToFollowEachOther() {
        val vm = SimpleNumberViewModel(MemoryHistoryDao())
        // maxCount + 1 is clamped to maxCount both in the field text and in NumberConfig.count,
        // which the setter writes.
        vm.setCount(NumberConfig.maxCount + 1)
        assertEquals(NumberConfig.maxCount.toString(), vm.countText.value.text)
        assertEquals(NumberConfig.maxCount, NumberConfig.count)
        vm.setMax(10)
        // Setting From to 20, above To at 10, pushes To up to 20. Then setting To to 5, below
        // From, pulls From down to 5, which leaves 5..5 in NumberConfig.
        vm.setMin(20)
        assertEquals("20", vm.maxText.value.text)
        vm.setMax(5)
        assertEquals("5", vm.minText.value.text)
        assertEquals(5 to 5, NumberConfig.min to NumberConfig.max)
    }

    @Test
    fun anInvertedRangeOrNoCountClearsTheResultAndSavesNothing() {
        // With the starting values, generate saves one record. This relies on those values giving
        // a valid range and a count above zero.
        val dao = MemoryHistoryDao()
        val vm = SimpleNumberViewModel(dao)
        vm.generate()
        assertEquals(1, dao.records.size)
        // Writing the field values directly skips the setters and their From/To adjustment, so the
        // inverted range 9..3 reaches generate unchanged.
        vm.minText.value = TextFieldValue("9")
        vm.maxText.value = TextFieldValue("3")
        vm.generate()
        assertEquals(emptyList<Int>(), vm.numbers.value)
        // To 20 makes the range valid again, so only the zero count stands in the way of this
        // generate.
        vm.setMax(20)
        vm.setCount(0)
        vm.generate()
        assertEquals(emptyList<Int>(), vm.numbers.value)
        // Still one record: neither of the empty results was saved.
        assertEquals(1, dao.records.size)
    }
}
