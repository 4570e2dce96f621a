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

import com.daltato.wm.entity.BrandConfigBean;
import com.daltato.wm.entity.NewWaterItemBean;
import com.daltato.wm.entity.NewWatermarkBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import relation.WatermarkWithItems;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewWatermarkDao_Impl implements NewWatermarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewWatermarkBean> __insertionAdapterOfNewWatermarkBean;

  private final EntityDeletionOrUpdateAdapter<NewWatermarkBean> __deletionAdapterOfNewWatermarkBean;

  private final EntityDeletionOrUpdateAdapter<NewWatermarkBean> __updateAdapterOfNewWatermarkBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewWatermarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewWatermarkBean = new EntityInsertionAdapter<NewWatermarkBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `water_mark` (`wm_id`,`classify_id`,`name`,`alpha`,`size`,`template_id`,`template_img`,`isEdited`,`type`,`showAddress`,`icon`,`sort`,`qrInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWatermarkBean value) {
        bindModel(stmt, value);
      }
    };
    this.__deletionAdapterOfNewWatermarkBean = new EntityDeletionOrUpdateAdapter<NewWatermarkBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `water_mark` WHERE `wm_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWatermarkBean value) {
        stmt.bindLong(1, value.getWm_id());
      }
    };
    this.__updateAdapterOfNewWatermarkBean = new EntityDeletionOrUpdateAdapter<NewWatermarkBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `water_mark` SET `wm_id` = ?,`classify_id` = ?,`name` = ?,`alpha` = ?,`size` = ?,`template_id` = ?,`template_img` = ?,`isEdited` = ?,`type` = ?,`showAddress` = ?,`icon` = ?,`sort` = ?,`qrInfo` = ? WHERE `wm_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWatermarkBean value) {
        bindModel(stmt, value);
        stmt.bindLong(14, value.getWm_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from water_mark";
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindModel(SupportSQLiteStatement stmt, NewWatermarkBean value) {
    stmt.bindLong(1, value.getWm_id());
    bindString(stmt, 2, value.getClassify_id());
    bindString(stmt, 3, value.getName());
    stmt.bindLong(4, value.getAlpha());
    stmt.bindLong(5, value.getSize());
    if (value.getTemplate_id() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getTemplate_id());
    }
    bindString(stmt, 7, value.getTemplate_img());
    stmt.bindLong(8, value.isEdited() ? 1 : 0);
    stmt.bindLong(9, value.getType());
    stmt.bindLong(10, value.getShowAddress() ? 1 : 0);
    bindString(stmt, 11, value.getIcon());
    stmt.bindLong(12, value.getSort());
    bindString(stmt, 13, value.getQrInfo());
  }

  private static String readString(Cursor _cursor, int index) {
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  private static NewWatermarkBean readModel(Cursor _cursor) {
    final int _cursorIndexOfWmId = CursorUtil.getColumnIndexOrThrow(_cursor, "wm_id");
    final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
    final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
    final int _cursorIndexOfTemplateImg = CursorUtil.getColumnIndexOrThrow(_cursor, "template_img");
    final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfShowAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "showAddress");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
    final int _cursorIndexOfQrInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "qrInfo");
    final Integer _tmpTemplate_id = _cursor.isNull(_cursorIndexOfTemplateId) ? null : _cursor.getInt(_cursorIndexOfTemplateId);
    return new NewWatermarkBean(_cursor.getInt(_cursorIndexOfWmId), readString(_cursor, _cursorIndexOfClassifyId),
        readString(_cursor, _cursorIndexOfName), _cursor.getInt(_cursorIndexOfAlpha), _cursor.getInt(_cursorIndexOfSize),
        _tmpTemplate_id, readString(_cursor, _cursorIndexOfTemplateImg), _cursor.getInt(_cursorIndexOfIsEdited) != 0,
        _cursor.getInt(_cursorIndexOfType), false, _cursor.getInt(_cursorIndexOfShowAddress) != 0,
        readString(_cursor, _cursorIndexOfIcon), null, null, null, null, _cursor.getInt(_cursorIndexOfSort),
        readString(_cursor, _cursorIndexOfQrInfo));
  }

  private static NewWaterItemBean readItem(Cursor _cursor) {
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
    final BrandConfigBean _tmpBrandAttribute;
    if (_cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfOpacity) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfStyle)) {
      _tmpBrandAttribute = null;
    } else {
      _tmpBrandAttribute = new BrandConfigBean(_cursor.getInt(_cursorIndexOfLocation), _cursor.getInt(_cursorIndexOfOpacity),
          _cursor.getInt(_cursorIndexOfSize), _cursor.getInt(_cursorIndexOfStyle));
    }
    final Integer _tmpUser_open = _cursor.isNull(_cursorIndexOfUserOpen) ? null : _cursor.getInt(_cursorIndexOfUserOpen);
    return new NewWaterItemBean(_cursor.getInt(_cursorIndexOfFieldId), readString(_cursor, _cursorIndexOfTitle),
        readString(_cursor, _cursorIndexOfContent), _cursor.getInt(_cursorIndexOfEditTitle) != 0,
        _cursor.getInt(_cursorIndexOfEditContent) != 0, readString(_cursor, _cursorIndexOfType),
        _cursor.getInt(_cursorIndexOfIsOpen) != 0, _cursor.getInt(_cursorIndexOfIsAction) != 0,
        readString(_cursor, _cursorIndexOfTextColor), readString(_cursor, _cursorIndexOfBgColor), _tmpBrandAttribute,
        _cursor.getInt(_cursorIndexOfWmId), _tmpUser_open, _cursor.getInt(_cursorIndexOfSort));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getByWmId(final int wmId, final Continuation<? super NewWatermarkBean> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from water_mark where wm_id=?", 1);
    _statement.bindLong(1, wmId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<NewWatermarkBean>() {
      @Override
      public NewWatermarkBean call() throws Exception {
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
  public Object insertAll(final List<NewWatermarkBean> watermarkBeanList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewWatermarkBean.insert(watermarkBeanList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final NewWatermarkBean watermarkBeanNew, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewWatermarkBean.insert(watermarkBeanNew);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<NewWatermarkBean> waterMarkList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNewWatermarkBean.handleMultiple(waterMarkList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final NewWatermarkBean waterMark, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNewWatermarkBean.handle(waterMark);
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
  public Object delete(final NewWatermarkBean watermarkBeanNew, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfNewWatermarkBean.handle(watermarkBeanNew);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<NewWatermarkBean> getByIds(final List<Integer> wmIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from water_mark where wm_id in (");
    final int _inputSize = wmIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by sort");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Integer _item : wmIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<NewWatermarkBean> _result = new ArrayList<NewWatermarkBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(readModel(_cursor));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getByClassifyId(final String classifyId, final Continuation<? super List<NewWatermarkBean>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from water_mark where classify_id=? order by sort", 1);
    _statement.bindString(1, classifyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<NewWatermarkBean>>() {
      @Override
      public List<NewWatermarkBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NewWatermarkBean> _result = new ArrayList<NewWatermarkBean>(_cursor.getCount());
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
  public Object getByClassifyIdWithRelations(final String classifyId, final Continuation<? super List<WatermarkWithItems>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from water_mark where classify_id=? order by sort", 1);
    _statement.bindString(1, classifyId);
    return queryWithItems(_statement, $completion);
  }

  @Override
  public Object getByWmIdAndClassifyId(final int wmId, final String classifyId, final Continuation<? super WatermarkWithItems> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from water_mark where wm_id=? and classify_id=? limit 1", 2);
    _statement.bindLong(1, wmId);
    _statement.bindString(2, classifyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, true, _cancellationSignal, new Callable<WatermarkWithItems>() {
      @Override
      public WatermarkWithItems call() throws Exception {
        final List<WatermarkWithItems> _list = readWithItems(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, $completion);
  }

  private Object queryWithItems(final RoomSQLiteQuery _statement, final Continuation<? super List<WatermarkWithItems>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, true, _cancellationSignal, new Callable<List<WatermarkWithItems>>() {
      @Override
      public List<WatermarkWithItems> call() throws Exception {
        return readWithItems(_statement);
      }
    }, $completion);
  }

  /** Reads the watermarks of the statement, then their water_mark_field rows by wm_id, in one transaction. */
  private List<WatermarkWithItems> readWithItems(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<NewWatermarkBean> _marks = new ArrayList<NewWatermarkBean>(_cursor.getCount());
        final HashMap<Integer, ArrayList<NewWaterItemBean>> _collectionItems = new HashMap<Integer, ArrayList<NewWaterItemBean>>();
        while (_cursor.moveToNext()) {
          final NewWatermarkBean _mark = readModel(_cursor);
          _marks.add(_mark);
          if (!_collectionItems.containsKey(_mark.getWm_id())) {
            _collectionItems.put(_mark.getWm_id(), new ArrayList<NewWaterItemBean>());
          }
        }
        __fetchRelationshipwaterMarkField(_collectionItems);
        final List<WatermarkWithItems> _result = new ArrayList<WatermarkWithItems>(_marks.size());
        for (NewWatermarkBean _mark : _marks) {
          _result.add(new WatermarkWithItems(_mark, _collectionItems.get(_mark.getWm_id())));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipwaterMarkField(final HashMap<Integer, ArrayList<NewWaterItemBean>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `field_id`,`title`,`content`,`edit_title`,`edit_content`,`type`,`is_open`,`is_action`,`text_color`,`bg_color`,`wm_id`,`user_open`,`sort`,`location`,`opacity`,`size`,`style` FROM `water_mark_field` WHERE `wm_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Integer _item : _map.keySet()) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final NewWaterItemBean _item = readItem(_cursor);
        final ArrayList<NewWaterItemBean> _tmpRelation = _map.get(_item.getWm_id());
        if (_tmpRelation != null) {
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
