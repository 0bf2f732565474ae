/*
 * Room row for random_number_history holding one generated batch; the list, mode and range fields
 * need type converters, and timestamp defaults to creation time.
 */
package com.norbelia.radom.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import mode.RandomMode

@Entity(tableName = "random_number_history")
data class RandomNumberHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val numberCount: Int,
    val generatedNumbers: List<Int>,
    val timestamp: Long = System.currentTimeMillis(),
    val mode: RandomMode,
    val range: List<Pair<Int, Int>>
)
