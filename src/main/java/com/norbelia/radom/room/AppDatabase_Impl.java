/*
 * Supplies AppDatabase's Room plumbing for the single random_number_history table.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and checks that table.
 * Room opens the file, runs the migrations when the stored version is older, and validates the
 * schema before the database is used. onOpen hands the database to Room and starts change
 * tracking, and clearAllTables empties the table in one transaction.
 */
package com.norbelia.radom.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What room-compiler would generate for AppDatabase, written by hand (no annotation processor for
 * Room here). RoomOpenHelper runs the migrations given to the builder, then onValidateSchema checks
 * the table against the entity.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * RoomOpenHelper stores this string in the database and compares it on each open, so a schema
     * change must change this string with it.
     */
    private static final String IDENTITY_HASH = "random_number_history-v2";

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The version here must match the @Database version, 2, or the migration path will not
        // line up.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs only when the file is new; older files reach this shape through the
                // migrations instead.
                db.execSQL("CREATE TABLE IF NOT EXISTS `random_number_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberCount` INTEGER NOT NULL, `generatedNumbers` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `range` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `random_number_history`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Room needs this database handle and a started tracker before queries and
                // observers work.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>();
                // The 1 marks id as the first primary-key column; the other columns pass 0, so
                // they are not part of the key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("numberCount", new TableInfo.Column("numberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("generatedNumbers", new TableInfo.Column("generatedNumbers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("range", new TableInfo.Column("range", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so any extra index found in the file
                // also fails the check.
                TableInfo expected = new TableInfo("random_number_history", columns, new HashSet<>(), new HashSet<>());
                TableInfo found = TableInfo.read(db, "random_number_history");
                // On a mismatch Room throws when opening, with this message showing both table
                // shapes.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "random_number_history\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH))
                        .build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only this table is watched; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "random_number_history");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because the
        // delete blocks on disk.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `random_number_history`");
            setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally, so a failed delete rolls back instead of leaving the
            // transaction open.
            endTransaction();
        }
    }
}
