package com.norbelia.total.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.norbelia.radom.R
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityAgadsettingBinding
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import o2.AdSettings
import pa.a_2
import u4.ToolbarUtils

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
        setContentView(binding.getRoot())
        val toolbar: Toolbar = binding.agToolbar
        val title = R.string.arr__ag_ad_settings
        ToolbarUtils.setSupportActionBar(this, title, toolbar)
        // true while ads are hidden; the switch shows the opposite state
        var adShield = MMKV.defaultMMKV().decodeBool("ad_shield", false)
        binding.adSwitch.setChecked(!adShield)
        // Keeps the local flag in step with the switch, so a later tap on the row picks the right
        // branch.
        binding.adSwitch.setOnCheckedChangeListener({ _, isChecked ->
            adShield = !isChecked
            AdSettings.setAdShield(!isChecked)
        })
        // Tapping the row also toggles; hiding ads asks first, showing them does not.
        binding.adSwitchItem.setOnClickListener {
                if (!adShield) {
                    // Only the confirm action hides ads; cancel leaves the switch, the stored
                    // setting and adShield unchanged.
                    a_2.a_3(this@AGADSettingActivity)
                        .a(this@AGADSettingActivity.getString(R.string.ad_shield_dialog_title), this@AGADSettingActivity.getString(R.string.ad_shield_dialog_content), this@AGADSettingActivity.getString(R.string.ad_shield_dialog_cancel), this@AGADSettingActivity.getString(R.string.ad_shield_dialog_confirm), {
                            binding.adSwitch.setChecked(false)
                            AdSettings.setAdShield(true)
                            adShield = true
                        }, {}, false)
                        .F()
                } else {
                    // Re-enabling ads applies at once, with no dialog.
                    binding.adSwitch.setChecked(true)
                    AdSettings.setAdShield(false)
                    adShield = false
                }
            }
    }
}
