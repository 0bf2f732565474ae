/*
 * Helpers shared by the Robolectric tests. They fetch an activity's view model, close the Room
 * database behind a HistoryDao, and wait for or parse texts on a Compose screen. An in-memory
 * HistoryDao lets view models be tested without any database.
 */
package com.norbelia.radom

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.history.dao.HistoryDao
import app.history.dao.RoomHistoryDao
import com.norbelia.radom.bean.RandomNumberHistory

/** The view model that the activity's own factory made (Hilt's, for Hilt activities). */
inline fun <reified T : ViewModel> ComponentActivity.viewModel(): T = ViewModelProvider(this)[T::class.java]

/** Each test gets a new App, and with it a new database: close it when the test ends. */
fun HistoryDao.close() = (this as RoomHistoryDao).database.close()

/**
 * Polls the semantics tree until some node shows the text, and fails after ten seconds. The cast
 * reaches onAllNodesWithText, an extension on SemanticsNodeInteractionsProvider.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { (this as SemanticsNodeInteractionsProvider).onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** An in-memory HistoryDao, for the view models' rules. */
class MemoryHistoryDao : HistoryDao {
    /**
     * Kept in insertion order and public, so tests can count or inspect what was saved.
     */
    val records = mutableListOf<RandomNumberHistory>()

    /**
     * Newest first. Records with equal timestamps keep their insertion order, because the sort is
     * stable.
     */
    override suspend fun getAll() = records.sortedByDescending { it.timestamp }

    override suspend fun deleteById(i: Int) {
        records.removeAll { it.id == i }
    }

    override suspend fun deleteAll() = records.clear()

    override suspend fun insert(randomNumberHistory: RandomNumberHistory) {
        // The stored copy gets the list size after adding as its id, so ids start at 1 and count
        // up. The caller's object keeps its own id.
        records += randomNumberHistory.copy(id = records.size + 1)
    }
}

/** The texts of the nodes that show numbers joined by ", " (ShowDetailResult). */
fun ComposeTestRule.shownResults(): List<List<Int>> =
    (this as SemanticsNodeInteractionsProvider).onAllNodes(hasText(", ", substring = true)).fetchSemanticsNodes()
        .map { node -> node.config[SemanticsProperties.Text].joinToString { it.text }.split(", ").map(String::toInt) }
