/*
 * Room data access for the teamList table, where rows are matched by albumId. The constructor
 * builds three entity adapters (insert, delete by albumId, update by albumId) and one reusable
 * statement that deletes albumType 1 rows for a busId. Each public method wraps one of these in a
 * Callable run by CoroutinesRoom.execute, so the caller suspends on the Continuation. Write
 * methods open a transaction, mark it successful only after the statement runs, and end it in
 * finally, so a thrown exception rolls the change back. getAllTeams maps every row into a new list
 * on a non-transactional read.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltato.water_camera.business.team.entity.TeamListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TeamListDao2 implements TeamListDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<TeamListEntity.TeamEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<TeamListEntity.TeamEntity> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<TeamListEntity.TeamEntity> updateAdapter;

    /**
     * Compiled once and reused, so each acquire must be paired with a release, which deleteByBusId
     * does in its finally block.
     */
    public final SharedSQLiteStatement deleteByBusIdStatement;

    public TeamListDao2(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter<TeamListEntity.TeamEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort the statement and throw instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `teamList` (`maxDbId`,`albumType`,`albumId`,`busId`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TeamListEntity.TeamEntity entity) {
                // Placeholders are 1-based and follow the column order of the query. maxDbId is a
                // nullable Integer, so null is bound as SQL NULL rather than unboxed, which would
                // throw.
                if (entity.getMaxDbId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)entity.getMaxDbId().intValue());
                }

                // albumType and albumId are primitive ints, bound without null checks and widened
                // to long for bindLong.
                statement.bindLong(2, (long)entity.getAlbumType());
                statement.bindLong(3, (long)entity.getAlbumId());
                if (entity.getBusId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBusId());
                }

            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TeamListEntity.TeamEntity>(database) {
            @Override
            public String createQuery() {
                // Only albumId is matched, so deleting an entity removes every row with that
                // albumId, whatever its other fields hold.
                return "DELETE FROM `teamList` WHERE `albumId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TeamListEntity.TeamEntity entity) {
                statement.bindLong(1, (long)entity.getAlbumId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TeamListEntity.TeamEntity>(database) {
            @Override
            public String createQuery() {
                // The fifth placeholder is the WHERE key and also receives the entity's albumId.
                // The SET and WHERE values are therefore always equal, so an update can never move
                // a row to a different albumId.
                return "UPDATE OR ABORT `teamList` SET `maxDbId` = ?,`albumType` = ?,`albumId` = ?,`busId` = ? WHERE `albumId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TeamListEntity.TeamEntity entity) {
                if (entity.getMaxDbId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)entity.getMaxDbId().intValue());
                }

                statement.bindLong(2, (long)entity.getAlbumType());
                statement.bindLong(3, (long)entity.getAlbumId());
                if (entity.getBusId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBusId());
                }

                statement.bindLong(5, (long)entity.getAlbumId());
            }
        };
        this.deleteByBusIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only albumType 1 rows are removed; rows with the same busId and any other
                // albumType remain.
                return "delete from teamList where busId = ? and albumType = 1";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object delete(final TeamListEntity.TeamEntity entity, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that the callable runs inside a transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();

                try {
                    deletionAdapter.handle(entity);
                    // This is marked successful only after handle returns. If handle throws,
                    // endTransaction in finally rolls the delete back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByBusId(final String busId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released in finally
                // after endTransaction, so it goes back for reuse even when the delete fails.
                SupportSQLiteStatement statement = deleteByBusIdStatement.acquire();
                // A null busId binds NULL. In SQL, busId = NULL is never true, so this call then
                // deletes nothing.
                if (busId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, busId);
                }

                database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByBusIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllTeams(Continuation<? super List<TeamListEntity.TeamEntity>> continuation) {
        // Zero means the query has no bind arguments. The query is acquired here and released
        // inside the callable's finally block after the cursor is read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from teamList", 0);
        // false means a plain read with no transaction. The cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<TeamListEntity.TeamEntity>>() {
            @Override
            public List<TeamListEntity.TeamEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);

                List<TeamListEntity.TeamEntity> result;
                try {
                    // Indexes are looked up by name once, before the loop. A missing column throws
                    // IllegalArgumentException.
                    int maxDbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxDbId");
                    int albumTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumType");
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                    int busIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "busId");
                    // The list is sized to the row count. An empty table yields an empty list,
                    // never null.
                    ArrayList<TeamListEntity.TeamEntity> list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        TeamListEntity.TeamEntity entity = new TeamListEntity.TeamEntity();
                        Integer maxDbId;
                        // isNull is checked first because getInt on a NULL column may return 0,
                        // which would turn a missing maxDbId into 0.
                        if (cursor.isNull(maxDbIdIndex)) {
                            maxDbId = null;
                        } else {
                            maxDbId = cursor.getInt(maxDbIdIndex);
                        }

                        entity.setMaxDbId(maxDbId);
                        // albumType and albumId are read without null checks, so a NULL stored
                        // there may come back as 0.
                        entity.setAlbumType(cursor.getInt(albumTypeIndex));
                        entity.setAlbumId(cursor.getInt(albumIdIndex));
                        String busId;
                        if (cursor.isNull(busIdIndex)) {
                            busId = null;
                        } else {
                            busId = cursor.getString(busIdIndex);
                        }

                        entity.setBusId(busId);
                        list.add(entity);
                    }

                    result = list;
                } finally {
                    cursor.close();
                    query.release();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(final TeamListEntity.TeamEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();

                try {
                    // Because the insert uses OR ABORT, a conflict throws here. The transaction
                    // then rolls back and the exception reaches the suspending caller.
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final TeamListEntity.TeamEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();

                try {
                    // Updates the row whose albumId matches. If no row matches, nothing changes
                    // and no error is raised.
                    updateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
