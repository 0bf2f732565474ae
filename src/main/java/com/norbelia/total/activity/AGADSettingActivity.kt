/*
 * Settings screen with one switch that shows whether ads are on, backed by an ad-shield flag that
 * is read from MMKV and written through AdSettings. The local adShield variable mirrors the stored
 * flag so that the row's click handler knows which way to toggle. Turning ads off from the row
 * first asks for confirmation in a dialog, while turning them on takes effect at once.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.norbelia.radom.R
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityAgadsettingBinding
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import ads.AdSettings
import dialog.ConfirmDialog
import utils.ToolbarUtils

@AndroidEntryPoint(AGBaseActivity::class)
class AGADSettingActivity : Hilt_AGADSettingActivity() {
    lateinit var binding: ActivityAgadsettingBinding
    private val tag: String = "AGADSettingActivity"

    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgadsettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.agToolbar
        ToolbarUtils.setSupportActionBar(this, R.string.ad_settings, toolbar)
        // true while ads are hidden; the switch shows the opposite state
        var adShield = MMKV.defaultMMKV().decodeBool(AdSettings.AD_SHIELD, false)
        binding.adSwitch.isChecked = !adShield
        // Switch changes keep adShield and the stored flag in step, inverted because checked means
        // ads are shown.
        binding.adSwitch.setOnCheckedChangeListener { _, isChecked ->
            adShield = !isChecked
            AdSettings.setAdShield(!isChecked)
        }
        // Tapping the row asks for confirmation only when disabling ads; setting isChecked here
        // also fires the listener above, which writes the same value again.
        binding.adSwitchItem.setOnClickListener {
                if (!adShield) {
                    ConfirmDialog.Builder(this)
                        .setup(getString(R.string.ad_shield_dialog_title), getString(R.string.ad_shield_dialog_content), getString(R.string.ad_shield_dialog_cancel), getString(R.string.ad_shield_dialog_confirm), {
                            binding.adSwitch.isChecked = false
                            AdSettings.setAdShield(true)
                            adShield = true
                        }, {}, false)
                        .show()
                } else {
                    binding.adSwitch.isChecked = true
                    AdSettings.setAdShield(false)
                    adShield = false
                }
            }
    }
}
