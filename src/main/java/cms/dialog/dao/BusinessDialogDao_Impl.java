package cms.dialog.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import cms.data.CMSTypeConverters;

import com.daltato.cms.dialog.table.BusinessDialogDBModel;
import com.daltato.cms.dialog.table.DialogRuleDBModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDialogDao_Impl implements BusinessDialogDao {
  private final RoomDatabase __db;

  private final CMSTypeConverters __cMSTypeConverters = new CMSTypeConverters();

  public BusinessDialogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findBusinessDialogByUuid(final String uuid, final Continuation<? super BusinessDialogDBModel> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dialog_business where uuid=?", 1);
    _statement.bindString(1, uuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<BusinessDialogDBModel>() {
      @Override
      public BusinessDialogDBModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPopupContent = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_content");
          final int _cursorIndexOfParamContent = CursorUtil.getColumnIndexOrThrow(_cursor, "param_content");
          final int _cursorIndexOfPopupImage = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_image");
          final int _cursorIndexOfPopupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_title");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfIsClose = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close");
          final int _cursorIndexOfIsCloseButton = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close_button");
          final int _cursorIndexOfIsRule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rule");
          final int _cursorIndexOfPopupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_status");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfButtonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "button_ids");
          final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_special");
          final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "showLimit");
          final int _cursorIndexOfShowInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterval");
          final int _cursorIndexOfClickInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "clickInterval");
          final int _cursorIndexOfCloseInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "closeInterval");
          final int _cursorIndexOfShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "showTimes");
          final BusinessDialogDBModel _result;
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
            _result = new BusinessDialogDBModel(
                _cursor.getString(_cursorIndexOfUuid),
                _cursor.isNull(_cursorIndexOfPopupContent) ? null : _cursor.getString(_cursorIndexOfPopupContent),
                _cursor.isNull(_cursorIndexOfParamContent) ? null : _cursor.getString(_cursorIndexOfParamContent),
                _cursor.isNull(_cursorIndexOfPopupImage) ? null : _cursor.getString(_cursorIndexOfPopupImage),
                _cursor.isNull(_cursorIndexOfPopupTitle) ? null : _cursor.getString(_cursorIndexOfPopupTitle),
                _cursor.isNull(_cursorIndexOfTemplateId) ? null : _cursor.getInt(_cursorIndexOfTemplateId),
                _cursor.isNull(_cursorIndexOfIsClose) ? null : _cursor.getInt(_cursorIndexOfIsClose) != 0,
                _cursor.isNull(_cursorIndexOfIsCloseButton) ? null : _cursor.getInt(_cursorIndexOfIsCloseButton) != 0,
                _cursor.isNull(_cursorIndexOfIsRule) ? null : _cursor.getInt(_cursorIndexOfIsRule) != 0,
                _cursor.isNull(_cursorIndexOfPopupStatus) ? null : _cursor.getInt(_cursorIndexOfPopupStatus) != 0,
                _cursor.isNull(_cursorIndexOfDirection) ? null : _cursor.getInt(_cursorIndexOfDirection),
                _tmpRule,
                __cMSTypeConverters.splitTags(_cursor.isNull(_cursorIndexOfButtonIds) ? null : _cursor.getString(_cursorIndexOfButtonIds)),
                _cursor.isNull(_cursorIndexOfIsSpecial) ? null : _cursor.getInt(_cursorIndexOfIsSpecial) != 0);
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
