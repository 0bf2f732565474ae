/*
 * Tests CustomNumberActivity. Numbers are added from a text field and removed by position. Shuffle
 * leaves the stored list unchanged. At least one number is always kept. With ads on, each removal
 * passes through the VIP dialog.
 */
package com.norbelia.radom

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.norbelia.radom.activity.CustomNumberActivity
import com.norbelia.radom.activity.viewmodel.CustomNumberViewModel
import ads.AdSettings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomNumberTest {
    @get:Rule
    val rule = createAndroidComposeRule<CustomNumberActivity>()

    /**
     * Reads the list held by the activity's view model, fresh on every access.
     */
    private val numbers get() = rule.activity.viewModel<CustomNumberViewModel>().numberState.value

    /**
     * Clicks the Remove button at that row position, then waits for recomposition.
     */
    private fun remove(index: Int) {
        rule.onAllNodesWithContentDescription("Remove")[index].performClick()
        rule.waitForIdle()
    }

    @Test
    fun addRemoveAndShuffle() {
        // The ad shield skips the dialog, so every removal applies at once.
        AdSettings.setAdShield(true)
        // The screen starts with 4, 2, 3, 5, 9.
        assertEquals(listOf(4, 2, 3, 5, 9), numbers)
        rule.onNodeWithText("Number").performTextReplacement("7")
        rule.onNodeWithText("Add").performClick()
        // After 7 is added the list is [4, 2, 3, 5, 9, 7], and the empty field leaves it
        // unchanged.
        rule.onNodeWithText("Number").performTextReplacement("") // nothing to add
        rule.onNodeWithText("Add").performClick()
        // Removing position 1 drops the 2, which gives [4, 3, 5, 9, 7].
        remove(1)
        assertEquals(listOf(4, 3, 5, 9, 7), numbers)

        // Shuffle shows one result row with the same numbers in some order and leaves the stored
        // list as it was.
        rule.onNodeWithText("Shuffle").performClick()
        assertEquals(numbers.sorted(), rule.shownResults().single().sorted())
        assertEquals(listOf(4, 3, 5, 9, 7), numbers)
    }

    @Test
    fun theLastNumberStays() {
        AdSettings.setAdShield(true)
        // Only four of the five removals at position 0 take effect: 4, 2, 3 and 5 go, and the last
        // number, 9, is kept.
        repeat(5) { remove(0) }
        assertEquals(listOf(9), numbers)
    }

    @Test
    fun withAdsOnTheDialogsCancelOrDismissRemoves() {
        // With ads on, the click only opens the dialog, so all five numbers remain.
        remove(0)
        assertEquals(5, numbers.size)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button, Cancel, runs the removal, which drops the 4.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, 3, 5, 9), numbers)

        remove(0)
        ShadowDialog.getLatestDialog().cancel() // back, or a tap outside
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling the dialog also runs the removal: the 2 goes, which leaves [3, 5, 9].
        assertEquals(listOf(3, 5, 9), numbers)
    }
}
