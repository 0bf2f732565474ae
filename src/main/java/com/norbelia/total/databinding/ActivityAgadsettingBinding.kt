/*
 * Inflates the ad settings layout and holds its toolbar, its switch and the switch's row.
 */
package com.norbelia.total.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.norbelia.radom.R

/** The views of layout/activity_agadsetting.xml. */
class ActivityAgadsettingBinding private constructor(
    val root: View,
    val agToolbar: Toolbar,
    val adSwitch: SwitchCompat,
    val adSwitchItem: View,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityAgadsettingBinding {
            // No parent and attach false, so the root comes back unattached for the caller to set
            // as content.
            val root = inflater.inflate(R.layout.activity_agadsetting, null, false)
            return ActivityAgadsettingBinding(
                root,
                root.findViewById(R.id.ag_toolbar)!!,
                root.findViewById(R.id.ad_switch)!!,
                root.findViewById(R.id.ad_switch_item)!!,
            )
        }
    }
}
