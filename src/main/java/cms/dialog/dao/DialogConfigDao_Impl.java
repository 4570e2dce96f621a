package cms.dialog.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.daltato.cms.dialog.table.DialogConfigDBModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogConfigDao_Impl implements DialogConfigDao {
  private final RoomDatabase __db;

  public DialogConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findConfigByPopCode(final String dialogIdentify, final Continuation<? super DialogConfigDBModel> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dialog_config where pop_code=?", 1);
    _statement.bindString(1, dialogIdentify);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<DialogConfigDBModel>() {
      @Override
      public DialogConfigDBModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPopCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_code");
          final int _cursorIndexOfPopRank = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_rank");
          final int _cursorIndexOfPopType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_type");
          final int _cursorIndexOfPageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "page_code");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
          final int _cursorIndexOfResourceSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_sub_type");
          final int _cursorIndexOfResourceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_code");
          final int _cursorIndexOfBusinessDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_detail_id");
          final int _cursorIndexOfActivityDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_detail_id");
          final DialogConfigDBModel _result;
          if (_cursor.moveToFirst()) {
            _result = new DialogConfigDBModel(
                _cursor.getString(_cursorIndexOfUuid),
                _cursor.isNull(_cursorIndexOfPopCode) ? null : _cursor.getString(_cursorIndexOfPopCode),
                _cursor.isNull(_cursorIndexOfPopRank) ? null : _cursor.getInt(_cursorIndexOfPopRank),
                _cursor.isNull(_cursorIndexOfPopType) ? null : _cursor.getInt(_cursorIndexOfPopType),
                _cursor.isNull(_cursorIndexOfPageCode) ? null : _cursor.getString(_cursorIndexOfPageCode),
                _cursor.isNull(_cursorIndexOfResourceType) ? null : _cursor.getInt(_cursorIndexOfResourceType),
                _cursor.isNull(_cursorIndexOfResourceSubType) ? null : _cursor.getInt(_cursorIndexOfResourceSubType),
                _cursor.isNull(_cursorIndexOfResourceCode) ? null : _cursor.getString(_cursorIndexOfResourceCode),
                _cursor.isNull(_cursorIndexOfBusinessDetailId) ? null : _cursor.getString(_cursorIndexOfBusinessDetailId),
                _cursor.isNull(_cursorIndexOfActivityDetailId) ? null : _cursor.getString(_cursorIndexOfActivityDetailId));
          } else {
            _result = null;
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
