/*
 * Drives AGADSettingActivity. Turning ads off goes through a confirmation dialog and stores
 * ad_shield as true in MMKV. Turning ads back on happens at once. VipUtils.checkVip either prompts
 * or runs its action, depending on the stored flag.
 */
package com.norbelia.radom

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import ads.AdController
import com.norbelia.total.activity.AGADSettingActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.VipUtils

@RunWith(RobolectricTestRunner::class)
class AdSettingsTest {
    /**
     * A missing flag reads as false, so a fresh install counts as ads shown.
     */
    private fun adShield() = MMKV.defaultMMKV().decodeBool("ad_shield", false)

    /**
     * Clicks a button of the newest AlertDialog, then drains the main looper so work posted by the
     * click has run before the assertions.
     */
    private fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Launches the screen, runs the block on its main thread, then closes the scenario.
     */
    private fun withScreen(block: (AGADSettingActivity) -> Unit) {
        ActivityScenario.launch(AGADSettingActivity::class.java).use { it.onActivity(block) }
    }

    @Test
    fun hideAdsAfterConfirmingAndShowThemAtOnce() = withScreen { activity ->
        val binding = activity.binding
        assertEquals("Ad settings", activity.supportActionBar!!.title)
        // Ads start shown, so the switch starts checked.
        assertTrue(binding.adSwitch.isChecked)

        // With ads on, tapping the row opens a confirmation dialog instead of flipping the switch.
        binding.adSwitchItem.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Hide ads?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals("Keep ads", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        // Confirming unchecks the switch, stores true and turns AdController's ads off.
        clickDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertFalse(binding.adSwitch.isChecked)
        assertTrue(adShield())
        assertFalse(AdController.isAdEnabled())

        // With ads off, a second tap needs no dialog: the switch turns on at once and the latest
        // dialog is still the earlier one.
        binding.adSwitchItem.performClick()
        assertTrue(binding.adSwitch.isChecked)
        assertFalse(adShield())
        assertEquals(dialog, ShadowDialog.getLatestDialog())

        // Tapping the switch widget itself stores true at once, with no dialog confirmed.
        binding.adSwitch.performClick()
        assertTrue(adShield())
    }

    @Test
    fun cancelChangesNothing() = withScreen { activity ->
        activity.binding.adSwitchItem.performClick()
        // The negative button, Keep ads, leaves both the switch and the flag as they were.
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(activity.binding.adSwitch.isChecked)
        assertFalse(adShield())
    }

    @Test
    fun theGatesFollowTheStoredFlag() = withScreen { activity ->
        var runs = 0
        // With ads on and no VIP, checkVip shows the VIP dialog and holds the action back.
        VipUtils.checkVip(activity) { runs++ }
        assertEquals(0, runs)
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)

        // Now that the stored flag reads true, checkVip runs the action with no dialog.
        activity.binding.adSwitch.performClick()
        VipUtils.checkVip(activity) { runs++ }
        assertEquals(1, runs)
    }
}
