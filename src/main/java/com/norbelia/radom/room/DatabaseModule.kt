/*
 * Gives Hilt one app-wide AppDatabase and a HistoryDao built on it.
 */
package com.norbelia.radom.room

import android.content.Context
import androidx.room.Room
import app.history.dao.HistoryDao
import app.history.dao.RoomHistoryDao
import com.norbelia.radom.room.migration.migration1To2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    const val NAME = "random_number_history.db"

    @Provides
    @Singleton
    fun database(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, NAME)
            .addMigrations(migration1To2)
            .build()

    @Provides
    fun historyDao(database: AppDatabase): HistoryDao = RoomHistoryDao(database)
}
