package app.watermark.dao;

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

import com.daltato.wm.entity.FieldConfigHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldConfigHistoryDao_Impl implements FieldConfigHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FieldConfigHistory> __insertionAdapterOfFieldConfigHistory;

  private final EntityDeletionOrUpdateAdapter<FieldConfigHistory> __updateAdapterOfFieldConfigHistory;

  public FieldConfigHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFieldConfigHistory = new EntityInsertionAdapter<FieldConfigHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `field_config_history` (`edit_id`,`field_id`,`wm_id`,`title`,`content`,`logoGravity`,`logoProgress`,`logoAlpha`,`user_open`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldConfigHistory value) {
        bindModel(stmt, value);
      }
    };
    this.__updateAdapterOfFieldConfigHistory = new EntityDeletionOrUpdateAdapter<FieldConfigHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `field_config_history` SET `edit_id` = ?,`field_id` = ?,`wm_id` = ?,`title` = ?,`content` = ?,`logoGravity` = ?,`logoProgress` = ?,`logoAlpha` = ?,`user_open` = ? WHERE `edit_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldConfigHistory value) {
        bindModel(stmt, value);
        stmt.bindString(10, value.getEditId());
      }
    };
  }

  private static void bindModel(SupportSQLiteStatement stmt, FieldConfigHistory value) {
    stmt.bindString(1, value.getEditId());
    stmt.bindLong(2, value.getFieldId());
    stmt.bindLong(3, value.getWmId());
    if (value.getTitle() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTitle());
    }
    if (value.getContent() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getContent());
    }
    stmt.bindLong(6, value.getLogoGravity());
    stmt.bindLong(7, value.getLogoProgress());
    stmt.bindLong(8, value.getLogoAlpha());
    if (value.getUser_open() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getUser_open());
    }
  }

  private static FieldConfigHistory readModel(Cursor _cursor) {
    final int _cursorIndexOfEditId = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_id");
    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
    final int _cursorIndexOfWmId = CursorUtil.getColumnIndexOrThrow(_cursor, "wm_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfLogoGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "logoGravity");
    final int _cursorIndexOfLogoProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "logoProgress");
    final int _cursorIndexOfLogoAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "logoAlpha");
    final int _cursorIndexOfUserOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_open");
    final String _tmpEditId = _cursor.getString(_cursorIndexOfEditId);
    final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
    final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
    final Integer _tmpUser_open = _cursor.isNull(_cursorIndexOfUserOpen) ? null : _cursor.getInt(_cursorIndexOfUserOpen);
    return new FieldConfigHistory(_tmpEditId, _cursor.getInt(_cursorIndexOfFieldId), _cursor.getInt(_cursorIndexOfWmId), _tmpTitle, _tmpContent,
        _cursor.getInt(_cursorIndexOfLogoGravity), _cursor.getInt(_cursorIndexOfLogoProgress), _cursor.getInt(_cursorIndexOfLogoAlpha), _tmpUser_open);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<FieldConfigHistory> fieldConfigHistoryList, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFieldConfigHistory.insertAndReturnIdsList(fieldConfigHistoryList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<FieldConfigHistory> fieldConfigHistoryList, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfFieldConfigHistory.handleMultiple(fieldConfigHistoryList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByWmId(final int wmId, final Continuation<? super List<FieldConfigHistory>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from field_config_history where wm_id=?", 1);
    _statement.bindLong(1, wmId);
    return queryList(_statement, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<FieldConfigHistory>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from field_config_history", 0);
    return queryList(_statement, $completion);
  }

  private Object queryList(final RoomSQLiteQuery _statement, final Continuation<? super List<FieldConfigHistory>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<FieldConfigHistory>>() {
      @Override
      public List<FieldConfigHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FieldConfigHistory> _result = new ArrayList<FieldConfigHistory>(_cursor.getCount());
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
