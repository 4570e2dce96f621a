package app.watermark.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltato.wm.entity.FieldEditHistory;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldEditHistoryDao_Impl implements FieldEditHistoryDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<FieldEditHistory> __deletionAdapterOfFieldEditHistory;

  public FieldEditHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfFieldEditHistory = new EntityDeletionOrUpdateAdapter<FieldEditHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `field_edit_history` WHERE `edit_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldEditHistory value) {
        stmt.bindLong(1, value.getEditId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final FieldEditHistory fieldEditHistory, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFieldEditHistory.handle(fieldEditHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
