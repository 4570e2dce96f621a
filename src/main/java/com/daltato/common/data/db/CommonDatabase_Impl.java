/*
 * Room database implementation holding a single table, area_zone, at schema version 4.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, validate and open
 * the schema, then builds the SQLite helper from the given configuration. The delegate reaches the
 * base class's callback list and database field through the static accessors at the top. onOpen
 * stores the database and starts the invalidation tracker, which watches area_zone. clearAllTables
 * empties that table, and no auto-migrations or auto-migration specs are declared.
 */
package com.daltato.common.data.db;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.area.AreaZoneDao;
import area.AreaZoneDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
    // Each get…Callbacks accessor returns the same mCallbacks list and differs only in where it is
    // called. The list may be null, so each loop checks for that before reading its size.
    public static List<RoomDatabase.Callback> getDropCallbacks(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getDropCallbacksForSize(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacksForGet(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getDropCallbacksForGet(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCreateCallbacks(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCreateCallbacksForSize(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCreateCallbacksForGet(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    // Stores the opened database in the base class's mDatabase field and returns it unchanged.
    public static SupportSQLiteDatabase setDatabase(CommonDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
        return db;
    }

    // Lets the anonymous delegate reach internalInitInvalidationTracker on this instance.
    public static void initInvalidationTracker(CommonDatabase_Impl database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    public static List<RoomDatabase.Callback> getOpenCallbacks(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacksForSize(CommonDatabase_Impl database) {
        return database.mCallbacks;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 passed to the delegate is the schema version. The first hash after the delegate is
        // the identity hash and must equal the value written into room_master_table in
        // createAllTables; the second is the legacy hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This column list must stay identical to the one in onValidateSchema, or a
                // freshly created database fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `area_zone` (`id` TEXT NOT NULL DEFAULT '', `pid` TEXT, `p_name` TEXT, `name` TEXT, `ad_name` TEXT, `ad_code` TEXT, `level` INTEGER, `type` INTEGER NOT NULL, `childCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table keeps one row, id 42, holding the identity hash; INSERT OR
                // REPLACE keeps it to a single row when this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca4158a5e588cd68545e688ee33c6f79')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only area_zone is dropped, and room_master_table stays. Registered callbacks
                // then receive onDestructiveMigration with the emptied database.
                _db.execSQL("DROP TABLE IF EXISTS `area_zone`");
                if (CommonDatabase_Impl.getDropCallbacks(CommonDatabase_Impl.this) != null) {
                    for (int _i = 0, _size = CommonDatabase_Impl.getDropCallbacksForSize(CommonDatabase_Impl.this).size(); _i < _size; _i++) {
                        CommonDatabase_Impl.getDropCallbacksForGet(CommonDatabase_Impl.this).get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered onCreate callbacks run after createAllTables has built the tables.
                if (CommonDatabase_Impl.getCreateCallbacks(CommonDatabase_Impl.this) != null) {
                    for (int _i = 0, _size = CommonDatabase_Impl.getCreateCallbacksForSize(CommonDatabase_Impl.this).size(); _i < _size; _i++) {
                        CommonDatabase_Impl.getCreateCallbacksForGet(CommonDatabase_Impl.this).get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the registered onOpen
                // callbacks run, so those callbacks can already use and observe the database.
                CommonDatabase_Impl.setDatabase(CommonDatabase_Impl.this, _db);
                CommonDatabase_Impl.initInvalidationTracker(CommonDatabase_Impl.this, _db);
                if (CommonDatabase_Impl.getOpenCallbacks(CommonDatabase_Impl.this) != null) {
                    for (int _i = 0, _size = CommonDatabase_Impl.getOpenCallbacksForSize(CommonDatabase_Impl.this).size(); _i < _size; _i++) {
                        CommonDatabase_Impl.getOpenCallbacksForGet(CommonDatabase_Impl.this).get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of area_zone and compares it with what TableInfo.read
                // finds. The Column arguments are name, type, not-null, primary-key position and
                // default: id is NOT NULL with key position 1 and default ''; type and childCount
                // are NOT NULL; the other columns are nullable.
                final HashMap<String, TableInfo.Column> _columnsAreaZone = new HashMap<String, TableInfo.Column>(9);
                _columnsAreaZone.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsAreaZone.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAreaZone.put("p_name", new TableInfo.Column("p_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAreaZone.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAreaZone.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAreaZone.put("ad_code", new TableInfo.Column("ad_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAreaZone.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAreaZone.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAreaZone.put("childCount", new TableInfo.Column("childCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAreaZone = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAreaZone = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAreaZone = new TableInfo("area_zone", _columnsAreaZone, _foreignKeysAreaZone, _indicesAreaZone);
                final TableInfo _existingAreaZone = TableInfo.read(_db, "area_zone");
                // Example: a stored table that lacks childCount compares unequal, so a false
                // result carrying both table descriptions is returned and Room refuses to open the
                // database.
                if (!_infoAreaZone.equals(_existingAreaZone)) {
                    return new RoomOpenHelper.ValidationResult(false, "area_zone(com.daltato.common.data.areazone.AreaZone).\n"
                            + " Expected:\n" + _infoAreaZone + "\n"
                            + " Found:\n" + _existingAreaZone);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ca4158a5e588cd68545e688ee33c6f79", "bb33cc5565b2ef8fb6a3e119d6a32b27");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so only area_zone is tracked for change
        // notifications.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "area_zone");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM can
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is marked successful only if the DELETE returns without throwing;
            // otherwise endTransaction rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `area_zone`");
            super.setTransactionSuccessful();
        } finally {
            // This runs even when the DELETE fails. It ends the transaction, forces a full WAL
            // checkpoint, and runs VACUUM only outside a transaction, because SQLite rejects
            // VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps AreaZoneDao to the converter classes that AreaZoneDao_Impl reports it needs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AreaZoneDao.class, AreaZoneDao_Impl.getRequiredConverters());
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
        // Arrays.asList() with no arguments yields an empty, fixed-size list, so there are no
        // auto-migrations to apply.
        return Arrays.asList();
    }
}
