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

import com.daltato.wm.entity.WaterMarkConfigHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterMarkConfigHistoryDao_Impl implements WaterMarkConfigHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaterMarkConfigHistory> __insertionAdapterOfWaterMarkConfigHistory;

  private final EntityDeletionOrUpdateAdapter<WaterMarkConfigHistory> __updateAdapterOfWaterMarkConfigHistory;

  public WaterMarkConfigHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterMarkConfigHistory = new EntityInsertionAdapter<WaterMarkConfigHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `water_mark_config_history` (`wm_id`,`alpha`,`size`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterMarkConfigHistory value) {
        stmt.bindLong(1, value.getWmId());
        stmt.bindLong(2, value.getAlpha());
        stmt.bindLong(3, value.getSize());
      }
    };
    this.__updateAdapterOfWaterMarkConfigHistory = new EntityDeletionOrUpdateAdapter<WaterMarkConfigHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `water_mark_config_history` SET `wm_id` = ?,`alpha` = ?,`size` = ? WHERE `wm_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterMarkConfigHistory value) {
        stmt.bindLong(1, value.getWmId());
        stmt.bindLong(2, value.getAlpha());
        stmt.bindLong(3, value.getSize());
        stmt.bindLong(4, value.getWmId());
      }
    };
  }

  private static WaterMarkConfigHistory readModel(Cursor _cursor) {
    final int _cursorIndexOfWmId = CursorUtil.getColumnIndexOrThrow(_cursor, "wm_id");
    final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
    return new WaterMarkConfigHistory(_cursor.getInt(_cursorIndexOfWmId), _cursor.getInt(_cursorIndexOfAlpha), _cursor.getInt(_cursorIndexOfSize));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getByWmId(final int wmId, final Continuation<? super WaterMarkConfigHistory> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from water_mark_config_history where wm_id=?", 1);
    _statement.bindLong(1, wmId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<WaterMarkConfigHistory>() {
      @Override
      public WaterMarkConfigHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readModel(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<WaterMarkConfigHistory>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from water_mark_config_history", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<WaterMarkConfigHistory>>() {
      @Override
      public List<WaterMarkConfigHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterMarkConfigHistory> _result = new ArrayList<WaterMarkConfigHistory>(_cursor.getCount());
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

  @Override
  public Object insertAll(final List<WaterMarkConfigHistory> waterMarkConfigHistoryList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaterMarkConfigHistory.insert(waterMarkConfigHistoryList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final WaterMarkConfigHistory waterMarkConfigHistory, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaterMarkConfigHistory.insert(waterMarkConfigHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final WaterMarkConfigHistory waterMarkConfigHistory, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfWaterMarkConfigHistory.handle(waterMarkConfigHistory);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
