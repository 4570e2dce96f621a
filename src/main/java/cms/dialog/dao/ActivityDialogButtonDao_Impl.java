package cms.dialog.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.daltato.cms.dialog.table.ActivityDialogButtonDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDialogButtonDao_Impl implements ActivityDialogButtonDao {
  private final RoomDatabase __db;

  public ActivityDialogButtonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findButtonsByIds(final List<String> activityButtonIds, final Continuation<? super List<ActivityDialogButtonDBModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from dialog_activity_button where uuid in (");
    final int _inputSize = activityButtonIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : activityButtonIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<ActivityDialogButtonDBModel>>() {
      @Override
      public List<ActivityDialogButtonDBModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "button_name");
          final int _cursorIndexOfButtonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "button_code");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "route_path");
          final int _cursorIndexOfRoutePageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_path_code");
          final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_type");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_id");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfPageJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_jump_type");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<ActivityDialogButtonDBModel> _result = new ArrayList<ActivityDialogButtonDBModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ActivityDialogButtonDBModel(
                _cursor.getString(_cursorIndexOfUuid),
                _cursor.isNull(_cursorIndexOfButtonName) ? null : _cursor.getString(_cursorIndexOfButtonName),
                _cursor.isNull(_cursorIndexOfButtonCode) ? null : _cursor.getString(_cursorIndexOfButtonCode),
                _cursor.isNull(_cursorIndexOfRoutePath) ? null : _cursor.getString(_cursorIndexOfRoutePath),
                _cursor.isNull(_cursorIndexOfRoutePageCode) ? null : _cursor.getString(_cursorIndexOfRoutePageCode),
                _cursor.isNull(_cursorIndexOfButtonType) ? null : _cursor.getInt(_cursorIndexOfButtonType),
                _cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId),
                _cursor.isNull(_cursorIndexOfOriginalId) ? null : _cursor.getString(_cursorIndexOfOriginalId),
                _cursor.isNull(_cursorIndexOfBackgroundColor) ? null : _cursor.getString(_cursorIndexOfBackgroundColor),
                _cursor.isNull(_cursorIndexOfPageJumpType) ? null : _cursor.getInt(_cursorIndexOfPageJumpType),
                _cursor.isNull(_cursorIndexOfBorderColor) ? null : _cursor.getString(_cursorIndexOfBorderColor),
                _cursor.isNull(_cursorIndexOfFontColor) ? null : _cursor.getString(_cursorIndexOfFontColor),
                _cursor.isNull(_cursorIndexOfSort) ? null : _cursor.getInt(_cursorIndexOfSort)));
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
