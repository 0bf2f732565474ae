/*
 * Room migration from schema 1 to 2 that adds non-null mode and range columns, so existing rows
 * receive 0 and empty text as defaults.
 */
package com.norbelia.radom.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 添加新列
        database.execSQL("ALTER TABLE random_number_history ADD COLUMN mode INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE random_number_history ADD COLUMN range TEXT NOT NULL DEFAULT ''")
    }
}
