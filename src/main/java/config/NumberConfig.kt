/*
 * Number screen settings read from and written to the default MMKV store.
 */
package config

import com.tencent.mmkv.MMKV

/** The number screens' settings, kept in MMKV so that later screens start from them. */
object NumberConfig {
    /** The largest count a screen takes. */
    const val maxCount = 100

    var min: Int
        get() = MMKV.defaultMMKV().decodeInt("number_min", 1)
        set(value) { MMKV.defaultMMKV().encode("number_min", value) }

    var max: Int
        get() = MMKV.defaultMMKV().decodeInt("number_max", 100)
        set(value) { MMKV.defaultMMKV().encode("number_max", value) }

    var count: Int
        get() = MMKV.defaultMMKV().decodeInt("number_count", 1)
        set(value) { MMKV.defaultMMKV().encode("number_count", value) }

    var allowDuplicates: Boolean
        get() = MMKV.defaultMMKV().decodeBool("number_allow_duplicates", false)
        set(value) { MMKV.defaultMMKV().encode("number_allow_duplicates", value) }
}
