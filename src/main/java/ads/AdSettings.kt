/*
 * Writes the ad-shield flag to the default MMKV store, where AdController reads it back on every
 * call.
 */
package ads

import com.tencent.mmkv.MMKV

object AdSettings {
    /** The MMKV flag: true hides the ads (see ads.AdController). */
    const val AD_SHIELD = "ad_shield"

    fun setAdShield(shield: Boolean) {
        MMKV.defaultMMKV().encode(AD_SHIELD, shield)
    }
}
