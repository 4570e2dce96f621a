package com.daltato.common.db.logger;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.daltato.common.db.logger.dao.AppEventLogDao;
import com.daltato.common.db.logger.dao.AppEventLogDao_Impl;
import com.daltato.common.db.logger.dao.StrLogDao;
import com.daltato.common.db.logger.dao.StrLogDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoggerDbHelper_Impl extends LoggerDbHelper {
    private volatile AppEventLogDao _appEventLogDao;

    private volatile StrLogDao _strLogDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `app_event_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page` TEXT, `page_name` TEXT, `path` TEXT, `from` TEXT, `from_page_name` TEXT, `push_token` TEXT, `user_id` TEXT, `action` TEXT, `duration` INTEGER NOT NULL, `random` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `extra` TEXT, `mark` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `str_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonStr` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9eeccec54971f8e18e4e3a909a24d62f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `app_event_log`");
                _db.execSQL("DROP TABLE IF EXISTS `str_log`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsAppEventLog = new HashMap<String, TableInfo.Column>(14);
                _columnsAppEventLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("from_page_name", new TableInfo.Column("from_page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("push_token", new TableInfo.Column("push_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("random", new TableInfo.Column("random", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppEventLog.put("mark", new TableInfo.Column("mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppEventLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppEventLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppEventLog = new TableInfo("app_event_log", _columnsAppEventLog, _foreignKeysAppEventLog, _indicesAppEventLog);
                final TableInfo _existingAppEventLog = TableInfo.read(_db, "app_event_log");
                if (!_infoAppEventLog.equals(_existingAppEventLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_event_log(com.daltato.common.db.logger.model.AppEventLogModel).\n"
                            + " Expected:\n" + _infoAppEventLog + "\n"
                            + " Found:\n" + _existingAppEventLog);
                }
                final HashMap<String, TableInfo.Column> _columnsStrLog = new HashMap<String, TableInfo.Column>(2);
                _columnsStrLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStrLog.put("jsonStr", new TableInfo.Column("jsonStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStrLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStrLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStrLog = new TableInfo("str_log", _columnsStrLog, _foreignKeysStrLog, _indicesStrLog);
                final TableInfo _existingStrLog = TableInfo.read(_db, "str_log");
                if (!_infoStrLog.equals(_existingStrLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "str_log(com.daltato.common.db.logger.model.StrLog).\n"
                            + " Expected:\n" + _infoStrLog + "\n"
                            + " Found:\n" + _existingStrLog);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9eeccec54971f8e18e4e3a909a24d62f", "29c9ba1aa11e7b05c5f0a540cf67a8be");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_event_log", "str_log");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `app_event_log`");
            _db.execSQL("DELETE FROM `str_log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AppEventLogDao.class, AppEventLogDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(StrLogDao.class, StrLogDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public AppEventLogDao appEventLogDao() {
        if (_appEventLogDao != null) {
            return _appEventLogDao;
        } else {
            synchronized (this) {
                if (_appEventLogDao == null) {
                    _appEventLogDao = new AppEventLogDao_Impl(this);
                }
                return _appEventLogDao;
            }
        }
    }

    @Override
    public StrLogDao strLogDao() {
        if (_strLogDao != null) {
            return _strLogDao;
        } else {
            synchronized (this) {
                if (_strLogDao == null) {
                    _strLogDao = new StrLogDao_Impl(this);
                }
                return _strLogDao;
            }
        }
    }
}
