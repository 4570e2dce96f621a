package com.daltato.cms.db;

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

import cms.dialog.dao.DialogConfigDao;
import cms.dialog.dao.DialogConfigDao_Impl;
import cms.dialog.dao.BusinessDialogDao;
import cms.dialog.dao.BusinessDialogDao_Impl;
import cms.dialog.dao.BusinessDialogButtonDao;
import cms.dialog.dao.BusinessDialogButtonDao_Impl;
import cms.dialog.dao.ActivityDialogDao;
import cms.dialog.dao.ActivityDialogDao_Impl;
import cms.dialog.dao.ActivityDialogButtonDao;
import cms.dialog.dao.ActivityDialogButtonDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CMSDatabase_Impl extends CMSDatabase {
  private volatile DialogConfigDao _dialogConfigDao;

  private volatile BusinessDialogDao _businessDialogDao;

  private volatile BusinessDialogButtonDao _businessDialogButtonDao;

  private volatile ActivityDialogDao _activityDialogDao;

  private volatile ActivityDialogButtonDao _activityDialogButtonDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialog_config` (`uuid` TEXT NOT NULL, `pop_code` TEXT, `pop_rank` INTEGER, `pop_type` INTEGER, `page_code` TEXT, `resource_type` INTEGER, `resource_sub_type` INTEGER, `resource_code` TEXT, `business_detail_id` TEXT, `activity_detail_id` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialog_business` (`uuid` TEXT NOT NULL, `popup_content` TEXT, `param_content` TEXT, `popup_image` TEXT, `popup_title` TEXT, `template_id` INTEGER, `is_close` INTEGER, `is_close_button` INTEGER, `is_rule` INTEGER, `popup_status` INTEGER, `direction` INTEGER, `showLimit` INTEGER, `showInterval` INTEGER, `clickInterval` INTEGER, `closeInterval` INTEGER, `showTimes` INTEGER, `button_ids` TEXT, `is_special` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialog_business_button` (`uuid` TEXT NOT NULL, `button_name` TEXT, `button_code` TEXT, `route_path` TEXT, `route_path_code` TEXT, `button_type` INTEGER, `jump_event_type` INTEGER, `sort` INTEGER, `tag_text` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialog_activity` (`uuid` TEXT NOT NULL, `resource_url` TEXT, `play_style` INTEGER, `upload_type` INTEGER, `videoUrl` TEXT, `resource_id` INTEGER, `task_id` INTEGER, `location_code` TEXT, `location_id` INTEGER, `route_path_code` TEXT, `page_jump_type` INTEGER, `route_path` TEXT, `direction` INTEGER, `is_rule` INTEGER, `showLimit` INTEGER, `showInterval` INTEGER, `clickInterval` INTEGER, `closeInterval` INTEGER, `showTimes` INTEGER, `applet_id` TEXT, `original_id` TEXT, `is_button` INTEGER, `button_ids` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialog_activity_button` (`uuid` TEXT NOT NULL, `button_name` TEXT, `button_code` TEXT, `route_path` TEXT, `route_path_code` TEXT, `button_type` INTEGER, `app_id` TEXT, `original_id` TEXT, `background_color` TEXT, `page_jump_type` INTEGER, `border_color` TEXT, `font_color` TEXT, `sort` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6b76088db02e3749884596bf332d483')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dialog_config`");
        _db.execSQL("DROP TABLE IF EXISTS `dialog_business`");
        _db.execSQL("DROP TABLE IF EXISTS `dialog_business_button`");
        _db.execSQL("DROP TABLE IF EXISTS `dialog_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `dialog_activity_button`");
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
        final HashMap<String, TableInfo.Column> _columnsDialogConfig = new HashMap<String, TableInfo.Column>(10);
        _columnsDialogConfig.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("pop_code", new TableInfo.Column("pop_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("pop_rank", new TableInfo.Column("pop_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("pop_type", new TableInfo.Column("pop_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("page_code", new TableInfo.Column("page_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("resource_type", new TableInfo.Column("resource_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("resource_sub_type", new TableInfo.Column("resource_sub_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("resource_code", new TableInfo.Column("resource_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("business_detail_id", new TableInfo.Column("business_detail_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogConfig.put("activity_detail_id", new TableInfo.Column("activity_detail_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogConfig = new TableInfo("dialog_config", _columnsDialogConfig, _foreignKeysDialogConfig, _indicesDialogConfig);
        final TableInfo _existingDialogConfig = TableInfo.read(_db, "dialog_config");
        if (!_infoDialogConfig.equals(_existingDialogConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "dialog_config(com.daltato.cms.dialog.table.DialogConfigDBModel).\n"
                  + " Expected:\n" + _infoDialogConfig + "\n"
                  + " Found:\n" + _existingDialogConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogBusiness = new HashMap<String, TableInfo.Column>(18);
        _columnsDialogBusiness.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("popup_content", new TableInfo.Column("popup_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("param_content", new TableInfo.Column("param_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("popup_image", new TableInfo.Column("popup_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("popup_title", new TableInfo.Column("popup_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("is_close", new TableInfo.Column("is_close", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("is_close_button", new TableInfo.Column("is_close_button", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("is_rule", new TableInfo.Column("is_rule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("popup_status", new TableInfo.Column("popup_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("direction", new TableInfo.Column("direction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("showLimit", new TableInfo.Column("showLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("showInterval", new TableInfo.Column("showInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("clickInterval", new TableInfo.Column("clickInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("closeInterval", new TableInfo.Column("closeInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("showTimes", new TableInfo.Column("showTimes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("button_ids", new TableInfo.Column("button_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusiness.put("is_special", new TableInfo.Column("is_special", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogBusiness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogBusiness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogBusiness = new TableInfo("dialog_business", _columnsDialogBusiness, _foreignKeysDialogBusiness, _indicesDialogBusiness);
        final TableInfo _existingDialogBusiness = TableInfo.read(_db, "dialog_business");
        if (!_infoDialogBusiness.equals(_existingDialogBusiness)) {
          return new RoomOpenHelper.ValidationResult(false, "dialog_business(com.daltato.cms.dialog.table.BusinessDialogDBModel).\n"
                  + " Expected:\n" + _infoDialogBusiness + "\n"
                  + " Found:\n" + _existingDialogBusiness);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogBusinessButton = new HashMap<String, TableInfo.Column>(9);
        _columnsDialogBusinessButton.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusinessButton.put("button_name", new TableInfo.Column("button_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusinessButton.put("button_code", new TableInfo.Column("button_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusinessButton.put("route_path", new TableInfo.Column("route_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusinessButton.put("route_path_code", new TableInfo.Column("route_path_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusinessButton.put("button_type", new TableInfo.Column("button_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusinessButton.put("jump_event_type", new TableInfo.Column("jump_event_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusinessButton.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogBusinessButton.put("tag_text", new TableInfo.Column("tag_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogBusinessButton = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogBusinessButton = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogBusinessButton = new TableInfo("dialog_business_button", _columnsDialogBusinessButton, _foreignKeysDialogBusinessButton, _indicesDialogBusinessButton);
        final TableInfo _existingDialogBusinessButton = TableInfo.read(_db, "dialog_business_button");
        if (!_infoDialogBusinessButton.equals(_existingDialogBusinessButton)) {
          return new RoomOpenHelper.ValidationResult(false, "dialog_business_button(com.daltato.cms.dialog.table.BusinessDialogButtonDBModel).\n"
                  + " Expected:\n" + _infoDialogBusinessButton + "\n"
                  + " Found:\n" + _existingDialogBusinessButton);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogActivity = new HashMap<String, TableInfo.Column>(23);
        _columnsDialogActivity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("resource_url", new TableInfo.Column("resource_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("play_style", new TableInfo.Column("play_style", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("upload_type", new TableInfo.Column("upload_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("location_code", new TableInfo.Column("location_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("route_path_code", new TableInfo.Column("route_path_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("page_jump_type", new TableInfo.Column("page_jump_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("route_path", new TableInfo.Column("route_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("direction", new TableInfo.Column("direction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("is_rule", new TableInfo.Column("is_rule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("showLimit", new TableInfo.Column("showLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("showInterval", new TableInfo.Column("showInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("clickInterval", new TableInfo.Column("clickInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("closeInterval", new TableInfo.Column("closeInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("showTimes", new TableInfo.Column("showTimes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("applet_id", new TableInfo.Column("applet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("original_id", new TableInfo.Column("original_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("is_button", new TableInfo.Column("is_button", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivity.put("button_ids", new TableInfo.Column("button_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogActivity = new TableInfo("dialog_activity", _columnsDialogActivity, _foreignKeysDialogActivity, _indicesDialogActivity);
        final TableInfo _existingDialogActivity = TableInfo.read(_db, "dialog_activity");
        if (!_infoDialogActivity.equals(_existingDialogActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "dialog_activity(com.daltato.cms.dialog.table.ActivityDialogDBModel).\n"
                  + " Expected:\n" + _infoDialogActivity + "\n"
                  + " Found:\n" + _existingDialogActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogActivityButton = new HashMap<String, TableInfo.Column>(13);
        _columnsDialogActivityButton.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("button_name", new TableInfo.Column("button_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("button_code", new TableInfo.Column("button_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("route_path", new TableInfo.Column("route_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("route_path_code", new TableInfo.Column("route_path_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("button_type", new TableInfo.Column("button_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("app_id", new TableInfo.Column("app_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("original_id", new TableInfo.Column("original_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("page_jump_type", new TableInfo.Column("page_jump_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("border_color", new TableInfo.Column("border_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogActivityButton.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogActivityButton = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogActivityButton = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogActivityButton = new TableInfo("dialog_activity_button", _columnsDialogActivityButton, _foreignKeysDialogActivityButton, _indicesDialogActivityButton);
        final TableInfo _existingDialogActivityButton = TableInfo.read(_db, "dialog_activity_button");
        if (!_infoDialogActivityButton.equals(_existingDialogActivityButton)) {
          return new RoomOpenHelper.ValidationResult(false, "dialog_activity_button(com.daltato.cms.dialog.table.ActivityDialogButtonDBModel).\n"
                  + " Expected:\n" + _infoDialogActivityButton + "\n"
                  + " Found:\n" + _existingDialogActivityButton);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6b76088db02e3749884596bf332d483", "c659e5cacdc74afe57a640599890dbe2");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dialog_config", "dialog_business", "dialog_business_button", "dialog_activity", "dialog_activity_button");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dialog_config`");
      _db.execSQL("DELETE FROM `dialog_business`");
      _db.execSQL("DELETE FROM `dialog_business_button`");
      _db.execSQL("DELETE FROM `dialog_activity`");
      _db.execSQL("DELETE FROM `dialog_activity_button`");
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
    _typeConvertersMap.put(DialogConfigDao.class, DialogConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDialogDao.class, BusinessDialogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDialogButtonDao.class, BusinessDialogButtonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDialogDao.class, ActivityDialogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDialogButtonDao.class, ActivityDialogButtonDao_Impl.getRequiredConverters());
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
  public DialogConfigDao dialogConfigDao() {
    if (_dialogConfigDao != null) {
      return _dialogConfigDao;
    } else {
      synchronized (this) {
        if (_dialogConfigDao == null) {
          _dialogConfigDao = new DialogConfigDao_Impl(this);
        }
        return _dialogConfigDao;
      }
    }
  }

  @Override
  public BusinessDialogDao businessDialogDao() {
    if (_businessDialogDao != null) {
      return _businessDialogDao;
    } else {
      synchronized (this) {
        if (_businessDialogDao == null) {
          _businessDialogDao = new BusinessDialogDao_Impl(this);
        }
        return _businessDialogDao;
      }
    }
  }

  @Override
  public BusinessDialogButtonDao businessDialogButtonDao() {
    if (_businessDialogButtonDao != null) {
      return _businessDialogButtonDao;
    } else {
      synchronized (this) {
        if (_businessDialogButtonDao == null) {
          _businessDialogButtonDao = new BusinessDialogButtonDao_Impl(this);
        }
        return _businessDialogButtonDao;
      }
    }
  }

  @Override
  public ActivityDialogDao activityDialogDao() {
    if (_activityDialogDao != null) {
      return _activityDialogDao;
    } else {
      synchronized (this) {
        if (_activityDialogDao == null) {
          _activityDialogDao = new ActivityDialogDao_Impl(this);
        }
        return _activityDialogDao;
      }
    }
  }

  @Override
  public ActivityDialogButtonDao activityDialogButtonDao() {
    if (_activityDialogButtonDao != null) {
      return _activityDialogButtonDao;
    } else {
      synchronized (this) {
        if (_activityDialogButtonDao == null) {
          _activityDialogButtonDao = new ActivityDialogButtonDao_Impl(this);
        }
        return _activityDialogButtonDao;
      }
    }
  }
}
