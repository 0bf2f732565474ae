package o2

import com.tencent.mmkv.MMKV

object AdSettings {
    /** true hides the ads (see ads.AdController). */
    fun setAdShield(shield: Boolean) {
        MMKV.defaultMMKV().encode("ad_shield", shield)
    }
}
