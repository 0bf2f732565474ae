package com.norbelia.radom.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norbelia.radom.bean.RandomNumberHistory

/** The history database; AppDatabase_Impl is what Room.databaseBuilder finds. */
@Database(entities = [RandomNumberHistory::class], version = 2)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase()
