package com.daltato.common.db.logger.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltato.common.db.logger.model.StrLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StrLogDao_Impl implements StrLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StrLog> __insertionAdapterOfStrLog;

  private final EntityDeletionOrUpdateAdapter<StrLog> __deletionAdapterOfStrLog;

  public StrLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStrLog = new EntityInsertionAdapter<StrLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `str_log` (`id`,`jsonStr`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getJsonStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonStr());
        }
      }
    };
    this.__deletionAdapterOfStrLog = new EntityDeletionOrUpdateAdapter<StrLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `str_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  private static StrLog readModel(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonStr");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpJsonStr = _cursor.isNull(_cursorIndexOfJsonStr) ? null : _cursor.getString(_cursorIndexOfJsonStr);
    return new StrLog(_tmpId, _tmpJsonStr);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final List<StrLog> strLogList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfStrLog.handleMultiple(strLogList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final StrLog strLog, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStrLog.insert(strLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<StrLog> strLogList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStrLog.insert(strLogList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryPageSize50(final Continuation<? super List<StrLog>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM str_log LIMIT 50", 0);
    return queryList(_statement, $completion);
  }

  @Override
  public Object queryCount(final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM str_log", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? 0 : _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryAll(final Continuation<? super List<StrLog>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM str_log ORDER BY id DESC", 0);
    return queryList(_statement, $completion);
  }

  private Object queryList(final RoomSQLiteQuery _statement, final Continuation<? super List<StrLog>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<StrLog>>() {
      @Override
      public List<StrLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StrLog> _result = new ArrayList<StrLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
