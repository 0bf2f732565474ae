/*
 * Launches AGAccountAndSafeActivity twice. With no stored user, the screen shows that nobody is
 * signed in. After a user JSON is written to MMKV, it shows that user's name and id.
 */
package com.norbelia.radom

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.norbelia.total.activity.AGAccountAndSafeActivity
import com.norbelia.total.viewmodel.AGUserViewModel
import com.tencent.mmkv.MMKV
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountAndSafeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheStoredAccountOrThatNobodyIsSignedIn() {
        // use closes each scenario, so the second launch builds a fresh screen that reads storage
        // again.
        ActivityScenario.launch(AGAccountAndSafeActivity::class.java).use {
            rule.onNodeWithText("Account and safety").assertExists()
            rule.onNodeWithText("Not signed in").assertExists()
        }
        // The user is written between the launches, so the first screen never sees it.
        MMKV.defaultMMKV().encode(AGUserViewModel.USER_INFO, """{"userId":"7","nickname":"Ann"}""")
        ActivityScenario.launch(AGAccountAndSafeActivity::class.java).use {
            rule.onNodeWithText("Signed in as Ann").assertExists()
            rule.onNodeWithText("Account ID: 7").assertExists()
        }
    }
}
