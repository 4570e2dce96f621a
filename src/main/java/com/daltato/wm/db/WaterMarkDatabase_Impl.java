package com.daltato.wm.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.watermark.dao.FieldConfigHistoryDao;
import app.watermark.dao.FieldConfigHistoryDao_Impl;
import app.watermark.dao.FieldEditHistoryDao;
import app.watermark.dao.FieldEditHistoryDao_Impl;
import app.watermark.dao.NewWatermarkDao;
import app.watermark.dao.NewWatermarkDao_Impl;
import app.watermark.dao.UserAddressDao;
import app.watermark.dao.UserAddressDao_Impl;
import app.watermark.dao.WaterItemDao;
import app.watermark.dao.WaterMarkConfigHistoryDao;
import app.watermark.dao.WaterMarkConfigHistoryDao_Impl;
import app.watermark.dao.WaterMarkFieldDaoImpl;
import app.watermark.dao.WatermarkClassifyDao;
import app.watermark.dao.WatermarkClassifyDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterMarkDatabase_Impl extends WaterMarkDatabase {
    private volatile WatermarkClassifyDao _classifyDao;

    private volatile NewWatermarkDao _watermarkDao;

    private volatile FieldEditHistoryDao _fieldEditHistoryDao;

    private volatile WaterItemDao _waterItemDao;

    private volatile WaterMarkConfigHistoryDao _configHistoryDao;

    private volatile FieldConfigHistoryDao _fieldConfigHistoryDao;

    private volatile UserAddressDao _userAddressDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `water_mark_classify` (`classify_id` TEXT NOT NULL, `name` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`classify_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `water_mark` (`wm_id` INTEGER NOT NULL, `classify_id` TEXT, `name` TEXT, `alpha` INTEGER NOT NULL, `size` INTEGER NOT NULL, `template_id` INTEGER, `template_img` TEXT, `isEdited` INTEGER NOT NULL, `type` INTEGER NOT NULL, `showAddress` INTEGER NOT NULL, `icon` TEXT, `sort` INTEGER NOT NULL, `qrInfo` TEXT, PRIMARY KEY(`wm_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `field_edit_history` (`edit_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `field_id` INTEGER NOT NULL, `wm_id` INTEGER NOT NULL, `content` TEXT, `edit_time` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `water_mark_field` (`field_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `edit_title` INTEGER NOT NULL, `edit_content` INTEGER NOT NULL, `type` TEXT, `is_open` INTEGER NOT NULL, `is_action` INTEGER NOT NULL, `text_color` TEXT, `bg_color` TEXT, `wm_id` INTEGER NOT NULL, `user_open` INTEGER, `sort` INTEGER NOT NULL, `location` INTEGER, `opacity` INTEGER, `size` INTEGER, `style` INTEGER, PRIMARY KEY(`field_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `water_mark_config_history` (`wm_id` INTEGER NOT NULL, `alpha` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`wm_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `field_config_history` (`edit_id` TEXT NOT NULL, `field_id` INTEGER NOT NULL, `wm_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `logoGravity` INTEGER NOT NULL, `logoProgress` INTEGER NOT NULL, `logoAlpha` INTEGER NOT NULL, `user_open` INTEGER, PRIMARY KEY(`edit_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT, `createTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29d3770fc30adbfcf1f8d6b74e682f31')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `water_mark_classify`");
                _db.execSQL("DROP TABLE IF EXISTS `water_mark`");
                _db.execSQL("DROP TABLE IF EXISTS `field_edit_history`");
                _db.execSQL("DROP TABLE IF EXISTS `water_mark_field`");
                _db.execSQL("DROP TABLE IF EXISTS `water_mark_config_history`");
                _db.execSQL("DROP TABLE IF EXISTS `field_config_history`");
                _db.execSQL("DROP TABLE IF EXISTS `user_address`");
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
                final HashMap<String, TableInfo.Column> _columnsWaterMarkClassify = new HashMap<String, TableInfo.Column>(3);
                _columnsWaterMarkClassify.put("classify_id", new TableInfo.Column("classify_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkClassify.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkClassify.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWaterMarkClassify = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWaterMarkClassify = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWaterMarkClassify = new TableInfo("water_mark_classify", _columnsWaterMarkClassify, _foreignKeysWaterMarkClassify, _indicesWaterMarkClassify);
                final TableInfo _existingWaterMarkClassify = TableInfo.read(_db, "water_mark_classify");
                if (!_infoWaterMarkClassify.equals(_existingWaterMarkClassify)) {
                    return new RoomOpenHelper.ValidationResult(false, "water_mark_classify(com.daltato.wm.entity.NewWatermarkClassifyBean).\n"
                            + " Expected:\n" + _infoWaterMarkClassify + "\n"
                            + " Found:\n" + _existingWaterMarkClassify);
                }
                final HashMap<String, TableInfo.Column> _columnsWaterMark = new HashMap<String, TableInfo.Column>(13);
                _columnsWaterMark.put("wm_id", new TableInfo.Column("wm_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("classify_id", new TableInfo.Column("classify_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("template_img", new TableInfo.Column("template_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("showAddress", new TableInfo.Column("showAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMark.put("qrInfo", new TableInfo.Column("qrInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWaterMark = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWaterMark = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWaterMark = new TableInfo("water_mark", _columnsWaterMark, _foreignKeysWaterMark, _indicesWaterMark);
                final TableInfo _existingWaterMark = TableInfo.read(_db, "water_mark");
                if (!_infoWaterMark.equals(_existingWaterMark)) {
                    return new RoomOpenHelper.ValidationResult(false, "water_mark(com.daltato.wm.entity.NewWatermarkBean).\n"
                            + " Expected:\n" + _infoWaterMark + "\n"
                            + " Found:\n" + _existingWaterMark);
                }
                final HashMap<String, TableInfo.Column> _columnsFieldEditHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsFieldEditHistory.put("edit_id", new TableInfo.Column("edit_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldEditHistory.put("field_id", new TableInfo.Column("field_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldEditHistory.put("wm_id", new TableInfo.Column("wm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldEditHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldEditHistory.put("edit_time", new TableInfo.Column("edit_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFieldEditHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFieldEditHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFieldEditHistory = new TableInfo("field_edit_history", _columnsFieldEditHistory, _foreignKeysFieldEditHistory, _indicesFieldEditHistory);
                final TableInfo _existingFieldEditHistory = TableInfo.read(_db, "field_edit_history");
                if (!_infoFieldEditHistory.equals(_existingFieldEditHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "field_edit_history(com.daltato.wm.entity.FieldEditHistory).\n"
                            + " Expected:\n" + _infoFieldEditHistory + "\n"
                            + " Found:\n" + _existingFieldEditHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsWaterMarkField = new HashMap<String, TableInfo.Column>(17);
                _columnsWaterMarkField.put("field_id", new TableInfo.Column("field_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("edit_title", new TableInfo.Column("edit_title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("edit_content", new TableInfo.Column("edit_content", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("is_open", new TableInfo.Column("is_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("is_action", new TableInfo.Column("is_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("text_color", new TableInfo.Column("text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("bg_color", new TableInfo.Column("bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("wm_id", new TableInfo.Column("wm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("user_open", new TableInfo.Column("user_open", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("opacity", new TableInfo.Column("opacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkField.put("style", new TableInfo.Column("style", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWaterMarkField = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWaterMarkField = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWaterMarkField = new TableInfo("water_mark_field", _columnsWaterMarkField, _foreignKeysWaterMarkField, _indicesWaterMarkField);
                final TableInfo _existingWaterMarkField = TableInfo.read(_db, "water_mark_field");
                if (!_infoWaterMarkField.equals(_existingWaterMarkField)) {
                    return new RoomOpenHelper.ValidationResult(false, "water_mark_field(com.daltato.wm.entity.NewWaterItemBean).\n"
                            + " Expected:\n" + _infoWaterMarkField + "\n"
                            + " Found:\n" + _existingWaterMarkField);
                }
                final HashMap<String, TableInfo.Column> _columnsWaterMarkConfigHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsWaterMarkConfigHistory.put("wm_id", new TableInfo.Column("wm_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkConfigHistory.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterMarkConfigHistory.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWaterMarkConfigHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWaterMarkConfigHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWaterMarkConfigHistory = new TableInfo("water_mark_config_history", _columnsWaterMarkConfigHistory, _foreignKeysWaterMarkConfigHistory, _indicesWaterMarkConfigHistory);
                final TableInfo _existingWaterMarkConfigHistory = TableInfo.read(_db, "water_mark_config_history");
                if (!_infoWaterMarkConfigHistory.equals(_existingWaterMarkConfigHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "water_mark_config_history(com.daltato.wm.entity.WaterMarkConfigHistory).\n"
                            + " Expected:\n" + _infoWaterMarkConfigHistory + "\n"
                            + " Found:\n" + _existingWaterMarkConfigHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsFieldConfigHistory = new HashMap<String, TableInfo.Column>(9);
                _columnsFieldConfigHistory.put("edit_id", new TableInfo.Column("edit_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldConfigHistory.put("field_id", new TableInfo.Column("field_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldConfigHistory.put("wm_id", new TableInfo.Column("wm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldConfigHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldConfigHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldConfigHistory.put("logoGravity", new TableInfo.Column("logoGravity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldConfigHistory.put("logoProgress", new TableInfo.Column("logoProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldConfigHistory.put("logoAlpha", new TableInfo.Column("logoAlpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldConfigHistory.put("user_open", new TableInfo.Column("user_open", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFieldConfigHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFieldConfigHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFieldConfigHistory = new TableInfo("field_config_history", _columnsFieldConfigHistory, _foreignKeysFieldConfigHistory, _indicesFieldConfigHistory);
                final TableInfo _existingFieldConfigHistory = TableInfo.read(_db, "field_config_history");
                if (!_infoFieldConfigHistory.equals(_existingFieldConfigHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "field_config_history(com.daltato.wm.entity.FieldConfigHistory).\n"
                            + " Expected:\n" + _infoFieldConfigHistory + "\n"
                            + " Found:\n" + _existingFieldConfigHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(3);
                _columnsUserAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserAddress.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserAddress = new TableInfo("user_address", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
                final TableInfo _existingUserAddress = TableInfo.read(_db, "user_address");
                if (!_infoUserAddress.equals(_existingUserAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_address(com.daltato.wm.entity.UserAddress).\n"
                            + " Expected:\n" + _infoUserAddress + "\n"
                            + " Found:\n" + _existingUserAddress);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "29d3770fc30adbfcf1f8d6b74e682f31", "51a7fdc49a2d9bfcd27667d1c5ec5674");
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "water_mark_classify", "water_mark", "field_edit_history", "water_mark_field", "water_mark_config_history", "field_config_history", "user_address");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `water_mark_classify`");
            _db.execSQL("DELETE FROM `water_mark`");
            _db.execSQL("DELETE FROM `field_edit_history`");
            _db.execSQL("DELETE FROM `water_mark_field`");
            _db.execSQL("DELETE FROM `water_mark_config_history`");
            _db.execSQL("DELETE FROM `field_config_history`");
            _db.execSQL("DELETE FROM `user_address`");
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
        _typeConvertersMap.put(WatermarkClassifyDao.class, WatermarkClassifyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NewWatermarkDao.class, NewWatermarkDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FieldEditHistoryDao.class, FieldEditHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WaterItemDao.class, WaterMarkFieldDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WaterMarkConfigHistoryDao.class, WaterMarkConfigHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FieldConfigHistoryDao.class, FieldConfigHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserAddressDao.class, UserAddressDao_Impl.getRequiredConverters());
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
    public WatermarkClassifyDao classifyDao() {
        if (_classifyDao != null) {
            return _classifyDao;
        } else {
            synchronized (this) {
                if (_classifyDao == null) {
                    _classifyDao = new WatermarkClassifyDao_Impl(this);
                }
                return _classifyDao;
            }
        }
    }

    @Override
    public NewWatermarkDao watermarkDao() {
        if (_watermarkDao != null) {
            return _watermarkDao;
        } else {
            synchronized (this) {
                if (_watermarkDao == null) {
                    _watermarkDao = new NewWatermarkDao_Impl(this);
                }
                return _watermarkDao;
            }
        }
    }

    @Override
    public FieldEditHistoryDao fieldEditHistoryDao() {
        if (_fieldEditHistoryDao != null) {
            return _fieldEditHistoryDao;
        } else {
            synchronized (this) {
                if (_fieldEditHistoryDao == null) {
                    _fieldEditHistoryDao = new FieldEditHistoryDao_Impl(this);
                }
                return _fieldEditHistoryDao;
            }
        }
    }

    @Override
    public WaterItemDao waterItemDao() {
        if (_waterItemDao != null) {
            return _waterItemDao;
        } else {
            synchronized (this) {
                if (_waterItemDao == null) {
                    _waterItemDao = new WaterMarkFieldDaoImpl(this);
                }
                return _waterItemDao;
            }
        }
    }

    @Override
    public WaterMarkConfigHistoryDao configHistoryDao() {
        if (_configHistoryDao != null) {
            return _configHistoryDao;
        } else {
            synchronized (this) {
                if (_configHistoryDao == null) {
                    _configHistoryDao = new WaterMarkConfigHistoryDao_Impl(this);
                }
                return _configHistoryDao;
            }
        }
    }

    @Override
    public FieldConfigHistoryDao fieldConfigHistoryDao() {
        if (_fieldConfigHistoryDao != null) {
            return _fieldConfigHistoryDao;
        } else {
            synchronized (this) {
                if (_fieldConfigHistoryDao == null) {
                    _fieldConfigHistoryDao = new FieldConfigHistoryDao_Impl(this);
                }
                return _fieldConfigHistoryDao;
            }
        }
    }

    @Override
    public UserAddressDao userAddressDao() {
        if (_userAddressDao != null) {
            return _userAddressDao;
        } else {
            synchronized (this) {
                if (_userAddressDao == null) {
                    _userAddressDao = new UserAddressDao_Impl(this);
                }
                return _userAddressDao;
            }
        }
    }
}
