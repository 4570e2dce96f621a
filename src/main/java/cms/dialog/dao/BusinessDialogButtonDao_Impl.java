package cms.dialog.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.daltato.cms.dialog.table.BusinessDialogButtonDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDialogButtonDao_Impl implements BusinessDialogButtonDao {
  private final RoomDatabase __db;

  public BusinessDialogButtonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findBusinessButtonsByIds(final List<String> buttonIds, final Continuation<? super List<BusinessDialogButtonDBModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from dialog_business_button where uuid in (");
    final int _inputSize = buttonIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : buttonIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<BusinessDialogButtonDBModel>>() {
      @Override
      public List<BusinessDialogButtonDBModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "button_name");
          final int _cursorIndexOfButtonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "button_code");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "route_path");
          final int _cursorIndexOfRoutePageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_path_code");
          final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_type");
          final int _cursorIndexOfJumpEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_event_type");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_text");
          final List<BusinessDialogButtonDBModel> _result = new ArrayList<BusinessDialogButtonDBModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new BusinessDialogButtonDBModel(
                _cursor.getString(_cursorIndexOfUuid),
                _cursor.isNull(_cursorIndexOfButtonName) ? null : _cursor.getString(_cursorIndexOfButtonName),
                _cursor.isNull(_cursorIndexOfButtonCode) ? null : _cursor.getString(_cursorIndexOfButtonCode),
                _cursor.isNull(_cursorIndexOfRoutePath) ? null : _cursor.getString(_cursorIndexOfRoutePath),
                _cursor.isNull(_cursorIndexOfRoutePageCode) ? null : _cursor.getString(_cursorIndexOfRoutePageCode),
                _cursor.isNull(_cursorIndexOfButtonType) ? null : _cursor.getInt(_cursorIndexOfButtonType),
                _cursor.isNull(_cursorIndexOfJumpEventType) ? null : _cursor.getInt(_cursorIndexOfJumpEventType),
                _cursor.isNull(_cursorIndexOfSort) ? null : _cursor.getInt(_cursorIndexOfSort),
                _cursor.isNull(_cursorIndexOfTagText) ? null : _cursor.getString(_cursorIndexOfTagText)));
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
