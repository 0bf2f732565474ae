/*
 * Reads and writes the random_number_history table through Room: it inserts one history entry,
 * loads every entry newest first, and deletes one entry by id or all of them. Each public
 * operation is handed to CoroutinesRoom.execute with the caller's Continuation and returns that
 * call's Object result. The three writes run with the transaction flag set and open their own
 * transaction, while the read runs without one but with a cancellation signal. One Converters
 * instance turns the number list, mode and range into column values on insert and parses them back
 * when rows are read.
 */
package app.history.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbelia.radom.bean.RandomNumberHistory;
import com.norbelia.radom.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import mode.RandomMode;

public final class RoomHistoryDao implements HistoryDao {
    /**
     * Shared by the insert binding and the row mapping in getAll, so each encode or join call must
     * match its parse or decode counterpart for stored rows to read back unchanged.
     */
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RandomNumberHistory> insertAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Builds the insert adapter and both delete statements once per DAO; each
     * SharedSQLiteStatement reuses one compiled statement, so every acquire must be paired with a
     * release.
     */
    public RoomHistoryDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<RandomNumberHistory>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in id when the entity's id is 0; any other id is
                // inserted as given, and OR ABORT makes a constraint clash fail the statement
                // instead of replacing the row.
                return "INSERT OR ABORT INTO `random_number_history` (`id`,`numberCount`,`generatedNumbers`,`timestamp`,`mode`,`range`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RandomNumberHistory entity) {
                bindEntity(statement, entity);
            }

            // Bind positions 1 to 6 follow the column list in createQuery, so changing the order
            // in one place requires the same change in the other.
            public void bindEntity(SupportSQLiteStatement statement, RandomNumberHistory entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getNumberCount());
                String joined = RoomHistoryDao.this.converters.joinNumbers(entity.getGeneratedNumbers());
                // A null from the converter is stored as SQL NULL, and getAll turns a NULL column
                // back into null before calling parseNumbers.
                if (joined == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, joined);
                }
                statement.bindLong(4, entity.getTimestamp());
                // Mode is stored as an integer code; getAll reads it with getInt and hands it to
                // decodeMode.
                statement.bindLong(5, RoomHistoryDao.this.converters.encodeMode(entity.getMode()));
                String range = RoomHistoryDao.this.converters.rangeToJson(entity.getRange());
                if (range == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, range);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM random_number_history";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM random_number_history WHERE id = ?";
            }
        };
    }

    // Always empty.
    public static List<?> requiredTypes() {
        return Collections.emptyList();
    }

    @Override
    public Object getAll(Continuation<? super List<RandomNumberHistory>> continuation) {
        // The query takes no bind arguments and is taken from Room's pool; the finally block
        // releases it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM random_number_history ORDER BY timestamp DESC", 0);
        // The signal lets cancelling the calling coroutine abort the running query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal,
                new Callable<List<RandomNumberHistory>>() {
                    @Override
                    public List<RandomNumberHistory> call() {
                        Cursor cursor = DBUtil.query(RoomHistoryDao.this.database, query, false, null);
                        try {
                            // Indexes are looked up by name once, before the loop, so the column
                            // order returned by SELECT * does not matter, and a missing column
                            // throws before any row is read.
                            int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int indexCount = CursorUtil.getColumnIndexOrThrow(cursor, "numberCount");
                            int indexGenerated = CursorUtil.getColumnIndexOrThrow(cursor, "generatedNumbers");
                            int indexTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                            int indexMode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
                            int indexRange = CursorUtil.getColumnIndexOrThrow(cursor, "range");
                            // Sized from the row count, so the list does not grow while rows are
                            // added.
                            ArrayList<RandomNumberHistory> results = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                int id = cursor.getInt(indexId);
                                int count = cursor.getInt(indexCount);
                                // The isNull check keeps NULL distinct from a string value,
                                // matching how insert binds a null converter result.
                                String generatedRaw = cursor.isNull(indexGenerated) ? null : cursor.getString(indexGenerated);
                                List<Integer> generated = RoomHistoryDao.this.converters.parseNumbers(generatedRaw);
                                long timestamp = cursor.getLong(indexTimestamp);
                                int modeCode = cursor.getInt(indexMode);
                                RandomMode mode = RoomHistoryDao.this.converters.decodeMode(modeCode);
                                String rangeRaw = cursor.isNull(indexRange) ? null : cursor.getString(indexRange);
                                List<Pair<Integer, Integer>> range = RoomHistoryDao.this.converters.parseRangeList(rangeRaw);
                                results.add(new RandomNumberHistory(id, count, generated, timestamp, mode, range));
                            }
                            return results;
                        } finally {
                            // The cursor is closed and the query released even when a converter
                            // throws partway through the rows.
                            cursor.close();
                            query.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object deleteById(final int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement stmt = RoomHistoryDao.this.deleteByIdStatement.acquire();
                // A delete whose id matches no row changes nothing and raises no error.
                stmt.bindLong(1, id);
                try {
                    // setTransactionSuccessful is reached only when the delete does not throw;
                    // otherwise endTransaction closes the transaction without marking it
                    // successful, so the change is rolled back.
                    RoomHistoryDao.this.database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        RoomHistoryDao.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RoomHistoryDao.this.database.endTransaction();
                    }
                } finally {
                    // Returns the statement to its shared slot whether or not the delete or the
                    // transaction fails.
                    RoomHistoryDao.this.deleteByIdStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // No arguments are bound, so running the statement removes every row in the table.
                SupportSQLiteStatement stmt = RoomHistoryDao.this.deleteAllStatement.acquire();
                try {
                    RoomHistoryDao.this.database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        RoomHistoryDao.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RoomHistoryDao.this.database.endTransaction();
                    }
                } finally {
                    RoomHistoryDao.this.deleteAllStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final RandomNumberHistory history, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The adapter acquires, binds and releases its own statement inside this
                // transaction, which is committed only if the insert does not throw.
                RoomHistoryDao.this.database.beginTransaction();
                try {
                    RoomHistoryDao.this.insertAdapter.insert(history);
                    RoomHistoryDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomHistoryDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
