package app.watermark.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltato.wm.entity.NewWatermarkClassifyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatermarkClassifyDao_Impl implements WatermarkClassifyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewWatermarkClassifyBean> __insertionAdapterOfNewWatermarkClassifyBean;

  private final EntityDeletionOrUpdateAdapter<NewWatermarkClassifyBean> __deletionAdapterOfNewWatermarkClassifyBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WatermarkClassifyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewWatermarkClassifyBean = new EntityInsertionAdapter<NewWatermarkClassifyBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `water_mark_classify` (`classify_id`,`name`,`sort`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWatermarkClassifyBean value) {
        stmt.bindString(1, value.getClassify_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSort());
      }
    };
    this.__deletionAdapterOfNewWatermarkClassifyBean = new EntityDeletionOrUpdateAdapter<NewWatermarkClassifyBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `water_mark_classify` WHERE `classify_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWatermarkClassifyBean value) {
        stmt.bindString(1, value.getClassify_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from water_mark_classify";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getAll(final Continuation<? super List<NewWatermarkClassifyBean>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from water_mark_classify order by sort", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<NewWatermarkClassifyBean>>() {
      @Override
      public List<NewWatermarkClassifyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<NewWatermarkClassifyBean> _result = new ArrayList<NewWatermarkClassifyBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpClassify_id = _cursor.getString(_cursorIndexOfClassifyId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final int _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result.add(new NewWatermarkClassifyBean(_tmpClassify_id, _tmpName, false, null, _tmpSort));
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
  public Object insertAll(final List<NewWatermarkClassifyBean> watermarkClassifyList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewWatermarkClassifyBean.insert(watermarkClassifyList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NewWatermarkClassifyBean watermarkClassifyBean, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfNewWatermarkClassifyBean.handle(watermarkClassifyBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
