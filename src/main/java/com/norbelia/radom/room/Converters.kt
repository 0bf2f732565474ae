/*
 * Room type converters that store number lists as comma-joined text, RandomMode as its integer
 * value and range pairs as Gson JSON, each with a matching reader.
 */
package com.norbelia.radom.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import mode.RandomMode

class Converters {

    @TypeConverter
    fun joinNumbers(list: List<Int>): String {
        return list.joinToString(",")
    }

    @TypeConverter
    fun encodeMode(value: RandomMode): Int {
        return value.value
    }

    @TypeConverter
    fun decodeMode(value: Int): RandomMode {
        return RandomMode.fromValue(value)
    }

    @TypeConverter
    fun rangeToJson(range: List<Pair<Int, Int>>): String {
        val gson = Gson()
        return gson.toJson(range)
    }

    @TypeConverter
    fun parseNumbers(data: String): List<Int> {
        // Reverses joinNumbers: "3,7,12" gives [3, 7, 12], and every token must parse as an
        // integer.
        return data.split(",").map { it.toInt() }
    }

    @TypeConverter
    fun parseRangeList(rangeString: String): List<Pair<Int, Int>> {
        val gson = Gson()
        // The TypeToken keeps the generic element type so Gson can rebuild each Pair from JSON
        // such as [{"first":1,"second":10}].
        val type = object : com.google.gson.reflect.TypeToken<@JvmSuppressWildcards List<Pair<Int, Int>>>() {}.type
        // Rows migrated from version 1 hold an empty string, which Gson reads as null
        return gson.fromJson<List<Pair<Int, Int>>>(rangeString, type) ?: emptyList()
    }
}
