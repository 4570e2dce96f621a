package cms.dialog.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import cms.data.CMSTypeConverters;

import com.daltato.cms.dialog.table.ActivityDialogDBModel;
import com.daltato.cms.dialog.table.DialogRuleDBModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDialogDao_Impl implements ActivityDialogDao {
  private final RoomDatabase __db;

  private final CMSTypeConverters __cMSTypeConverters = new CMSTypeConverters();

  public ActivityDialogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findDialogByUuid(final String uuid, final Continuation<? super ActivityDialogDBModel> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dialog_activity where uuid=?", 1);
    _statement.bindString(1, uuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<ActivityDialogDBModel>() {
      @Override
      public ActivityDialogDBModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_url");
          final int _cursorIndexOfPlayStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "play_style");
          final int _cursorIndexOfUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_type");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_code");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfRoutePageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_path_code");
          final int _cursorIndexOfPageJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_jump_type");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "route_path");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfIsRule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rule");
          final int _cursorIndexOfAppletId = CursorUtil.getColumnIndexOrThrow(_cursor, "applet_id");
          final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_id");
          final int _cursorIndexOfIsButton = CursorUtil.getColumnIndexOrThrow(_cursor, "is_button");
          final int _cursorIndexOfButtonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "button_ids");
          final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "showLimit");
          final int _cursorIndexOfShowInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterval");
          final int _cursorIndexOfClickInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "clickInterval");
          final int _cursorIndexOfCloseInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "closeInterval");
          final int _cursorIndexOfShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "showTimes");
          final ActivityDialogDBModel _result;
          if (_cursor.moveToFirst()) {
            final DialogRuleDBModel _tmpRule;
            if (!(_cursor.isNull(_cursorIndexOfShowLimit) && _cursor.isNull(_cursorIndexOfShowInterval) && _cursor.isNull(_cursorIndexOfClickInterval) && _cursor.isNull(_cursorIndexOfCloseInterval) && _cursor.isNull(_cursorIndexOfShowTimes))) {
              _tmpRule = new DialogRuleDBModel(
                  _cursor.isNull(_cursorIndexOfShowLimit) ? null : _cursor.getInt(_cursorIndexOfShowLimit),
                  _cursor.isNull(_cursorIndexOfShowInterval) ? null : _cursor.getInt(_cursorIndexOfShowInterval),
                  _cursor.isNull(_cursorIndexOfClickInterval) ? null : _cursor.getInt(_cursorIndexOfClickInterval),
                  _cursor.isNull(_cursorIndexOfCloseInterval) ? null : _cursor.getInt(_cursorIndexOfCloseInterval),
                  _cursor.isNull(_cursorIndexOfShowTimes) ? null : _cursor.getInt(_cursorIndexOfShowTimes));
            } else {
              _tmpRule = null;
            }
            final List<String> _tmpButtonIds = __cMSTypeConverters.splitTags(_cursor.isNull(_cursorIndexOfButtonIds) ? null : _cursor.getString(_cursorIndexOfButtonIds));
            _result = new ActivityDialogDBModel(
                _cursor.getString(_cursorIndexOfUuid),
                _cursor.isNull(_cursorIndexOfResourceUrl) ? null : _cursor.getString(_cursorIndexOfResourceUrl),
                _cursor.isNull(_cursorIndexOfPlayStyle) ? null : _cursor.getInt(_cursorIndexOfPlayStyle),
                _cursor.isNull(_cursorIndexOfUploadType) ? null : _cursor.getInt(_cursorIndexOfUploadType),
                _cursor.isNull(_cursorIndexOfVideoUrl) ? null : _cursor.getString(_cursorIndexOfVideoUrl),
                _cursor.isNull(_cursorIndexOfResourceId) ? null : _cursor.getInt(_cursorIndexOfResourceId),
                _cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getInt(_cursorIndexOfTaskId),
                _cursor.isNull(_cursorIndexOfLocationCode) ? null : _cursor.getString(_cursorIndexOfLocationCode),
                _cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getInt(_cursorIndexOfLocationId),
                _cursor.isNull(_cursorIndexOfRoutePageCode) ? null : _cursor.getString(_cursorIndexOfRoutePageCode),
                _cursor.isNull(_cursorIndexOfPageJumpType) ? null : _cursor.getInt(_cursorIndexOfPageJumpType),
                _cursor.isNull(_cursorIndexOfRoutePath) ? null : _cursor.getString(_cursorIndexOfRoutePath),
                _cursor.isNull(_cursorIndexOfDirection) ? null : _cursor.getInt(_cursorIndexOfDirection),
                _cursor.isNull(_cursorIndexOfIsRule) ? null : _cursor.getInt(_cursorIndexOfIsRule) != 0,
                _tmpRule,
                _cursor.isNull(_cursorIndexOfAppletId) ? null : _cursor.getString(_cursorIndexOfAppletId),
                _cursor.isNull(_cursorIndexOfOriginalId) ? null : _cursor.getString(_cursorIndexOfOriginalId),
                _cursor.isNull(_cursorIndexOfIsButton) ? null : _cursor.getInt(_cursorIndexOfIsButton) != 0,
                (List) _tmpButtonIds);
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
