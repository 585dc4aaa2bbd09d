package com.calmelia.dxiaode.provider.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.calmelia.dxiaode.model.RandomPicDao;
import com.calmelia.dxiaode.model.RandomPicDao_Impl;
import com.calmelia.dxiaode.model.TurntableCategoryDao;
import com.calmelia.dxiaode.model.TurntableCategoryDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XDatabase_Impl extends XDatabase {
  private volatile TurntableCategoryDao _turntableCategoryDao;

  private volatile RandomPicDao _randomPicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column lists are exactly those the DAOs' SQL binds and reads; id is the autoincrement
        // key that nullif(?, 0) in the inserts relies on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `turntable_category` (`title` TEXT NOT NULL, `subTitleList` TEXT NOT NULL, `deleteSwitch` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_turntable_category_title` ON `turntable_category` (`title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `random_pic_category` (`title` TEXT, `deleteSwitch` INTEGER NOT NULL, `selectList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_random_pic_category_title` ON `random_pic_category` (`title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97287d6363d9ee27c7ccd627f866c478')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `turntable_category`");
        _db.execSQL("DROP TABLE IF EXISTS `random_pic_category`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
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
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTurntableCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsTurntableCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTurntableCategory.put("subTitleList", new TableInfo.Column("subTitleList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTurntableCategory.put("deleteSwitch", new TableInfo.Column("deleteSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTurntableCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTurntableCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTurntableCategory = new HashSet<TableInfo.Index>(1);
        _indicesTurntableCategory.add(new TableInfo.Index("index_turntable_category_title", true, Arrays.asList("title")));
        final TableInfo _infoTurntableCategory = new TableInfo("turntable_category", _columnsTurntableCategory, _foreignKeysTurntableCategory, _indicesTurntableCategory);
        final TableInfo _existingTurntableCategory = TableInfo.read(_db, "turntable_category");
        if (! _infoTurntableCategory.equals(_existingTurntableCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "turntable_category(com.calmelia.dxiaode.model.TurntableModel).\n"
                  + " Expected:\n" + _infoTurntableCategory + "\n"
                  + " Found:\n" + _existingTurntableCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsRandomPicCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsRandomPicCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomPicCategory.put("deleteSwitch", new TableInfo.Column("deleteSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomPicCategory.put("selectList", new TableInfo.Column("selectList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomPicCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRandomPicCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRandomPicCategory = new HashSet<TableInfo.Index>(1);
        _indicesRandomPicCategory.add(new TableInfo.Index("index_random_pic_category_title", true, Arrays.asList("title")));
        final TableInfo _infoRandomPicCategory = new TableInfo("random_pic_category", _columnsRandomPicCategory, _foreignKeysRandomPicCategory, _indicesRandomPicCategory);
        final TableInfo _existingRandomPicCategory = TableInfo.read(_db, "random_pic_category");
        if (! _infoRandomPicCategory.equals(_existingRandomPicCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "random_pic_category(com.calmelia.dxiaode.model.RandomPicModel).\n"
                  + " Expected:\n" + _infoRandomPicCategory + "\n"
                  + " Found:\n" + _existingRandomPicCategory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97287d6363d9ee27c7ccd627f866c478", "c26e10f80eb260f8051f8a98423efe76");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "turntable_category","random_pic_category");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `turntable_category`");
      _db.execSQL("DELETE FROM `random_pic_category`");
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
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room's init checks these against the builder's addTypeConverter instances, so each converter
    // named here must be provided and every provided one must be named.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TurntableCategoryDao.class, TurntableCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RandomPicDao.class, RandomPicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TurntableCategoryDao turntableCategoryDao() {
    if (_turntableCategoryDao != null) {
      return _turntableCategoryDao;
    } else {
      synchronized(this) {
        if(_turntableCategoryDao == null) {
          _turntableCategoryDao = new TurntableCategoryDao_Impl(this);
        }
        return _turntableCategoryDao;
      }
    }
  }

  @Override
  public RandomPicDao randomPicDao() {
    if (_randomPicDao != null) {
      return _randomPicDao;
    } else {
      synchronized(this) {
        if(_randomPicDao == null) {
          _randomPicDao = new RandomPicDao_Impl(this);
        }
        return _randomPicDao;
      }
    }
  }
}
