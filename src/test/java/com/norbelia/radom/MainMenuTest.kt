/*
 * Clicks each main-menu entry in turn and checks that the started intent names the matching
 * activity. It then launches that intent to confirm the screen really starts.
 */
package com.norbelia.radom

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.norbelia.radom.activity.ComplexNumberActivity
import com.norbelia.radom.activity.CustomNumberActivity
import com.norbelia.radom.activity.HistoryActivity
import com.norbelia.radom.activity.SimpleNumberActivity
import com.norbelia.radom.activity.viewmodel.HistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun eachEntryOpensItsScreen() {
        val entries = listOf(
            "Simple numbers" to SimpleNumberActivity::class.java,
            "Complex numbers" to ComplexNumberActivity::class.java,
            "Custom numbers" to CustomNumberActivity::class.java,
            "History" to HistoryActivity::class.java,
        )
        for ((title, screen) in entries) {
            rule.onNodeWithText(title).performClick()
            // Takes the next started intent from the shadow's queue, so each pass sees only the
            // intent from its own click.
            val intent = shadowOf(rule.activity).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // Launching as ComponentActivity lets one call cover all four screen types; the class
            // is checked inside.
            ActivityScenario.launch<androidx.activity.ComponentActivity>(intent).use { scenario ->
                scenario.onActivity { activity ->
                    assertEquals(screen, activity.javaClass)
                    // HistoryActivity opens the history database, so its DAO is closed before the
                    // scenario ends.
                    if (activity is HistoryActivity) activity.viewModel<HistoryViewModel>().randomNumberHistoryDao.close()
                }
            }
        }
    }
}
