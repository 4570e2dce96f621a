/*
 * Implements DbEntityDao over a RoomDatabase by building one statement adapter per operation in
 * the constructor and reusing them for every call. Each public method wraps its adapter call in a
 * transaction that commits only if the adapter returns without throwing. Insert and update bind
 * every column, mapping null strings to SQL NULL; delete and update locate the row by id.
 */
package app.dbentity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbEntityDaoImpl implements DbEntityDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DbEntity> __insertionAdapterOfDbEntity;

  public final EntityDeletionOrUpdateAdapter<DbEntity> __deletionAdapterOfDbEntity;

  public final EntityDeletionOrUpdateAdapter<DbEntity> __updateAdapterOfDbEntity;

  public DbEntityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbEntity = new EntityInsertionAdapter<DbEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0 so SQLite picks the key; a nonzero id is inserted
        // as given, and OR ABORT fails the statement if that key already exists.
        return "INSERT OR ABORT INTO `DbEntity` (`id`,`userId`,`data`,`type`,`timeSample`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEntity value) {
        // Bind indexes follow the column order in the query: 1 id, 2 userId, 3 data, 4 type, 5
        // timeSample.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getTimeSample());
      }
    };
    this.__deletionAdapterOfDbEntity = new EntityDeletionOrUpdateAdapter<DbEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so the other fields of the passed entity do not affect which row
        // is removed.
        return "DELETE FROM `DbEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbEntity = new EntityDeletionOrUpdateAdapter<DbEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DbEntity` SET `id` = ?,`userId` = ?,`data` = ?,`type` = ?,`timeSample` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEntity value) {
        // The id is bound twice: parameter 1 rewrites the key to the same value and parameter 6
        // selects the row, so an entity whose id is absent from the table updates nothing.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getTimeSample());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final DbEntity dictionary) {
    // Throws if called inside a suspending transaction; endTransaction in finally rolls back
    // unless setTransactionSuccessful ran, so an exception from the adapter leaves the table
    // unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbEntity.insert(dictionary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbEntity dictionaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbEntity.handle(dictionaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DbEntity dictionaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbEntity.handle(dictionaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because every column is a String or a primitive.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
