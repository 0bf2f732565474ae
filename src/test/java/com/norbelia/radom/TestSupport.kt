package com.norbelia.radom

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.history.dao.HistoryDao
import app.history.dao.RoomHistoryDao

/** The view model that the activity's own factory made (Hilt's, for Hilt activities). */
inline fun <reified T : ViewModel> ComponentActivity.viewModel(): T = ViewModelProvider(this)[T::class.java]

/** Each test gets a new App, and with it a new database: close it when the test ends. */
fun HistoryDao.close() = (this as RoomHistoryDao).database.close()

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { (this as SemanticsNodeInteractionsProvider).onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
