/*
 * Inverts the ad-shield flag that AdSettings writes, so an unset flag means ads are shown.
 */
package ads

import com.tencent.mmkv.MMKV

object AdController {
    /** Ads are on unless the user hid them in the ad settings screen. */
    fun isAdEnabled(): Boolean = !MMKV.defaultMMKV().decodeBool(AdSettings.AD_SHIELD, false)
}
