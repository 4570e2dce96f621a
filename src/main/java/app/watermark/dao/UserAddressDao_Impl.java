package app.watermark.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltato.wm.entity.UserAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAddressDao_Impl implements UserAddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserAddress> __insertionAdapterOfUserAddress;

  private final EntityDeletionOrUpdateAdapter<UserAddress> __deletionAdapterOfUserAddress;

  public UserAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAddress = new EntityInsertionAdapter<UserAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_address` (`id`,`address`,`createTime`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAddress value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfUserAddress = new EntityDeletionOrUpdateAdapter<UserAddress>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_address` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAddress value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<UserAddress> getAllAddresses() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from user_address order by createTime DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<UserAddress> _result = new ArrayList<UserAddress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
        final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(new UserAddress(_tmpId, _tmpAddress, _tmpCreateTime));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final UserAddress userAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAddress.insert(userAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserAddress userAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserAddress.handle(userAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
