/*
 * Robolectric Compose tests of AGAboutComposeActivity. The first test checks the app details, the
 * store link chosen by the CHANNEL meta-data, the loading state and the back button. The second
 * checks how EventBus sign-in and sign-out events change the user shown, with MMKV holding the
 * stored user.
 */
package com.norbelia.radom

import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.SignOut
import com.norbelia.total.viewmodel.AGUserViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @get:Rule
    val rule = createAndroidComposeRule<AGAboutComposeActivity>()

    /**
     * Writes CHANNEL into the app's manifest meta-data through the package manager shadow, taps
     * the store button, and returns the next intent the app started. Because the channel changes
     * after launch, the screen must read it per click.
     */
    private fun storeButtonOpens(channel: String): Intent {
        val app = rule.activity.application
        // This relies on the package info already having a metaData bundle; a missing one throws
        // before the click.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.putString("CHANNEL", channel)
        rule.onNodeWithText("Open in the store").performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun showsTheAppAndOpensItsStoreByChannel() {
        // Waits for the version line, so later checks see the loaded screen rather than its
        // loading state.
        rule.waitForText("Version 1.0")
        rule.onNodeWithText("Random Numbers").assertExists()
        rule.onNodeWithText("Not signed in").assertExists()

        assertEquals("https://play.google.com/store/apps/details?id=com.norbelia.market", storeButtonOpens("official").dataString)
        assertEquals("market://details?id=com.norbelia.radom", storeButtonOpens("huawei").dataString)
        assertEquals("https://play.google.com/store/apps/details?id=com.norbelia.radom", storeButtonOpens("web").dataString)

        // With appData cleared, the screen falls back to its indeterminate progress indicator.
        rule.activity.viewModel.appData.value = null
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        // The back button is found by its accessible label, and tapping it finishes the activity.
        rule.onNodeWithContentDescription("Back").performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun signInAndSignOutEventsRefreshTheUser() {
        rule.waitForText("Not signed in")
        // The stored JSON and the posted event both name user 7, Ann, so Ann shows whichever of
        // them the screen reads.
        MMKV.defaultMMKV().encode(AGUserViewModel.USER_INFO, """{"userId":"7","nickname":"Ann"}""")
        EventBus.getDefault().post(AGV2UserInfo("7", "Ann"))
        rule.onNodeWithText("Signed in as Ann").assertExists()

        MMKV.defaultMMKV().encode(AGUserViewModel.USER_INFO, null as String?)
        EventBus.getDefault().post(SignOut("switch_account"))
        // A SignOut with reason switch_account leaves Ann on screen even though storage is
        // cleared; only the reason sign_out resets the screen.
        rule.onNodeWithText("Signed in as Ann").assertExists()
        EventBus.getDefault().post(SignOut("sign_out"))
        rule.onNodeWithText("Not signed in").assertExists()
    }
}
