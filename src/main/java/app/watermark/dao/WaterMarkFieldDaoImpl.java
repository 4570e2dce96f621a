/*
 * Stores and reads watermark field records as rows of the `water_mark_field` table, converting
 * each `NewWaterItemBean` to and from seventeen columns. The four columns `location`, `opacity`,
 * `size` and `style` hold its nested `BrandConfigBean`, and booleans are stored as 0 or 1. Every
 * method uses the one `RoomDatabase` passed to the constructor. Writes go through statement
 * adapters and shared statements built once in the constructor and reused on each call. Most
 * methods are Kotlin suspend functions that hand a `Callable` to `CoroutinesRoom.execute` and
 * return `Object` through a `Continuation`; `getByFieldIds` is the only blocking method and runs
 * on the caller's thread.
 */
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.daltato.wm.entity.BrandConfigBean;
import com.daltato.wm.entity.NewWaterItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements `WaterItemDao` over a single database. Each write wraps its statement in
 * begin/setSuccessful/end, so a thrown exception skips `setTransactionSuccessful` and the work is
 * rolled back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterMarkFieldDaoImpl implements WaterItemDao {
  // The database that every query, adapter and transaction in this class runs against.
  public final RoomDatabase database;

  // Turns one bean into an INSERT by binding all seventeen columns; used by `insertAll` and
  // `insert2`.
  public final EntityInsertionAdapter<NewWaterItemBean> insertionAdapter;

  // Deletes a row chosen only by the bean's `field_id`; every other property of the bean is
  // ignored.
  public final EntityDeletionOrUpdateAdapter<NewWaterItemBean> deletionAdapter;

  // Rewrites all seventeen columns of the row whose `field_id` matches the bean's; used by
  // `update` and `updateAll`.
  public final EntityDeletionOrUpdateAdapter<NewWaterItemBean> updateAdapter;

  // Reusable statement with one placeholder that removes every row with a given `wm_id`.
  public final SharedSQLiteStatement deleteByWmIdStatement;

  // Reusable statement with no placeholders that empties the whole table.
  public final SharedSQLiteStatement deleteAllStatement;

  // Only builds the adapters and shared statements, which hold just their SQL text and the
  // database; no SQL runs here.
  public WaterMarkFieldDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<NewWaterItemBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement, and inside the
        // callers' transactions that rolls back the whole batch.
        return "INSERT OR ABORT INTO `water_mark_field` (`field_id`,`title`,`content`,`edit_title`,`edit_content`,`type`,`is_open`,`is_action`,`text_color`,`bg_color`,`wm_id`,`user_open`,`sort`,`location`,`opacity`,`size`,`style`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWaterItemBean value) {
        // Placeholder numbers follow the column list in the INSERT text, so adding or reordering a
        // column means changing both together.
        stmt.bindLong(1, value.getField_id());
        // Nullable strings become SQL NULL rather than an empty string, which the read paths turn
        // back into Java null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // Booleans are written as 1 for true and 0 for false; the readers treat any non-zero value
        // as true.
        final int _tmp = value.getEdit_title() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getEdit_content() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final int _tmp_2 = value.is_open() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.is_action() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getText_color() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText_color());
        }
        if (value.getBg_color() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBg_color());
        }
        stmt.bindLong(11, value.getWm_id());
        // `user_open` is a nullable Integer, so its absence is kept as NULL and not written as 0.
        if (value.getUser_open() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUser_open());
        }
        stmt.bindLong(13, value.getSort());
        // A missing brand attribute writes NULL to all four columns 14 to 17, and the readers turn
        // that all-NULL case back into a null attribute. A present one writes its four ints, for
        // example location 2, opacity 80, size 3, style 1.
        final BrandConfigBean _tmp_4 = value.getBrandAttribute();
        if (_tmp_4 != null) {
          stmt.bindLong(14, _tmp_4.getLocation());
          stmt.bindLong(15, _tmp_4.getOpacity());
          stmt.bindLong(16, _tmp_4.getSize());
          stmt.bindLong(17, _tmp_4.getStyle());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NewWaterItemBean>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1 exists, and the adapter's bind fills it with the bean's `field_id`.
        return "DELETE FROM `water_mark_field` WHERE `field_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWaterItemBean value) {
        stmt.bindLong(1, value.getField_id());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<NewWaterItemBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list has seventeen placeholders, and an eighteenth in the WHERE clause selects
        // the row to change.
        return "UPDATE OR ABORT `water_mark_field` SET `field_id` = ?,`title` = ?,`content` = ?,`edit_title` = ?,`edit_content` = ?,`type` = ?,`is_open` = ?,`is_action` = ?,`text_color` = ?,`bg_color` = ?,`wm_id` = ?,`user_open` = ?,`sort` = ?,`location` = ?,`opacity` = ?,`size` = ?,`style` = ? WHERE `field_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWaterItemBean value) {
        // Placeholders 1 to 17 are bound in the same order and with the same null rules as the
        // insert adapter, so one bean maps to the same column values on both paths.
        stmt.bindLong(1, value.getField_id());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        final int _tmp = value.getEdit_title() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getEdit_content() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final int _tmp_2 = value.is_open() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.is_action() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getText_color() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText_color());
        }
        if (value.getBg_color() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBg_color());
        }
        stmt.bindLong(11, value.getWm_id());
        if (value.getUser_open() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUser_open());
        }
        stmt.bindLong(13, value.getSort());
        final BrandConfigBean _tmp_4 = value.getBrandAttribute();
        if (_tmp_4 != null) {
          stmt.bindLong(14, _tmp_4.getLocation());
          stmt.bindLong(15, _tmp_4.getOpacity());
          stmt.bindLong(16, _tmp_4.getSize());
          stmt.bindLong(17, _tmp_4.getStyle());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The WHERE key is taken from the same bean as the SET values, so this update finds its
        // row by the bean's current `field_id`. If no row has that id, nothing changes and no
        // error is raised.
        stmt.bindLong(18, value.getField_id());
      }
    };
    this.deleteByWmIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single `?` is bound to the watermark id before running, and every field row of that
        // watermark is removed.
        final String _query = "delete from water_mark_field where wm_id=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "delete from water_mark_field";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to an int, boolean or String and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getByWmId(final int id, final Continuation<? super List<NewWaterItemBean>> $completion) {
    // Returns every field of one watermark, ordered by `sort` ascending. Rows with equal `sort`
    // values come back in an order SQLite does not fix.
    final String _sql = "select * from water_mark_field where wm_id=? order by sort";
    // Takes a pooled query object with room for one argument; `release` in the finally block
    // returns it to the pool after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is handed to `CoroutinesRoom.execute` together with the read block.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` marks this as a read that is not wrapped in a transaction, unlike the write methods.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<NewWaterItemBean>>() {
      @Override
      public List<NewWaterItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the order that `select *` returns them in does not
          // matter. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfEditTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_title");
          final int _cursorIndexOfEditContent = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
          final int _cursorIndexOfIsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
          final int _cursorIndexOfWmId = CursorUtil.getColumnIndexOrThrow(_cursor, "wm_id");
          final int _cursorIndexOfUserOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_open");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          // The row count is used only to size the list up front; rows are added one by one as the
          // cursor moves.
          final List<NewWaterItemBean> _result = new ArrayList<NewWaterItemBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewWaterItemBean _item;
            final int _tmpField_id;
            _tmpField_id = _cursor.getInt(_cursorIndexOfFieldId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final boolean _tmpEdit_title;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditTitle);
            // Any non-zero stored value reads as true, so a stored 2 also gives true, and only 0
            // gives false.
            _tmpEdit_title = _tmp != 0;
            final boolean _tmpEdit_content;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditContent);
            _tmpEdit_content = _tmp_1 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIs_open;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIs_open = _tmp_2 != 0;
            final boolean _tmpIs_action;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAction);
            _tmpIs_action = _tmp_3 != 0;
            final String _tmpText_color;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpText_color = null;
            } else {
              _tmpText_color = _cursor.getString(_cursorIndexOfTextColor);
            }
            final String _tmpBg_color;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBg_color = null;
            } else {
              _tmpBg_color = _cursor.getString(_cursorIndexOfBgColor);
            }
            final int _tmpWm_id;
            _tmpWm_id = _cursor.getInt(_cursorIndexOfWmId);
            final Integer _tmpUser_open;
            // NULL is kept as a null Integer, so an unset `user_open` stays apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfUserOpen)) {
              _tmpUser_open = null;
            } else {
              _tmpUser_open = _cursor.getInt(_cursorIndexOfUserOpen);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final BrandConfigBean _tmpBrandAttribute;
            // the embedded brand attribute is null only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfOpacity) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStyle)) {
              _tmpBrandAttribute = null;
            } else {
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final int _tmpOpacity;
              _tmpOpacity = _cursor.getInt(_cursorIndexOfOpacity);
              final int _tmpSize;
              _tmpSize = _cursor.getInt(_cursorIndexOfSize);
              final int _tmpStyle;
              _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
              _tmpBrandAttribute = new BrandConfigBean(_tmpLocation,_tmpOpacity,_tmpSize,_tmpStyle);
            }
            // The constructor takes the brand attribute before `wm_id`, which is not the column
            // order, so its arguments must be kept in this order and not in the order of the
            // table.
            _item = new NewWaterItemBean(_tmpField_id,_tmpTitle,_tmpContent,_tmpEdit_title,_tmpEdit_content,_tmpType,_tmpIs_open,_tmpIs_action,_tmpText_color,_tmpBg_color,_tmpBrandAttribute,_tmpWm_id,_tmpUser_open,_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor is closed and the pooled query given
          // back even when mapping a row fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<NewWaterItemBean> items,
      final Continuation<? super Unit> $completion) {
    // All inserts run in one transaction: if any row hits a conflict, the exception skips
    // `setTransactionSuccessful` and none of the list is kept.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Binds and runs the insert statement once for each element of the list, in list order.
          insertionAdapter.insert(items);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<NewWaterItemBean> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Runs the update once for each element in the list; beans with no matching `field_id`
          // change nothing, and the row count this call returns is not used.
          updateAdapter.handleMultiple(items);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released only after
        // it ends, so it is held for the full delete.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // Deletes every row in one statement; the count of deleted rows is not used.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NewWaterItemBean item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Removes at most the row with the bean's `field_id`; if none exists the call ends
          // without error.
          deletionAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<NewWaterItemBean> getByFieldIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from water_mark_field where field_id in (");
    final int _inputSize = ids.size();
    // Writes one `?` for each id, comma-separated; for ids [4, 9, 12] the SQL becomes `...
    // field_id in (?,?,?) order by sort`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by sort");
    final String _sql = _stringBuilder.toString();
    // Each id fills one placeholder, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL, and under SQL comparison rules `field_id in (NULL)` matches no
      // row, so it adds nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Placeholder numbers start at 1 and go up by one for each id, keeping binding order in step
      // with the list.
      _argIndex ++;
    }
    // Throws if called inside a transaction started from a coroutine, because this blocking call
    // would run outside that transaction's context.
    database.assertNotSuspendingTransaction();
    // The read runs inside a transaction so all rows come from one consistent state of the table.
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfEditTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_title");
        final int _cursorIndexOfEditContent = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_content");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
        final int _cursorIndexOfIsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action");
        final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
        final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
        final int _cursorIndexOfWmId = CursorUtil.getColumnIndexOrThrow(_cursor, "wm_id");
        final int _cursorIndexOfUserOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_open");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
        // Each id yields at most one entry for each matching row. Ids with no row are simply
        // missing, and repeated ids do not produce repeated rows.
        final List<NewWaterItemBean> _result = new ArrayList<NewWaterItemBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NewWaterItemBean _item;
          final int _tmpField_id;
          _tmpField_id = _cursor.getInt(_cursorIndexOfFieldId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final boolean _tmpEdit_title;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEditTitle);
          _tmpEdit_title = _tmp != 0;
          final boolean _tmpEdit_content;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEditContent);
          _tmpEdit_content = _tmp_1 != 0;
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final boolean _tmpIs_open;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
          _tmpIs_open = _tmp_2 != 0;
          final boolean _tmpIs_action;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAction);
          _tmpIs_action = _tmp_3 != 0;
          final String _tmpText_color;
          if (_cursor.isNull(_cursorIndexOfTextColor)) {
            _tmpText_color = null;
          } else {
            _tmpText_color = _cursor.getString(_cursorIndexOfTextColor);
          }
          final String _tmpBg_color;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBg_color = null;
          } else {
            _tmpBg_color = _cursor.getString(_cursorIndexOfBgColor);
          }
          final int _tmpWm_id;
          _tmpWm_id = _cursor.getInt(_cursorIndexOfWmId);
          final Integer _tmpUser_open;
          if (_cursor.isNull(_cursorIndexOfUserOpen)) {
            _tmpUser_open = null;
          } else {
            _tmpUser_open = _cursor.getInt(_cursorIndexOfUserOpen);
          }
          final int _tmpSort;
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          final BrandConfigBean _tmpBrandAttribute;
          // the embedded brand attribute is null only when all of its columns are null
          if (_cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfOpacity) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStyle)) {
            _tmpBrandAttribute = null;
          } else {
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final int _tmpOpacity;
            _tmpOpacity = _cursor.getInt(_cursorIndexOfOpacity);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            _tmpBrandAttribute = new BrandConfigBean(_tmpLocation,_tmpOpacity,_tmpSize,_tmpStyle);
          }
          _item = new NewWaterItemBean(_tmpField_id,_tmpTitle,_tmpContent,_tmpEdit_title,_tmpEdit_content,_tmpType,_tmpIs_open,_tmpIs_action,_tmpText_color,_tmpBg_color,_tmpBrandAttribute,_tmpWm_id,_tmpUser_open,_tmpSort);
          _result.add(_item);
        }
        // Marked successful only after every row has been mapped; the cursor is then closed, and
        // the outer finally ends the transaction.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object getByFieldId(final int id, final Continuation<? super NewWaterItemBean> $completion) {
    // Looks up a single field by its id; the result is null when no row matches.
    final String _sql = "select * from water_mark_field where field_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // As in `getByWmId`, the signal goes to `CoroutinesRoom.execute` with a read block that runs
    // outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<NewWaterItemBean>() {
      @Override
      public NewWaterItemBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfEditTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_title");
          final int _cursorIndexOfEditContent = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
          final int _cursorIndexOfIsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
          final int _cursorIndexOfWmId = CursorUtil.getColumnIndexOrThrow(_cursor, "wm_id");
          final int _cursorIndexOfUserOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_open");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final NewWaterItemBean _result;
          // Only the first row is read; if several rows shared the id, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpField_id;
            _tmpField_id = _cursor.getInt(_cursorIndexOfFieldId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final boolean _tmpEdit_title;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditTitle);
            _tmpEdit_title = _tmp != 0;
            final boolean _tmpEdit_content;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditContent);
            _tmpEdit_content = _tmp_1 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIs_open;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIs_open = _tmp_2 != 0;
            final boolean _tmpIs_action;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAction);
            _tmpIs_action = _tmp_3 != 0;
            final String _tmpText_color;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpText_color = null;
            } else {
              _tmpText_color = _cursor.getString(_cursorIndexOfTextColor);
            }
            final String _tmpBg_color;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBg_color = null;
            } else {
              _tmpBg_color = _cursor.getString(_cursorIndexOfBgColor);
            }
            final int _tmpWm_id;
            _tmpWm_id = _cursor.getInt(_cursorIndexOfWmId);
            final Integer _tmpUser_open;
            if (_cursor.isNull(_cursorIndexOfUserOpen)) {
              _tmpUser_open = null;
            } else {
              _tmpUser_open = _cursor.getInt(_cursorIndexOfUserOpen);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final BrandConfigBean _tmpBrandAttribute;
            // the embedded brand attribute is null only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfOpacity) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStyle)) {
              _tmpBrandAttribute = null;
            } else {
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final int _tmpOpacity;
              _tmpOpacity = _cursor.getInt(_cursorIndexOfOpacity);
              final int _tmpSize;
              _tmpSize = _cursor.getInt(_cursorIndexOfSize);
              final int _tmpStyle;
              _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
              _tmpBrandAttribute = new BrandConfigBean(_tmpLocation,_tmpOpacity,_tmpSize,_tmpStyle);
            }
            _result = new NewWaterItemBean(_tmpField_id,_tmpTitle,_tmpContent,_tmpEdit_title,_tmpEdit_content,_tmpType,_tmpIs_open,_tmpIs_action,_tmpText_color,_tmpBg_color,_tmpBrandAttribute,_tmpWm_id,_tmpUser_open,_tmpSort);
          } else {
            // An empty result yields null, so callers must handle a missing field.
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

  @Override
  public Object insert2(final NewWaterItemBean item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Uses the same adapter as `insertAll`, so the column binding and the OR ABORT rule are
          // the same.
          insertionAdapter.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the one row whose `field_id` matches the bean, in its own transaction.
  @Override
  public Object update(final NewWaterItemBean item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // If no row has that id the update affects nothing and completes normally.
          updateAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
