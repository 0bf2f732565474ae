/*
 * Tests ComplexNumberActivity and its view model. Each generated row takes one number from every
 * range, and each row is saved to history. An inverted range is rejected with a toast. Rows
 * without duplicates are checked for repeats. Ranges can be inserted and removed, and removing a
 * range is gated behind the reward dialog.
 */
package com.norbelia.radom

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithText
import com.norbelia.radom.activity.ComplexNumberActivity
import com.norbelia.radom.activity.viewmodel.ComplexNumberViewModel
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import mode.RandomMode
import ads.AdSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComplexNumberTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComplexNumberActivity>()

    /**
     * A getter, so every read asks the current activity for its view model.
     */
    private val viewModel get() = rule.activity.viewModel<ComplexNumberViewModel>()

    /**
     * Closes the activity's history database after each test; view models built inside a test use
     * MemoryHistoryDao instead.
     */
    @After
    fun closeDatabase() = viewModel.randomNumberHistoryDao.close()

    /**
     * Parses each range's start and end fields into an Int pair; a non-numeric field would throw
     * NumberFormatException here.
     */
    private fun ranges() = viewModel.rangePairs.value.map { it.first.text.toInt() to it.second.text.toInt() }

    @Test
    fun rowsTakeOneNumberFromEveryRangeAndAreSaved() {
        // The screen starts with five ranges, each from 1 to 50.
        assertEquals(List(5) { 1 to 50 }, ranges())
        // The form scrolls, so the Count field is brought on screen before text is typed into it.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Count"))
        rule.onNodeWithText("Count").performTextReplacement("3")
        // Brings item 7, which holds the refresh button, on screen.
        rule.onNode(hasScrollAction()).performScrollToIndex(7)
        // the refresh button: the widest button without text
        val isButton = SemanticsMatcher("button") { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        // maxBy throws if no button is composed. fetchSemanticsNodes returns plain nodes, so the
        // click goes through a matcher on the chosen node's id.
        rule.onAllNodes(isButton).fetchSemanticsNodes().maxBy { it.boundsInRoot.width }.let { node ->
            rule.onNode(SemanticsMatcher("refresh") { it.id == node.id }).performClick()
        }

        val rows = viewModel.results.value
        // Count 3 gives three rows.
        assertEquals(3, rows.size)
        // Every row holds five different numbers, all within 1..50, one for each range.
        rows.forEach { row -> assertEquals(5, row.toSet().size); assertTrue(row.all { it in 1..50 }) }
        rule.onNode(hasScrollAction()).performScrollToIndex(8)
        // After scrolling to item 8, the first row on screen matches the first row in state.
        assertEquals(rows.first(), rule.shownResults().first())
        // Saving happens in the background, so the test polls the DAO for up to ten seconds until
        // all three rows are stored.
        rule.waitUntil(10_000) { runBlocking { viewModel.randomNumberHistoryDao.getAll() }.size == 3 }
        val records = runBlocking { viewModel.randomNumberHistoryDao.getAll() }
        // The rows are compared as sets, so their storage order is not checked.
        assertEquals(rows.toSet(), records.map { it.generatedNumbers }.toSet())
        // Each record stores the mode MoreRangeToMore and all five ranges along with its numbers.
        assertTrue(records.all { it.mode == RandomMode.MoreRangeToMore && it.range == List(5) { 1 to 50 } })
    }

    @Test
    fun anInvertedRangeStopsItAllWithAToast() {
        // A view model over an in-memory DAO, so nothing reaches the database.
        val dao = MemoryHistoryDao()
        val vm = ComplexNumberViewModel(dao)
        // Range 1 becomes 30 to 10, so its start is after its end.
        vm.setRangeStart(1, 30)
        vm.setRangeEnd(1, 10)
        vm.generateResults(rule.activity)
        // One inverted range stops the whole generation: a toast names the range, no rows are made
        // and nothing is saved.
        assertEquals("The range 30-10 ends before it starts", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<List<Int>>(), vm.results.value)
        assertEquals(0, dao.records.size)
    }

    @Test
    fun withoutDuplicatesNoNumberRepeatsWithinARow() {
        val vm = ComplexNumberViewModel(MemoryHistoryDao())
        // All five ranges become 1 to 5; their starts stay at the default 1.
        repeat(5) { vm.setRangeEnd(it, 5) }
        vm.setAllowDuplicates(false)
        // With five ranges of five values and no repeats, all 30 rows must be orderings of 1..5.
        vm.setCount(30)
        vm.generateResults(rule.activity)
        assertEquals(30, vm.results.value.size)
        vm.results.value.forEach { assertEquals(setOf(1, 2, 3, 4, 5), it.toSet()) }

        // five ranges of 1..2 cannot give five different numbers: the row repeats once both are out
        repeat(5) { vm.setRangeEnd(it, 2) }
        val context = rule.activity
        // Generation runs on a daemon thread with a ten-second join, so a generator that never
        // finishes fails the test instead of hanging it.
        val worker = thread(isDaemon = true) { vm.generateResults(context) }
        worker.join(10_000)
        assertFalse(worker.isAlive)
        // Only the first two numbers of each row are checked, and they must be 1 and 2 in either
        // order.
        vm.results.value.forEach { assertEquals(setOf(1, 2), it.take(2).toSet()) }
    }

    @Test
    fun addInsertsAfterItsRangeAndRemoveTakesItsOwn() {
        val vm = ComplexNumberViewModel(MemoryHistoryDao())
        // After range 0's end is set to 10, addRange(0) puts a new range at index 1 and pushes the
        // old second range, which ends at 50, to index 2.
        vm.setRangeEnd(0, 10)
        vm.addRange(0)
        assertEquals(listOf("10", "87", "50"), vm.rangePairs.value.take(3).map { it.second.text })
        // removeRange(0) drops the range ending at 10, which brings the count back to five.
        vm.removeRange(0)
        assertEquals(listOf("87", "50"), vm.rangePairs.value.take(2).map { it.second.text })
        assertEquals(5, vm.rangePairs.value.size)
    }

    /**
     * Clicks the first Remove range button and waits for recomposition.
     */
    private fun removeFirstRange() {
        rule.onAllNodesWithContentDescription("Remove range").onFirst().performClick()
        rule.waitForIdle()
    }

    /**
     * Clicks a dialog button, drains the main looper, then waits for Compose to settle so that
     * range changes are visible.
     */
    private fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    @Test
    fun removingARangeIsGatedByAds() {
        // With the ad shield on, a removal happens at once, five ranges become four, and no dialog
        // ever opens.
        AdSettings.setAdShield(true)
        removeFirstRange()
        assertEquals(4, ranges().size)
        assertEquals(null, ShadowDialog.getLatestDialog())

        // With ads on, a removal opens the reward dialog, and the range stays until a button
        // grants the removal.
        AdSettings.setAdShield(false)
        removeFirstRange()
        assertEquals(4, ranges().size)
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE) // watch a video: no ad unit, nothing granted
        // The toast comes from the Watch ad path, and the count stays at four.
        assertEquals("No reward video is set up", ShadowToast.getTextOfLatestToast())
        assertEquals(4, ranges().size)
        removeFirstRange()
        clickDialogButton(AlertDialog.BUTTON_NEUTRAL) // VIP: the page is not available here
        assertEquals("VIP is not available in this build", ShadowToast.getTextOfLatestToast())
        assertEquals(4, ranges().size)
        removeFirstRange()
        clickDialogButton(AlertDialog.BUTTON_POSITIVE) // unlock
        // Only Unlock performs the removal, which brings the count to three.
        assertEquals(3, ranges().size)
    }
}
