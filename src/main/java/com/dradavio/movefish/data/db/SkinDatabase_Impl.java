/*
 * Implements the SkinDatabase schema with Room at version 1, covering the two tables
 * SkinConfigEntity and ConfigurationEntity. createOpenHelper wraps a delegate that creates, drops,
 * validates and opens those tables, and the base class uses the returned helper for its
 * connections. createInvalidationTracker registers the same two tables so writes to them can be
 * observed. getSkinConfigDao builds the DAO lazily on first call and shares it afterwards.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.dradavio.movefish.data.db;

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

import com.dradavio.movefish.data.db.dao.SkinConfigDao;
import com.dradavio.movefish.data.db.dao.SkinConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkinDatabase_Impl extends SkinDatabase {
  // Volatile so that the double-checked creation in getSkinConfigDao hands other threads a fully
  // built DAO. It stays null until the DAO is first requested.
  private volatile SkinConfigDao _skinConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The argument 1 is the schema version. RoomOpenHelper compares the hash stored in
    // room_master_table with the two hashes passed at the end of this constructor to decide
    // whether to create, migrate or only validate the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // These columns and constraints must match the TableInfo built in onValidateSchema
        // exactly, or opening an existing file fails validation. Booleans are stored as INTEGER
        // 0/1 and the float alpha as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SkinConfigEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `video_id` TEXT, `url` TEXT, `alpha` REAL NOT NULL, `used` INTEGER NOT NULL, `vxSwitch` INTEGER NOT NULL, `qqSwitch` INTEGER NOT NULL, `voiceSwitch` INTEGER NOT NULL, `videoPath` TEXT, `videoImg` TEXT, `videoName` TEXT, `addTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        // Because of the unique index, no two rows can share a non-null videoPath. SQLite treats
        // NULLs as distinct, so several rows may still have a null path.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SkinConfigEntity_videoPath` ON `SkinConfigEntity` (`videoPath`)");
        // Unlike SkinConfigEntity, _id here is not autoincrement, so the caller supplies it. The
        // DEFAULT values apply only when an insert omits the column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigurationEntity` (`_id` INTEGER NOT NULL, `enable_call_show` INTEGER NOT NULL DEFAULT 1, `enable_lock` INTEGER NOT NULL DEFAULT 1, `enable_lock_voice` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema hash that RoomOpenHelper reads on later opens. INSERT OR REPLACE
        // keeps this a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2d71787bb43b5b8490c4cc112760ff4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // A destructive migration runs this before createAllTables rebuilds the schema, and every
        // stored row is lost. Callbacks are told only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `SkinConfigEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigurationEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // Runs only when the file is new, after createAllTables, so registered callbacks can seed
        // data into empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stores the connection for the base class and sets up invalidation tracking on it before
        // the user callbacks see the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch returns a failure holding both descriptions, which Room
        // reports when the database is opened. In each Column, the fourth argument is the
        // primary-key position (1 for _id, 0 otherwise) and the fifth is the default value.
        final HashMap<String, TableInfo.Column> _columnsSkinConfigEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsSkinConfigEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("alpha", new TableInfo.Column("alpha", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("used", new TableInfo.Column("used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("vxSwitch", new TableInfo.Column("vxSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("qqSwitch", new TableInfo.Column("qqSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("voiceSwitch", new TableInfo.Column("voiceSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("videoImg", new TableInfo.Column("videoImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("videoName", new TableInfo.Column("videoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinConfigEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkinConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkinConfigEntity = new HashSet<TableInfo.Index>(1);
        // The comparison includes uniqueness and ASC order. An index that differs in either
        // respect makes validation fail.
        _indicesSkinConfigEntity.add(new TableInfo.Index("index_SkinConfigEntity_videoPath", true, Arrays.asList("videoPath"), Arrays.asList("ASC")));
        final TableInfo _infoSkinConfigEntity = new TableInfo("SkinConfigEntity", _columnsSkinConfigEntity, _foreignKeysSkinConfigEntity, _indicesSkinConfigEntity);
        final TableInfo _existingSkinConfigEntity = TableInfo.read(_db, "SkinConfigEntity");
        if (!_infoSkinConfigEntity.equals(_existingSkinConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SkinConfigEntity(com.dradavio.movefish.data.db.entity.SkinConfigEntity).\n"
                  + " Expected:\n" + _infoSkinConfigEntity + "\n"
                  + " Found:\n" + _existingSkinConfigEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigurationEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsConfigurationEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as strings, so "1", "1" and "0" must match the DEFAULT clauses in
        // createAllTables.
        _columnsConfigurationEntity.put("enable_call_show", new TableInfo.Column("enable_call_show", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationEntity.put("enable_lock", new TableInfo.Column("enable_lock", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationEntity.put("enable_lock_voice", new TableInfo.Column("enable_lock_voice", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigurationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigurationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigurationEntity = new TableInfo("ConfigurationEntity", _columnsConfigurationEntity, _foreignKeysConfigurationEntity, _indicesConfigurationEntity);
        final TableInfo _existingConfigurationEntity = TableInfo.read(_db, "ConfigurationEntity");
        if (!_infoConfigurationEntity.equals(_existingConfigurationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigurationEntity(com.dradavio.movefish.data.db.entity.ConfigurationEntity).\n"
                  + " Expected:\n" + _infoConfigurationEntity + "\n"
                  + " Found:\n" + _existingConfigurationEntity);
        }
        // Both tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e2d71787bb43b5b8490c4cc112760ff4", "08b4635d940044c8be96bea33f732d4b");
    // Uses the database name from the builder configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The two table names are the ones watched for writes. There are no FTS shadow tables or
    // views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SkinConfigEntity","ConfigurationEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SkinConfigEntity`");
      _db.execSQL("DELETE FROM `ConfigurationEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This step is in finally, so it runs after the transaction ends even when a DELETE threw.
      // The full WAL checkpoint writes pending pages into the main file so VACUUM can shrink it.
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs, so Room can check at build time that they
    // were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SkinConfigDao.class, SkinConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public SkinConfigDao getSkinConfigDao() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // under the lock stops two threads from each building a DAO.
    if (_skinConfigDao != null) {
      return _skinConfigDao;
    } else {
      synchronized(this) {
        if(_skinConfigDao == null) {
          _skinConfigDao = new SkinConfigDao_Impl(this);
        }
        return _skinConfigDao;
      }
    }
  }
}
