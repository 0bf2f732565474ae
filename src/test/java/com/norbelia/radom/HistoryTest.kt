/*
 * Tests history against the app's Room database. The list shows the newest record first, and
 * tapping a record opens a detail dialog. A single record can be deleted, and Clear empties the
 * list once the VIP dialog is passed. The DAO returns records and modes as stored, and a version-1
 * database file migrates with its rows kept.
 */
package com.norbelia.radom

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.history.dao.RoomHistoryDao
import com.norbelia.radom.activity.HistoryActivity
import com.norbelia.radom.activity.viewmodel.HistoryViewModel
import com.norbelia.radom.bean.RandomNumberHistory
import com.norbelia.radom.room.Converters
import com.norbelia.radom.room.DatabaseModule
import kotlinx.coroutines.runBlocking
import mode.RandomMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The fields are id, count, numbers, timestamp, mode and ranges. Id 0 leaves the database to
     * assign the real id.
     */
    private val simple = RandomNumberHistory(0, 2, listOf(3, 7), 1_000, RandomMode.OneRangeToMore, listOf(1 to 10))
    private val complex = RandomNumberHistory(0, 2, listOf(5, 25), 2_000, RandomMode.MoreRangeToMore, listOf(1 to 10, 20 to 30))

    /**
     * Opens the app database, runs the block on a RoomHistoryDao under runBlocking, and closes the
     * database even if the block throws.
     */
    private fun <T> withDao(block: suspend (RoomHistoryDao) -> T): T {
        val database = DatabaseModule.database(app)
        try {
            return runBlocking { block(RoomHistoryDao(database)) }
        } finally {
            database.close()
        }
    }

    /**
     * The top edge of the node with this text, used to check the order on screen.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun listDetailDeleteAndClear() {
        // simple has the older timestamp, 1000, and complex the newer one, 2000.
        withDao { it.insert(simple); it.insert(complex) }
        ActivityScenario.launch(HistoryActivity::class.java).use { scenario ->
            rule.waitForText("Range:1-10/20-30")
            // The newer record is drawn higher, so the list runs newest first.
            assertTrue(top("Range:1-10/20-30") < top("Range:1-10"))

            rule.onNodeWithText("Range:1-10").performClick()
            // The detail dialog lists the record's numbers as 3, 7.
            rule.onNode(hasAnyAncestor(isDialog()) and hasText("3, 7")).assertExists()
            // The one node with the Button role inside the dialog is clicked, and the dialog
            // closes.
            rule.onNode(hasAnyAncestor(isDialog()) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            rule.onNode(isDialog()).assertDoesNotExist()

            // Delete index 1 belongs to the lower row, the simple record, because complex is
            // listed first.
            rule.onAllNodesWithContentDescription("Delete")[1].performClick()
            // Deletion finishes in the background, so the test waits until only one Delete button
            // remains.
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Delete").fetchSemanticsNodes().size == 1 }
            rule.onNodeWithText("Range:1-10/20-30").assertExists()

            rule.onNodeWithText("Clear").performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick() // watch a video: no ad unit
            shadowOf(Looper.getMainLooper()).idle()
            // The toast shows and the list is not cleared.
            assertEquals("Reward videos are not available", ShadowToast.getTextOfLatestToast())
            // Clear is tapped again for a fresh dialog, whose negative button, Cancel, runs the
            // clear.
            rule.onNodeWithText("Clear").performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Delete").fetchSemanticsNodes().isEmpty() }
            // With no records left, the Clear action is hidden.
            rule.onNodeWithText("Clear").assertDoesNotExist()
            // The activity's database is closed inside the scenario, before withDao opens its own
            // connection.
            scenario.onActivity { it.viewModel<HistoryViewModel>().randomNumberHistoryDao.close() }
        }
        // Reopening the database confirms that the clear reached the stored file, not just the
        // screen.
        assertEquals(0, withDao { it.getAll() }.size)
    }

    @Test
    fun theDaoKeepsWhatItIsGiven() {
        val all = withDao { dao ->
            dao.insert(simple)
            dao.insert(complex)
            dao.getAll()
        }
        // getAll returns the newest record first. Ids are reset to 0 before comparing because the
        // database assigned its own.
        assertEquals(listOf(complex, simple), all.map { it.copy(id = 0) })
        // Converters stores the modes as 0 and 1, matching RandomMode.value.
        assertEquals(listOf(0, 1), listOf(RandomMode.OneRangeToMore, RandomMode.MoreRangeToMore).map(Converters()::encodeMode))
    }

    @Test
    fun aVersionOneFileMigratesAndKeepsItsRows() {
        // Creates the database folder so a raw version-1 file can be written before Room opens it.
        val file = app.getDatabasePath(DatabaseModule.NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE random_number_history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, numberCount INTEGER NOT NULL, generatedNumbers TEXT NOT NULL, timestamp INTEGER NOT NULL)")
            // The version-1 table has no mode or range columns, and its single row is inserted
            // before the version is set.
            v1.execSQL("INSERT INTO random_number_history (numberCount, generatedNumbers, timestamp) VALUES (3, '4,8,15', 42)")
            // Setting the version to 1 makes Room run its migration on the next open.
            v1.version = 1
        }
        val row = withDao { it.getAll() }.single()
        // The migrated row keeps id 1, count 3 and timestamp 42. The text '4,8,15' becomes a list,
        // the mode defaults to OneRangeToMore and the ranges to empty.
        assertEquals(RandomNumberHistory(1, 3, listOf(4, 8, 15), 42, RandomMode.OneRangeToMore, emptyList()), row)
    }
}
