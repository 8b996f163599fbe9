/*
 * Builds the SQLite open helper for AppDatabase and answers Room's questions about its schema. On
 * a new file createAllTables makes the four tables and records the schema hash. On later opens
 * RoomOpenHelper compares the stored hash and version, runs migrations between onPreMigrate and
 * onPostMigrate, and checks the result with onValidateSchema. The invalidation tracker watches the
 * same four tables, and clearAllTables empties them. Each DAO getter creates its DAO once on first
 * use and then hands the same instance to every thread.
 */
package selmerex.com.diablostoragemanager.db;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import account.AccountDao;
import account.AccountDao_Impl;
import app.storage.ItemDao;
import app.storage.ItemDaoImpl;
import character.CharacterDao;
import character.CharacterDao_Impl;
import dao.TagDao;
import dao.TagDao_Impl;

/**
 * Room implementation of AppDatabase, version 3: it creates and checks the item, character,
 * account and tag tables and hands out one instance of each DAO. Room.databaseBuilder finds this
 * class by its name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Created lazily by getItemDao; volatile so the getter's unlocked first read sees a fully built
   * instance once another thread has stored it.
   */
  private volatile ItemDao _itemDao;

  /**
   * Same lazy, volatile pattern, filled by getCharacterDao.
   */
  private volatile CharacterDao _characterDao;

  /**
   * Same lazy, volatile pattern, filled by getAccountDao.
   */
  private volatile AccountDao _accountDao;

  /**
   * Same lazy, volatile pattern, filled by getTagDao.
   */
  private volatile TagDao _tagDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate version 3 must equal the @Database version, because RoomOpenHelper compares it with
    // the file's stored version to choose between create, migrate and plain open. Of the two
    // strings that close this call, the first must equal the identity hash that createAllTables
    // writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Columns, types and NOT NULL flags here must match the expectations in onValidateSchema,
        // or a file created by this code would fail its own check. IF NOT EXISTS keeps the
        // statement from failing when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemType` TEXT NOT NULL, `characterId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `socketCount` INTEGER NOT NULL, `memo` TEXT NOT NULL, `rune` TEXT NOT NULL, `count` INTEGER NOT NULL, `itemSubType` TEXT NOT NULL, `setItem` TEXT NOT NULL, `runeWordItem` TEXT NOT NULL, `onlyClass` TEXT NOT NULL, `charmKind` TEXT NOT NULL, `charmShape` TEXT NOT NULL, `jewelShape` TEXT NOT NULL, `keyKind` TEXT NOT NULL, `gemKind` TEXT NOT NULL, `isEthereal` INTEGER NOT NULL, `sellingPrice` INTEGER NOT NULL, `sellingStatus` TEXT NOT NULL, `tags` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `character` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `description` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tagId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL)");
        // room_master_table holds the single row whose identity hash Room reads on open; INSERT OR
        // REPLACE keeps it to one row when tables are recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd603d25209329d0ac2ea81b20888c1b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for destructive migration: the tables are dropped before the callbacks run, so
        // onDestructiveMigration sees a schema without them, and Room then recreates them.
        db.execSQL("DROP TABLE IF EXISTS `item`");
        db.execSQL("DROP TABLE IF EXISTS `character`");
        db.execSQL("DROP TABLE IF EXISTS `account`");
        db.execSQL("DROP TABLE IF EXISTS `tag`");
        // The field is copied to a local once so the loop walks one list; null means no callback
        // was added on the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables, so builder callbacks see the new, empty
        // tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The opened connection is stored and the invalidation tracker is prepared on it before
        // any builder callback is told of the open.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops any of Room's FTS content-sync triggers before migration steps run; when there are
        // none, nothing changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      /**
       * Compares each table with the entity it stores. Default values are not compared, so the
       * columns that the migrations add with a default match the entity's.
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 21 matches the column count. In each Column, true means NOT NULL, and the
        // number is the position in the primary key: 1 for itemId, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(21);
        _columnsItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("socketCount", new TableInfo.Column("socketCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("memo", new TableInfo.Column("memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("rune", new TableInfo.Column("rune", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("itemSubType", new TableInfo.Column("itemSubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("setItem", new TableInfo.Column("setItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("runeWordItem", new TableInfo.Column("runeWordItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("onlyClass", new TableInfo.Column("onlyClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("charmKind", new TableInfo.Column("charmKind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("charmShape", new TableInfo.Column("charmShape", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("jewelShape", new TableInfo.Column("jewelShape", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("keyKind", new TableInfo.Column("keyKind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("gemKind", new TableInfo.Column("gemKind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("isEthereal", new TableInfo.Column("isEthereal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("sellingPrice", new TableInfo.Column("sellingPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("sellingStatus", new TableInfo.Column("sellingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so an existing table that carries a foreign key or an index does
        // not compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        // Reads the columns, keys and indices that the table actually has in the file.
        final TableInfo _existingItem = TableInfo.read(db, "item");
        // Validation stops at the first table that differs, so only that table is reported; Room
        // then fails the open with this text, which holds both schemas.
        if (!_infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "item(ItemEntity).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // Same check for character: four columns, with id as the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsCharacter = new HashMap<String, TableInfo.Column>(4);
        _columnsCharacter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacter = new TableInfo("character", _columnsCharacter, _foreignKeysCharacter, _indicesCharacter);
        final TableInfo _existingCharacter = TableInfo.read(db, "character");
        if (!_infoCharacter.equals(_existingCharacter)) {
          return new RoomOpenHelper.ValidationResult(false, "character(CharacterEntity).\n"
                  + " Expected:\n" + _infoCharacter + "\n"
                  + " Found:\n" + _existingCharacter);
        }
        // Same check for account: three columns, with id as the primary key.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(3);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(AccountEntity).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Same check for tag: two columns, with tagId as the primary key.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(2);
        _columnsTag.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(TagEntity).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dd603d25209329d0ac2ea81b20888c1b", "dffb2a79d2f18119c45d78147e30d9e1");
    // config.name is the file name given to the builder, and the open-helper factory chosen there
    // turns this configuration into the helper behind every connection.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only writes to the
    // four named tables reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "item", "character", "account", "tag");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together; if one of them throws, endTransaction rolls all of them
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `character`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `tag`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Because it runs in finally, this also runs after a failed delete. A full WAL checkpoint
      // writes committed pages into the main file. SQLite rejects VACUUM inside a transaction, so
      // the file is compacted only when no caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No DAO needs a converter handed to the builder: ItemDaoImpl makes its own TagConverter.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, new ArrayList<Class<?>>());
    // Each generated DAO lists the converters it needs handed in through the builder, and Room
    // checks them against the ones supplied.
    _typeConvertersMap.put(CharacterDao.class, CharacterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or steps are declared, so Room receives empty collections here and
    // in getAutoMigrations.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ItemDao getItemDao() {
    // Once the DAO exists, this path needs no lock. Inside the lock the null check is repeated, so
    // two threads arriving together still build only one ItemDaoImpl.
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDaoImpl(this);
        }
        return _itemDao;
      }
    }
  }

  @Override
  public CharacterDao getCharacterDao() {
    // Same double-checked pattern; all four getters lock this same object, so their first
    // creations run one at a time.
    if (_characterDao != null) {
      return _characterDao;
    } else {
      synchronized(this) {
        if(_characterDao == null) {
          _characterDao = new CharacterDao_Impl(this);
        }
        return _characterDao;
      }
    }
  }

  @Override
  public AccountDao getAccountDao() {
    // Same double-checked creation as getItemDao.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public TagDao getTagDao() {
    // Same double-checked creation as getItemDao.
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }
}
