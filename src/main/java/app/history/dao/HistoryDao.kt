/*
 * Declares the reads and writes on the stored random-number history: load every record, insert
 * one, and delete one by id or all of them.
 */
package app.history.dao

import com.norbelia.radom.bean.RandomNumberHistory

/**
 * Each method is a Kotlin suspend call: its result arrives through the continuation, not the
 * returned Object.
 */
interface HistoryDao {
    suspend fun getAll(): List<RandomNumberHistory>

    suspend fun deleteById(id: Int)

    suspend fun deleteAll()

    suspend fun insert(randomNumberHistory: RandomNumberHistory)
}
