/*
 * Stores, updates and loads item rows for a Room database, turning each row into an ItemEntity and
 * back, with every call run through CoroutinesRoom.execute so the caller gets its result through a
 * coroutine continuation. Writes use one insertion adapter and six shared statements (five UPDATEs
 * and one DELETE) built in the constructor; each write binds its arguments, runs inside a database
 * transaction, then hands its statement back for reuse. Reads bind a pooled RoomSQLiteQuery, find
 * column positions by name, rebuild entities field by field, and close the cursor and release the
 * query in a finally block. Enum columns hold the constant's name, written by the toString
 * converters and read by the fromString converters near the end, and the tag list passes through
 * one TagConverter both ways, so whatever one path writes the other path must be able to read.
 */
package app.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import selmerex.com.diablostoragemanager.constants.CharacterClass;
import selmerex.com.diablostoragemanager.constants.CharmKind;
import selmerex.com.diablostoragemanager.constants.CharmShape;
import selmerex.com.diablostoragemanager.constants.GemKind;
import selmerex.com.diablostoragemanager.constants.ItemSubType;
import selmerex.com.diablostoragemanager.constants.ItemType;
import selmerex.com.diablostoragemanager.constants.JewelShape;
import selmerex.com.diablostoragemanager.constants.KeyKind;
import selmerex.com.diablostoragemanager.constants.Rune;
import selmerex.com.diablostoragemanager.constants.RuneWordItem;
import selmerex.com.diablostoragemanager.constants.SellingStatus;
import selmerex.com.diablostoragemanager.constants.SetItem;
import selmerex.com.diablostoragemanager.db.tag.TagEntity;

import converters.TagConverter;

import kotlin.coroutines.Continuation;

/**
 * Every field is final and set during construction, and none is reassigned afterwards; per-call
 * state such as an acquired statement, a bound query or an open cursor lives only in locals of the
 * method that uses it, and each method gives it back before it returns or throws.
 */
public final class ItemDaoImpl implements ItemDao {
  /**
   * Every statement, query and cursor in the class is built on this database, and the write
   * methods open and close their transactions on it, so the insert and every update share the same
   * transaction handling.
   */
  public final RoomDatabase __db;

  /**
   * Drives insertItem; its createQuery text and its bind override must list the 21 columns in the
   * same order, because bind fills placeholders by position, not by name.
   */
  public final EntityInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;

  /**
   * One converter serves every direction: toTagString turns a tag list into the single text value
   * of the tags column for the insert, replaceTags and updateTags, and toTagList rebuilds the list
   * in every read. Both calls have to agree on the format, or a list written by one path comes
   * back different when read by another.
   */
  public final TagConverter tagConverter = new TagConverter();

  /**
   * Each SharedSQLiteStatement holds one compiled statement for reuse. acquire returns the cached
   * statement when no other call holds it, and release marks it free again, so a method that
   * skipped release would make every later acquire compile a fresh statement. This one serves
   * updateCount.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCount;

  /**
   * Serves delete; it is the only statement here that removes rows rather than rewriting columns.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Its query writes only the tags column; characterId and accountId appear solely in the WHERE
   * clause next to itemId, so a row changes only when all three ids match. It serves replaceTags.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTagsAndCharacter;

  /**
   * Writes the tags column matched on itemId alone, with no check on character or account; it
   * serves updateTags.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTags;

  /**
   * Writes sellingStatus and sellingPrice in a single UPDATE, so one call always changes both
   * columns of the row together; it serves updateSellingStatus.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSellingStatus;

  /**
   * Rewrites only characterId for the row with the given itemId, leaving accountId and every other
   * column unchanged; it serves updateCharacter.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCharacter;

  /**
   * Only creates the adapter and statement objects; createQuery is not called here, so no SQL is
   * compiled until a method first acquires the adapter or statement, and building the DAO does not
   * touch the database.
   */
  public ItemDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
      // OR REPLACE means that when the new row breaks a uniqueness constraint, the existing
      // conflicting row is deleted and this one written, rather than the insert failing; callers
      // therefore use the same insert both to add an item and to overwrite one.
      @Override
      protected String createQuery() {
        // an itemId of 0 is stored as NULL so SQLite assigns a new id
        return "INSERT OR REPLACE INTO `item` (`itemId`,`itemType`,`characterId`,`accountId`,`socketCount`,`memo`,`rune`,`count`,`itemSubType`,`setItem`,`runeWordItem`,`onlyClass`,`charmKind`,`charmShape`,`jewelShape`,`keyKind`,`gemKind`,`isEthereal`,`sellingPrice`,`sellingStatus`,`tags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 21 placeholders in the column order of createQuery. Index 1 gets the raw itemId,
      // which nullif in the SQL then turns into NULL when it is 0: itemId 0 binds 0 and SQLite
      // chooses a new id, while itemId 7 binds 7 and, through OR REPLACE, replaces any row that
      // conflicts with it.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ItemEntity entity) {
        // itemId is a primitive int bound as a number; the turn from 0 to NULL happens in SQL
        // through nullif, not in Java.
        statement.bindLong(1, entity.getItemId());
        final String _tmp;
        // Each enum field is turned into its constant's name by a converter further down; a null
        // enum yields a null string, which the following branch binds as SQL NULL rather than
        // passing null to bindString.
        _tmp = __ItemType_toString(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // characterId, accountId and socketCount come from int getters, so they are always bound
        // as numbers and never as NULL.
        statement.bindLong(3, entity.getCharacterId());
        statement.bindLong(4, entity.getAccountId());
        statement.bindLong(5, entity.getSocketCount());
        // memo needs no converter; a null memo is stored as NULL, and every reader checks isNull
        // before getString, so it comes back as null again.
        if (entity.getMemo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMemo());
        }
        final String _tmp_1;
        // Rune is stored the same way as itemType: by name, or NULL when the entity holds no Rune
        // object at all, which differs from storing the name of Rune.NONE.
        _tmp_1 = __Rune_toString(entity.getRune());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // count is bound as a plain number; the insert does not limit it, so whatever the entity
        // holds, including 0 or a negative value, is written.
        statement.bindLong(8, entity.getCount());
        final String _tmp_2;
        // Sub-type, set item, rune word, class, charm kind and shape, jewel shape, key kind and
        // gem kind all follow the same pattern: convert to a name, bind NULL for null, otherwise
        // bind the text, at indices 9 through 17.
        _tmp_2 = __ItemSubType_toString(entity.getItemSubType());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __SetItem_toString(entity.getSetItem());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __RuneWordItem_toString(entity.getRuneWordItem());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        // The onlyClass property is written into the onlyClass column through the CharacterClass
        // converter; the readers pass this same column back through __CharacterClass_fromString.
        _tmp_5 = __CharacterClass_toString(entity.getOnlyClass());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __CharmKind_toString(entity.getCharmKind());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __CharmShape_toString(entity.getCharmShape());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __JewelShape_toString(entity.getJewelShape());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_8);
        }
        final String _tmp_9;
        // The keyKind text written here is the same text findByKeyKind binds as its filter, which
        // is why a lookup by KeyKind finds rows stored by this insert.
        _tmp_9 = __KeyKind_toString(entity.getKeyKind());
        if (_tmp_9 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_9);
        }
        final String _tmp_10;
        // Likewise the gemKind text must match what findByGemKind binds, since both go through
        // __GemKind_toString.
        _tmp_10 = __GemKind_toString(entity.getGemKind());
        if (_tmp_10 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_10);
        }
        final int _tmp_11;
        // The boolean is stored as 1 or 0; readers turn any non-zero value back into true, so a
        // stored 2 would also read as ethereal.
        _tmp_11 = entity.isEthereal() ? 1 : 0;
        statement.bindLong(18, _tmp_11);
        // sellingPrice is bound as a number here, and updateSellingStatus can later rewrite it
        // together with sellingStatus.
        statement.bindLong(19, entity.getSellingPrice());
        final String _tmp_12;
        // The status text stored here is what findBySellingStatuses compares in its IN list, so
        // both sides go through __SellingStatus_toString.
        _tmp_12 = __SellingStatus_toString(entity.getSellingStatus());
        if (_tmp_12 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_12);
        }
        final String _tmp_13;
        // The tag list becomes one text value through the shared converter; if the converter
        // returns null, index 21 is set to NULL, and the readers later hand that null back to
        // toTagList.
        _tmp_13 = tagConverter.toTagString(entity.getTags());
        if (_tmp_13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_13);
        }
      }
    };
    // Each createQuery here only returns SQL text; the matching method further down binds its
    // placeholders by index, left to right, so the order of the ? marks and the order of the binds
    // have to stay in step.
    this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new count and 2 to 4 are characterId, accountId and itemId;
        // updateCount binds them in exactly this order, so reordering the SQL means reordering
        // those binds.
        final String _query = "update item set count=? where characterId=? and accountId=? and itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on itemId only, whatever character or account owns the row; an itemId that
        // matches no row changes nothing and raises no error.
        final String _query = "delete from item where itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTagsAndCharacter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the tag text and 2 to 4 are the three ids that must all match, bound in
        // that order by replaceTags.
        final String _query = "update item set tags=? where characterId=? and accountId=? and itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the tag text and 2 is the itemId, bound in that order by updateTags.
        final String _query = "update item set tags=? where itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSellingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status first, then price, then the itemId filter; updateSellingStatus binds indices 1 to
        // 3 in that order.
        final String _query = "update item set sellingStatus=?, sellingPrice=? where itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCharacter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new characterId and 2 the itemId filter, matching the bind order in
        // updateCharacter.
        final String _query = "update item set characterId=? where itemId=?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert as a coroutine; the true argument tells CoroutinesRoom this is a transactional
   * write. The Object handed back to the Java caller is either Unit or the coroutine suspension
   * marker, and arg1 receives Unit once the insert has committed, or the exception if it fails.
   */
  @Override
  public Object insertItem(final ItemEntity item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the insert and closed in finally, so an exception
        // thrown while binding or inserting leaves it unmarked and endTransaction rolls it back
        // instead of keeping a half-done write.
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemEntity.insert(item);
          // Reached only when insert returned normally; without this mark endTransaction would
          // roll the new row back even though no error occurred.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Sets count on the one row whose characterId, accountId and itemId all match. If any of the
   * three differs, for example because the item now belongs to another character, no row is
   * touched and the call still completes with Unit. Any int, including 0 or a negative number, is
   * written as given.
   */
  @Override
  public Object updateCount(final int characterId, final int accountId, final int itemId,
      final int cnt, final Continuation<? super Unit> arg4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All four values are bound before the transaction starts; the acquired statement is held
        // until the finally block releases it, so no other call gets this same statement while it
        // is in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cnt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, characterId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
          // The number of changed rows that executeUpdateDelete returns is not kept, so the caller
          // cannot tell whether a row matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release, so the statement is handed back only after the
          // transaction has committed or rolled back; the finally block does both even when the
          // update throws.
          __db.endTransaction();
          __preparedStmtOfUpdateCount.release(_stmt);
        }
      }
    }, arg4);
  }

  /**
   * Removes the row with this itemId inside a transaction, whoever owns it; deleting an id that is
   * absent or already removed is a silent no-op, so calling it twice is harmless.
   */
  @Override
  public Object delete(final int itemId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only itemId is bound; the statement is released in finally together with ending the
        // transaction, the same order updateCount uses.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Overwrites the whole tags value of one row matched on character, account and item; the new
   * list is not merged with the stored one, so passing a one-element list leaves exactly that one
   * tag in the row.
   */
  @Override
  public Object replaceTags(final int characterId, final int accountId, final int itemId,
      final List<TagEntity> tags, final Continuation<? super Unit> arg4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTagsAndCharacter.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The list is converted inside the callable, on the thread that runs the write, and a null
        // result from the converter is bound as NULL rather than as text.
        _tmp = tagConverter.toTagString(tags);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, characterId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, itemId);
        // As in the other writes, binding is done before the transaction, and the transaction only
        // frames the single UPDATE.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTagsAndCharacter.release(_stmt);
        }
      }
    }, arg4);
  }

  /**
   * Same as replaceTags but matched on itemId alone, so it changes the row whichever character or
   * account currently owns it.
   */
  @Override
  public Object updateTags(final int itemId, final List<TagEntity> tags,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTags.acquire();
        int _argIndex = 1;
        final String _tmp;
        // Uses the same converter as the insert and replaceTags, so all three writers store tags
        // in one format that every reader's toTagList call must accept.
        _tmp = tagConverter.toTagString(tags);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTags.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Writes status and price together in one UPDATE inside one transaction, so after a successful
   * call both columns reflect this call. A null status is stored as NULL, which the readers turn
   * back into null rather than SellingStatus.NONE.
   */
  @Override
  public Object updateSellingStatus(final int itemId, final SellingStatus sellingStatus,
      final int sellingPrice, final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSellingStatus.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The status becomes its constant name, the same text findBySellingStatuses later compares
        // in its IN list.
        _tmp = __SellingStatus_toString(sellingStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The price is bound as given; nothing here ties it to the status, so a caller can set
        // NONE with a non-zero price.
        _stmt.bindLong(_argIndex, sellingPrice);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSellingStatus.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Moves one item to another character by rewriting characterId; accountId is not changed or
   * checked, and an itemId that matches nothing leaves the table as it was.
   */
  @Override
  public Object updateCharacter(final int itemId, final int newCharacterId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // newCharacterId goes to placeholder 1 and itemId to placeholder 2, matching the
        // SET-then-WHERE order of the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCharacter.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newCharacterId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCharacter.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Loads the row with this itemId, or null. The pooled query is acquired and bound on the calling
   * thread before execute; the callable runs it with false for inTransaction, maps at most one row
   * and frees the cursor and query in finally.
   */
  @Override
  public Object findById(final int itemId,
      final Continuation<? super ItemEntity> arg1) {
    final String _sql = "select * from item where itemId=?";
    // The 1 must equal the number of ? marks in _sql; acquire returns a pooled query sized for
    // that many arguments, and release in the callable's finally gives it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ItemEntity>() {
      @Override
      public ItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, before any row is read, so the reads below
          // work whatever order select * returns the columns in.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          final ItemEntity _result;
          // moveToFirst returns false on an empty result, and the method then yields null; if more
          // than one row had this itemId, only the first would be turned into an entity.
          if(_cursor.moveToFirst()) {
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp;
            // getString returns null for a NULL column and every fromString converter passes null
            // straight through, so enum columns need no isNull check; non-null text that names no
            // known constant throws and fails the whole read.
            _tmp = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            // memo and tags are the two columns read with an explicit isNull check before
            // getString, so a NULL value becomes a Java null rather than whatever getString would
            // otherwise produce.
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_1);
            final int _tmpCount;
            // Int columns use getInt, which yields 0 for a NULL value instead of failing, so a
            // NULL count or socketCount reads as 0.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_2);
            final SetItem _tmpSetItem;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_3);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_4);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_5);
            final CharmKind _tmpCharmKind;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_6);
            final CharmShape _tmpCharmShape;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_7);
            final JewelShape _tmpJewelShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_8);
            final KeyKind _tmpKeyKind;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_9);
            final GemKind _tmpGemKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_10);
            final boolean _tmpIsEthereal;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsEthereal);
            // Any non-zero stored value becomes true and only 0 becomes false, mirroring the 1 or
            // 0 the insert writes.
            _tmpIsEthereal = _tmp_11 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_12);
            final List<TagEntity> _tmpTags;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTags);
            }
            // A NULL tags column is handed to toTagList as null; whether that becomes an empty
            // list or null is decided inside TagConverter.
            _tmpTags = tagConverter.toTagList(_tmp_13);
            // Arguments follow the ItemEntity constructor order, which is also the insert's column
            // order; swapping two same-typed arguments, such as characterId and accountId, would
            // still compile and silently mix up the two fields.
            _result = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query sit in finally, so an
          // IllegalArgumentException from a converter still frees both before it reaches the
          // caller's continuation.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Like findById but also requires characterId and accountId to match, so an item id that exists
   * only under another character or account returns null rather than that row.
   */
  @Override
  public Object findItem(final int characterId, final int accountId, final int itemId,
      final Continuation<? super ItemEntity> arg3) {
    final String _sql = "select * from item where characterId=? and accountId=? and itemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind indices 1 to 3 follow the ? order in _sql: character, account, then item; the query was
    // acquired with exactly three arguments.
    _statement.bindLong(_argIndex, characterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ItemEntity>() {
      @Override
      public ItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          final ItemEntity _result;
          // Only the first matching row is mapped; since itemId is one of the filters, at most the
          // rows sharing that id can match.
          if(_cursor.moveToFirst()) {
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_1);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_2);
            final SetItem _tmpSetItem;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_3);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_4);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_5);
            final CharmKind _tmpCharmKind;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_6);
            final CharmShape _tmpCharmShape;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_7);
            final JewelShape _tmpJewelShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_8);
            final KeyKind _tmpKeyKind;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_9);
            final GemKind _tmpGemKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_10);
            final boolean _tmpIsEthereal;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_11 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_12);
            final List<TagEntity> _tmpTags;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_13);
            // Built exactly as in findById, so a change to the entity's columns has to be made in
            // every reader here, not just one.
            _result = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  /**
   * Returns the first item of the given key kind for one character and account, or null. Without
   * an ORDER BY, which of several matching rows comes first is left to SQLite.
   */
  @Override
  public Object findByKeyKind(final int characterId, final int accountId,
      final KeyKind keyKind, final Continuation<? super ItemEntity> arg3) {
    final String _sql = "select * from item where characterId=? and accountId=? and keyKind=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, characterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    final String _tmp;
    // A null keyKind is bound as NULL; in SQL keyKind=NULL is never true, so the query then
    // matches no row at all, even rows whose keyKind column is NULL, and the result is null.
    _tmp = __KeyKind_toString(keyKind);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ItemEntity>() {
      @Override
      public ItemEntity call() throws Exception {
        // The three arguments were bound before execute, so the callable only runs the query and
        // maps the first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          final ItemEntity _result;
          // The same single-row mapping as findById; note the temporaries are numbered one higher
          // because _tmp already holds the bound key kind text.
          if(_cursor.moveToFirst()) {
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp_1);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_3);
            final SetItem _tmpSetItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_4);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_5);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_6);
            final CharmKind _tmpCharmKind;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_7);
            final CharmShape _tmpCharmShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_8);
            final JewelShape _tmpJewelShape;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_9);
            final KeyKind _tmpKeyKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_10);
            final GemKind _tmpGemKind;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_11);
            final boolean _tmpIsEthereal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_12 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_13);
            final List<TagEntity> _tmpTags;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_14);
            // The entity is built from the row found, so its keyKind comes from the column, not
            // from the keyKind argument, though the filter makes them equal.
            _result = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  /**
   * Returns the first item of the given gem kind for one character and account, or null; like
   * findByKeyKind, it gives back one row even if several share that gem kind.
   */
  @Override
  public Object findByGemKind(final int characterId, final int accountId,
      final GemKind gemKind, final Continuation<? super ItemEntity> arg3) {
    final String _sql = "select * from item where characterId=? and accountId=? and gemKind=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, characterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    final String _tmp;
    // Converted by the same converter the insert uses, so e.g. GemKind.PERFECT_RUBY is searched
    // for as the text PERFECT_RUBY; a null gemKind binds NULL and matches nothing.
    _tmp = __GemKind_toString(gemKind);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ItemEntity>() {
      @Override
      public ItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          final ItemEntity _result;
          // Zero rows yields null; otherwise the first row is mapped column by column as in the
          // other single-row readers.
          if(_cursor.moveToFirst()) {
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp_1);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_3);
            final SetItem _tmpSetItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_4);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_5);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_6);
            final CharmKind _tmpCharmKind;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_7);
            final CharmShape _tmpCharmShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_8);
            final JewelShape _tmpJewelShape;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_9);
            final KeyKind _tmpKeyKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_10);
            final GemKind _tmpGemKind;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_11);
            final boolean _tmpIsEthereal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_12 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_13);
            final List<TagEntity> _tmpTags;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_14);
            _result = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor close and query release happen even if mapping the row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  /**
   * Loads every row in the table with no filter and no ORDER BY, so the list order is whatever
   * SQLite yields; an empty table gives an empty list, never null.
   */
  @Override
  public Object findAll(final Continuation<? super List<ItemEntity>> arg1) {
    final String _sql = "select * from item";
    // Acquired with zero arguments because the SQL has no placeholders; nothing is bound before
    // execute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          // Sized to the cursor's row count up front; the cursor starts before the first row, so
          // the first moveToNext lands on row one and the loop visits each row exactly once.
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_1);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_2);
            final SetItem _tmpSetItem;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_3);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_4);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_5);
            final CharmKind _tmpCharmKind;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_6);
            final CharmShape _tmpCharmShape;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_7);
            final JewelShape _tmpJewelShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_8);
            final KeyKind _tmpKeyKind;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_9);
            final GemKind _tmpGemKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_10);
            final boolean _tmpIsEthereal;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_11 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_12);
            final List<TagEntity> _tmpTags;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_13);
            _item = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
            // Each row becomes a new ItemEntity appended in cursor order; no de-duplication is
            // done, so the list has one entry per row.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Release happens only after the loop has finished or thrown, so a failed conversion
          // part way still leaves no open cursor.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns the first item holding the given rune for one character and account, or null; the
   * filter value arrives as value and is converted to its constant name before binding.
   */
  @Override
  public Object findByRune(final int characterId, final int accountId, final Rune value,
      final Continuation<? super ItemEntity> arg3) {
    final String _sql = "select * from item where characterId=? and accountId=? and rune=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, characterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    final String _tmp;
    // A null value binds NULL, which rune=? can never match, so the result is null even when rows
    // store NULL in rune.
    _tmp = __Rune_toString(value);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ItemEntity>() {
      @Override
      public ItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          final ItemEntity _result;
          // Only the first matching row is used; a second row with the same rune for the same
          // character and account would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp_1);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_3);
            final SetItem _tmpSetItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_4);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_5);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_6);
            final CharmKind _tmpCharmKind;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_7);
            final CharmShape _tmpCharmShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_8);
            final JewelShape _tmpJewelShape;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_9);
            final KeyKind _tmpKeyKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_10);
            final GemKind _tmpGemKind;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_11);
            final boolean _tmpIsEthereal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_12 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_13);
            final List<TagEntity> _tmpTags;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_14);
            // Mapping is identical to the other readers, so the returned entity's rune is taken
            // from the row rather than from the argument.
            _result = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  /**
   * Returns every item of one account with the given item type, across all characters of that
   * account. findByAccountAndType further down runs the same SQL and mapping, so both return the
   * same rows for the same arguments.
   */
  @Override
  public Object findItemsByType(final int accountId, final ItemType itemType,
      final Continuation<? super List<ItemEntity>> arg2) {
    final String _sql = "select * from item where accountId=? and itemType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    final String _tmp;
    // A null itemType binds NULL, which itemType=? never matches, so the result is an empty list
    // rather than the rows with a NULL type.
    _tmp = __ItemType_toString(itemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          // An empty result gives an empty list, and the list follows the cursor's row order
          // because the SQL has no ORDER BY.
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp_1);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_3);
            final SetItem _tmpSetItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_4);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_5);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_6);
            final CharmKind _tmpCharmKind;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_7);
            final CharmShape _tmpCharmShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_8);
            final JewelShape _tmpJewelShape;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_9);
            final KeyKind _tmpKeyKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_10);
            final GemKind _tmpGemKind;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_11);
            final boolean _tmpIsEthereal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_12 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_13);
            final List<TagEntity> _tmpTags;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_14);
            // Each entity is built from its own row, so items of different characters within the
            // account keep their own characterId.
            _item = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Filters on characterId only; accountId is not checked, so if the same characterId value
   * appears under several accounts, items from all of them come back together.
   */
  @Override
  public Object findByCharacter(final int characterId,
      final Continuation<? super List<ItemEntity>> arg1) {
    final String _sql = "select * from item where characterId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument is bound before execute; the query was acquired for exactly one
    // argument.
    _statement.bindLong(_argIndex, characterId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          // Every row for the character is mapped, in whatever order SQLite returns them, into a
          // list that is empty when the character has no items.
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_1);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_2);
            final SetItem _tmpSetItem;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_3);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_4);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_5);
            final CharmKind _tmpCharmKind;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_6);
            final CharmShape _tmpCharmShape;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_7);
            final JewelShape _tmpJewelShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_8);
            final KeyKind _tmpKeyKind;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_9);
            final GemKind _tmpGemKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_10);
            final boolean _tmpIsEthereal;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_11 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_12);
            final List<TagEntity> _tmpTags;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_13);
            // The constructor call and its argument order are the same as in every other reader
            // here.
            _item = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns every item of one account with the given item type; it runs the same SQL as
   * findItemsByType, and a null itemType again yields an empty list.
   */
  @Override
  public Object findByAccountAndType(final int accountId, final ItemType itemType,
      final Continuation<? super List<ItemEntity>> arg2) {
    final String _sql = "select * from item where accountId=? and itemType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    final String _tmp;
    // itemType becomes its constant name, e.g. ItemType.RUNE_WORD is matched as the text
    // RUNE_WORD.
    _tmp = __ItemType_toString(itemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          // Rows are mapped one after another in cursor order; nothing here sorts them.
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp_1);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_3);
            final SetItem _tmpSetItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_4);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_5);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_6);
            final CharmKind _tmpCharmKind;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_7);
            final CharmShape _tmpCharmShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_8);
            final JewelShape _tmpJewelShape;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_9);
            final KeyKind _tmpKeyKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_10);
            final GemKind _tmpGemKind;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_11);
            final boolean _tmpIsEthereal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_12 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_13);
            final List<TagEntity> _tmpTags;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_14);
            _item = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Builds the IN list when called, since its length depends on the argument, and the list must
   * not be null because size() is read first. For example [SALE, INQUIRY] gives in (?,?), an
   * argument count of 2, and binds SALE at 1 and INQUIRY at 2. An empty list gives in (), which
   * SQLite accepts and which matches nothing, so the result is an empty list.
   */
  @Override
  public Object findBySellingStatuses(final List<? extends SellingStatus> statuses,
      final Continuation<? super List<ItemEntity>> arg1) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from item where sellingStatus in (");
    final int _inputSize = statuses.size();
    // one comma-separated placeholder per status
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      // The comma is left out after the last placeholder: for three statuses _i runs 0, 1, 2 and
      // commas follow only 0 and 1, giving ?,?,?.
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    // Rows come back grouped by character, then by the other columns. Because enum columns hold
    // constant names, ordering inside a column is alphabetical by name, not by declaration order:
    // MAGIC sorts before NONE, RARE and SET, and NULL values come before any name.
    _stringBuilder.append(") order by characterId, itemType, setItem, itemSubType, rune, gemKind, jewelShape, charmKind");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before or after the IN list, so the argument count is exactly the
    // number of statuses, and acquire sizes the pooled query to match.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex starts at 1 and goes up once per status, so binds line up with the placeholders in
    // list order; a null element binds NULL, which IN never matches, so it adds no rows. A
    // duplicate status just repeats a value and returns no row twice.
    for (SellingStatus _item : statuses) {
      final String _tmp;
      _tmp = __SellingStatus_toString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndex(_cursor, "characterId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfSocketCount = CursorUtil.getColumnIndex(_cursor, "socketCount");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndex(_cursor, "memo");
          final int _cursorIndexOfRune = CursorUtil.getColumnIndex(_cursor, "rune");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfItemSubType = CursorUtil.getColumnIndex(_cursor, "itemSubType");
          final int _cursorIndexOfSetItem = CursorUtil.getColumnIndex(_cursor, "setItem");
          final int _cursorIndexOfRuneWordItem = CursorUtil.getColumnIndex(_cursor, "runeWordItem");
          final int _cursorIndexOfOnlyClass = CursorUtil.getColumnIndex(_cursor, "onlyClass");
          final int _cursorIndexOfCharmKind = CursorUtil.getColumnIndex(_cursor, "charmKind");
          final int _cursorIndexOfCharmShape = CursorUtil.getColumnIndex(_cursor, "charmShape");
          final int _cursorIndexOfJewelShape = CursorUtil.getColumnIndex(_cursor, "jewelShape");
          final int _cursorIndexOfKeyKind = CursorUtil.getColumnIndex(_cursor, "keyKind");
          final int _cursorIndexOfGemKind = CursorUtil.getColumnIndex(_cursor, "gemKind");
          final int _cursorIndexOfIsEthereal = CursorUtil.getColumnIndex(_cursor, "isEthereal");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
          final int _cursorIndexOfSellingStatus = CursorUtil.getColumnIndex(_cursor, "sellingStatus");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          // Rows are mapped in the ORDER BY sequence and appended in that same order, so the list
          // keeps the character-then-type grouping.
          while(_cursor.moveToNext()) {
            final ItemEntity _item_1;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final ItemType _tmpItemType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItemType);
            _tmpItemType = __ItemType_fromString(_tmp_1);
            final int _tmpCharacterId;
            _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final int _tmpSocketCount;
            _tmpSocketCount = _cursor.getInt(_cursorIndexOfSocketCount);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Rune _tmpRune;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRune);
            _tmpRune = __Rune_fromString(_tmp_2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ItemSubType _tmpItemSubType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfItemSubType);
            _tmpItemSubType = __ItemSubType_fromString(_tmp_3);
            final SetItem _tmpSetItem;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSetItem);
            _tmpSetItem = __SetItem_fromString(_tmp_4);
            final RuneWordItem _tmpRuneWordItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRuneWordItem);
            _tmpRuneWordItem = __RuneWordItem_fromString(_tmp_5);
            final CharacterClass _tmpOnlyClass;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOnlyClass);
            _tmpOnlyClass = __CharacterClass_fromString(_tmp_6);
            final CharmKind _tmpCharmKind;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCharmKind);
            _tmpCharmKind = __CharmKind_fromString(_tmp_7);
            final CharmShape _tmpCharmShape;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCharmShape);
            _tmpCharmShape = __CharmShape_fromString(_tmp_8);
            final JewelShape _tmpJewelShape;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfJewelShape);
            _tmpJewelShape = __JewelShape_fromString(_tmp_9);
            final KeyKind _tmpKeyKind;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfKeyKind);
            _tmpKeyKind = __KeyKind_fromString(_tmp_10);
            final GemKind _tmpGemKind;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfGemKind);
            _tmpGemKind = __GemKind_fromString(_tmp_11);
            final boolean _tmpIsEthereal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEthereal);
            _tmpIsEthereal = _tmp_12 != 0;
            final int _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getInt(_cursorIndexOfSellingPrice);
            final SellingStatus _tmpSellingStatus;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfSellingStatus);
            _tmpSellingStatus = __SellingStatus_fromString(_tmp_13);
            final List<TagEntity> _tmpTags;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = tagConverter.toTagList(_tmp_14);
            // The entity is built from the row, so its sellingStatus is whichever listed status
            // matched.
            _item_1 = new ItemEntity(_tmpItemId,_tmpItemType,_tmpCharacterId,_tmpAccountId,_tmpSocketCount,_tmpMemo,_tmpRune,_tmpCount,_tmpItemSubType,_tmpSetItem,_tmpRuneWordItem,_tmpOnlyClass,_tmpCharmKind,_tmpCharmShape,_tmpJewelShape,_tmpKeyKind,_tmpGemKind,_tmpIsEthereal,_tmpSellingPrice,_tmpSellingStatus,_tmpTags);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Turns an ItemType into the text stored in itemType, which is exactly the constant's name; null
   * maps to null so the column gets NULL. __ItemType_fromString must list the same names, or a
   * value written here could not be read back.
   */
  public final String __ItemType_toString(final ItemType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case SET: {
        return "SET";
      }
      case UNIQUE: {
        return "UNIQUE";
      }
      case RARE: {
        return "RARE";
      }
      case NORMAL: {
        return "NORMAL";
      }
      case RUNE: {
        return "RUNE";
      }
      case MAGIC: {
        return "MAGIC";
      }
      case RUNE_WORD: {
        return "RUNE_WORD";
      }
      case CRAFT: {
        return "CRAFT";
      }
      case JEWEL: {
        return "JEWEL";
      }
      case CHARM: {
        return "CHARM";
      }
      case GEM: {
        return "GEM";
      }
      case KEY: {
        return "KEY";
      }
      case ETC: {
        return "ETC";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        // Reached only by an ItemType constant with no case above; the exception then aborts the
        // insert or query that called this converter.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Stores RUNE_1 through RUNE_33 and NONE under their own names. Renaming a constant changes what
   * new rows store while old rows keep the old text, which __Rune_fromString would then reject
   * when reading them.
   */
  public final String __Rune_toString(final Rune _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case RUNE_1: {
        return "RUNE_1";
      }
      case RUNE_2: {
        return "RUNE_2";
      }
      case RUNE_3: {
        return "RUNE_3";
      }
      case RUNE_4: {
        return "RUNE_4";
      }
      case RUNE_5: {
        return "RUNE_5";
      }
      case RUNE_6: {
        return "RUNE_6";
      }
      case RUNE_7: {
        return "RUNE_7";
      }
      case RUNE_8: {
        return "RUNE_8";
      }
      case RUNE_9: {
        return "RUNE_9";
      }
      case RUNE_10: {
        return "RUNE_10";
      }
      case RUNE_11: {
        return "RUNE_11";
      }
      case RUNE_12: {
        return "RUNE_12";
      }
      case RUNE_13: {
        return "RUNE_13";
      }
      case RUNE_14: {
        return "RUNE_14";
      }
      case RUNE_15: {
        return "RUNE_15";
      }
      case RUNE_16: {
        return "RUNE_16";
      }
      case RUNE_17: {
        return "RUNE_17";
      }
      case RUNE_18: {
        return "RUNE_18";
      }
      case RUNE_19: {
        return "RUNE_19";
      }
      case RUNE_20: {
        return "RUNE_20";
      }
      case RUNE_21: {
        return "RUNE_21";
      }
      case RUNE_22: {
        return "RUNE_22";
      }
      case RUNE_23: {
        return "RUNE_23";
      }
      case RUNE_24: {
        return "RUNE_24";
      }
      case RUNE_25: {
        return "RUNE_25";
      }
      case RUNE_26: {
        return "RUNE_26";
      }
      case RUNE_27: {
        return "RUNE_27";
      }
      case RUNE_28: {
        return "RUNE_28";
      }
      case RUNE_29: {
        return "RUNE_29";
      }
      case RUNE_30: {
        return "RUNE_30";
      }
      case RUNE_31: {
        return "RUNE_31";
      }
      case RUNE_32: {
        return "RUNE_32";
      }
      case RUNE_33: {
        return "RUNE_33";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        // Only a Rune constant without a case above reaches here, and it fails the whole call
        // rather than storing an empty or guessed value.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Gives the text for the itemSubType column; the cases are not in alphabetical or
   * declaration-dependent order, which does not matter because each one returns its own name.
   */
  private String __ItemSubType_toString(final ItemSubType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case SHIELD: {
        return "SHIELD";
      }
      case WEAPON: {
        return "WEAPON";
      }
      case BELT: {
        return "BELT";
      }
      case NONE: {
        return "NONE";
      }
      case RING: {
        return "RING";
      }
      case ARMOR: {
        return "ARMOR";
      }
      case SHOES: {
        return "SHOES";
      }
      case AMULET: {
        return "AMULET";
      }
      case GLOVES: {
        return "GLOVES";
      }
      case HELMET: {
        return "HELMET";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * The exact text of each name, character for character, is what the setItem column holds and
   * what __SetItem_fromString compares against, so changing a constant's spelling also changes the
   * stored text.
   */
  private String __SetItem_toString(final SetItem _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case SET_ORPAHNS_CALL: {
        return "SET_ORPAHNS_CALL";
      }
      case SET_TRANG_OUL: {
        return "SET_TRANG_OUL";
      }
      case SET_TALRASHAS: {
        return "SET_TALRASHAS";
      }
      case SET_SAZABI: {
        return "SET_SAZABI";
      }
      case SET_SANDER: {
        return "SET_SANDER";
      }
      case SET_NAJS_ANCIENT: {
        return "SET_NAJS_ANCIENT";
      }
      case SET_NATALYA: {
        return "SET_NATALYA";
      }
      case SET_MAVINA: {
        return "SET_MAVINA";
      }
      case SET_IMMORTAL: {
        return "SET_IMMORTAL";
      }
      case SET_HWANIN: {
        return "SET_HWANIN";
      }
      case SET_HEAVEN: {
        return "SET_HEAVEN";
      }
      case SET_GRISWOLD: {
        return "SET_GRISWOLD";
      }
      case SET_DISCIPLE: {
        return "SET_DISCIPLE";
      }
      case SET_COWKING: {
        return "SET_COWKING";
      }
      case SET_BULKATHOS: {
        return "SET_BULKATHOS";
      }
      case SET_ALDURS: {
        return "SET_ALDURS";
      }
      case SET_VIDALA: {
        return "SET_VIDALA";
      }
      case SET_TANCRED: {
        return "SET_TANCRED";
      }
      case SET_SIGON: {
        return "SET_SIGON";
      }
      case SET_MILABREGA: {
        return "SET_MILABREGA";
      }
      case SET_ISENHART: {
        return "SET_ISENHART";
      }
      case SET_IRATHA: {
        return "SET_IRATHA";
      }
      case SET_INFERNAL: {
        return "SET_INFERNAL";
      }
      case SET_HSARU: {
        return "SET_HSARU";
      }
      case SET_DEATH_DISGUISE: {
        return "SET_DEATH_DISGUISE";
      }
      case SET_CLEGLAW: {
        return "SET_CLEGLAW";
      }
      case SET_CIVERB: {
        return "SET_CIVERB";
      }
      case SET_CATHAN_TRAP: {
        return "SET_CATHAN_TRAP";
      }
      case SET_BERSERKER_ARSENAL: {
        return "SET_BERSERKER_ARSENAL";
      }
      case SET_ARCTIC_GEAR: {
        return "SET_ARCTIC_GEAR";
      }
      case SET_ARCANNA_TRICK: {
        return "SET_ARCANNA_TRICK";
      }
      case SET_ANGELIC: {
        return "SET_ANGELIC";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Gives the text for the runeWordItem column; names such as RW_FORTITUDE_WEAPON and
   * RW_FORTITUDE_ARMOR are distinct constants and are stored as two distinct strings.
   */
  private String __RuneWordItem_toString(final RuneWordItem _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case RW_NADIR: {
        return "RW_NADIR";
      }
      case RW_STEEL: {
        return "RW_STEEL";
      }
      case RW_MALICE: {
        return "RW_MALICE";
      }
      case RW_STEALTH: {
        return "RW_STEALTH";
      }
      case RW_LEAF: {
        return "RW_LEAF";
      }
      case RW_ANCIENT_PLEDGE: {
        return "RW_ANCIENT_PLEDGE";
      }
      case RW_HOLY_THUNDER: {
        return "RW_HOLY_THUNDER";
      }
      case RW_ZEPHYR: {
        return "RW_ZEPHYR";
      }
      case RW_KINGS_GRACE: {
        return "RW_KINGS_GRACE";
      }
      case RW_STRENGTH: {
        return "RW_STRENGTH";
      }
      case RW_LORE: {
        return "RW_LORE";
      }
      case RW_HONOR: {
        return "RW_HONOR";
      }
      case RW_RADIANCE: {
        return "RW_RADIANCE";
      }
      case RW_RHYME: {
        return "RW_RHYME";
      }
      case RW_BLACK: {
        return "RW_BLACK";
      }
      case RW_WHITE: {
        return "RW_WHITE";
      }
      case RW_MEMORY: {
        return "RW_MEMORY";
      }
      case RW_SMOKE: {
        return "RW_SMOKE";
      }
      case RW_MELODY: {
        return "RW_MELODY";
      }
      case RW_LIONHEART: {
        return "RW_LIONHEART";
      }
      case RW_WEALTH: {
        return "RW_WEALTH";
      }
      case RW_VENOM: {
        return "RW_VENOM";
      }
      case RW_SILENCE: {
        return "RW_SILENCE";
      }
      case RW_FURY: {
        return "RW_FURY";
      }
      case RW_SPLENDOR: {
        return "RW_SPLENDOR";
      }
      case RW_DELIRIUM: {
        return "RW_DELIRIUM";
      }
      case RW_PASSION: {
        return "RW_PASSION";
      }
      case RW_STONE: {
        return "RW_STONE";
      }
      case RW_DURESS: {
        return "RW_DURESS";
      }
      case RW_GLOOM: {
        return "RW_GLOOM";
      }
      case RW_CRESENT_MOON: {
        return "RW_CRESENT_MOON";
      }
      case RW_PRUDENCE: {
        return "RW_PRUDENCE";
      }
      case RW_SANCTUARY: {
        return "RW_SANCTUARY";
      }
      case RW_KINGSLAYER: {
        return "RW_KINGSLAYER";
      }
      case RW_HEART_OF_THE_OAK: {
        return "RW_HEART_OF_THE_OAK";
      }
      case RW_EXILE: {
        return "RW_EXILE";
      }
      case RW_CHAOS: {
        return "RW_CHAOS";
      }
      case RW_CALL_TO_ARMS: {
        return "RW_CALL_TO_ARMS";
      }
      case RW_BRAMBLE: {
        return "RW_BRAMBLE";
      }
      case RW_WIND: {
        return "RW_WIND";
      }
      case RW_CHAINS_OF_HONOR: {
        return "RW_CHAINS_OF_HONOR";
      }
      case RW_BEAST: {
        return "RW_BEAST";
      }
      case RW_ETERNITY: {
        return "RW_ETERNITY";
      }
      case RW_ENIGMA: {
        return "RW_ENIGMA";
      }
      case RW_FAMINE: {
        return "RW_FAMINE";
      }
      case RW_DOOM: {
        return "RW_DOOM";
      }
      case RW_HAND_OF_JUSTICE: {
        return "RW_HAND_OF_JUSTICE";
      }
      case RW_BREATH_OF_THE_DYING: {
        return "RW_BREATH_OF_THE_DYING";
      }
      case RW_MYTH: {
        return "RW_MYTH";
      }
      case RW_PEACE: {
        return "RW_PEACE";
      }
      case RW_TREACHERY: {
        return "RW_TREACHERY";
      }
      case RW_ENLIGHTENMENT: {
        return "RW_ENLIGHTENMENT";
      }
      case RW_BONE: {
        return "RW_BONE";
      }
      case RW_RAIN: {
        return "RW_RAIN";
      }
      case RW_PRINCIPLE: {
        return "RW_PRINCIPLE";
      }
      case RW_SPIRIT_SWORD: {
        return "RW_SPIRIT_SWORD";
      }
      case RW_SPIRIT_SHIELD: {
        return "RW_SPIRIT_SHIELD";
      }
      case RW_EDGE: {
        return "RW_EDGE";
      }
      case RW_INSIGHT: {
        return "RW_INSIGHT";
      }
      case RW_HARMONY: {
        return "RW_HARMONY";
      }
      case RW_OBEDIENCE: {
        return "RW_OBEDIENCE";
      }
      case RW_LAWBRINGER: {
        return "RW_LAWBRINGER";
      }
      case RW_VOICE_OF_REASON: {
        return "RW_VOICE_OF_REASON";
      }
      case RW_OATH: {
        return "RW_OATH";
      }
      case RW_RIFT: {
        return "RW_RIFT";
      }
      case RW_DEATH: {
        return "RW_DEATH";
      }
      case RW_GRIEF: {
        return "RW_GRIEF";
      }
      case RW_FORTITUDE_WEAPON: {
        return "RW_FORTITUDE_WEAPON";
      }
      case RW_FORTITUDE_ARMOR: {
        return "RW_FORTITUDE_ARMOR";
      }
      case RW_DRAGON: {
        return "RW_DRAGON";
      }
      case RW_INFINITY: {
        return "RW_INFINITY";
      }
      case RW_WRATH: {
        return "RW_WRATH";
      }
      case RW_LAST_WISH: {
        return "RW_LAST_WISH";
      }
      case RW_FAITH: {
        return "RW_FAITH";
      }
      case RW_PHOENIX_WEAPON: {
        return "RW_PHOENIX_WEAPON";
      }
      case RW_PHOENIX_SHIELD: {
        return "RW_PHOENIX_SHIELD";
      }
      case RW_DREAM: {
        return "RW_DREAM";
      }
      case RW_DESTRUCTION: {
        return "RW_DESTRUCTION";
      }
      case RW_ICE: {
        return "RW_ICE";
      }
      case RW_BRAND: {
        return "RW_BRAND";
      }
      case RW_PRIDE: {
        return "RW_PRIDE";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        // As with the other converters, a RuneWordItem constant without a case here fails any
        // insert of an entity that holds it.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Gives the text for the onlyClass column, which holds the entity's onlyClass value; NONE is
   * stored as the text NONE, distinct from NULL for a missing value.
   */
  private String __CharacterClass_toString(final CharacterClass _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case AMAZON: {
        return "AMAZON";
      }
      case ASSASSIN: {
        return "ASSASSIN";
      }
      case BARBARIAN: {
        return "BARBARIAN";
      }
      case DRUID: {
        return "DRUID";
      }
      case PALADIN: {
        return "PALADIN";
      }
      case SORCERESS: {
        return "SORCERESS";
      }
      case NECROMANCER: {
        return "NECROMANCER";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Gives the text for the charmKind column: SMALL, MEDIUM, LARGE or NONE, or null for a null
   * argument.
   */
  private String __CharmKind_toString(final CharmKind _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case SMALL: {
        return "SMALL";
      }
      case MEDIUM: {
        return "MEDIUM";
      }
      case LARGE: {
        return "LARGE";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Gives the text for the charmShape column; charm kind and charm shape are separate columns, and
   * nothing here checks that a SMALL charm has a SMALL_ shape.
   */
  private String __CharmShape_toString(final CharmShape _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case SMALL_1: {
        return "SMALL_1";
      }
      case SMALL_2: {
        return "SMALL_2";
      }
      case SMALL_3: {
        return "SMALL_3";
      }
      case MEDIUM_1: {
        return "MEDIUM_1";
      }
      case MEDIUM_2: {
        return "MEDIUM_2";
      }
      case MEDIUM_3: {
        return "MEDIUM_3";
      }
      case LARGE_1: {
        return "LARGE_1";
      }
      case LARGE_2: {
        return "LARGE_2";
      }
      case LARGE_3: {
        return "LARGE_3";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Gives the text for the jewelShape column; each of the listed jewel constants and NONE is
   * stored under its own name.
   */
  private String __JewelShape_toString(final JewelShape _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case JEWEL_RED: {
        return "JEWEL_RED";
      }
      case JEWEL_WHITE: {
        return "JEWEL_WHITE";
      }
      case JEWEL_ORANGE: {
        return "JEWEL_ORANGE";
      }
      case JEWEL_BLUE: {
        return "JEWEL_BLUE";
      }
      case JEWEL_GREEN: {
        return "JEWEL_GREEN";
      }
      case JEWEL_PURPLE: {
        return "JEWEL_PURPLE";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Used both by the insert binding and by findByKeyKind's filter, so a lookup compares against
   * exactly the text the insert wrote.
   */
  public final String __KeyKind_toString(final KeyKind _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case FEAR: {
        return "FEAR";
      }
      case HATRED: {
        return "HATRED";
      }
      case DESTRUCTION: {
        return "DESTRUCTION";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Used by the insert and by findByGemKind; every stone family has five grades, so e.g.
   * FLAWED_TOPAZ and PERFECT_TOPAZ are stored as different texts and matched separately.
   */
  public final String __GemKind_toString(final GemKind _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case CHIP_RUBY: {
        return "CHIP_RUBY";
      }
      case FLAWED_RUBY: {
        return "FLAWED_RUBY";
      }
      case NORMAL_RUBY: {
        return "NORMAL_RUBY";
      }
      case FLAWLESS_RUBY: {
        return "FLAWLESS_RUBY";
      }
      case PERFECT_RUBY: {
        return "PERFECT_RUBY";
      }
      case CHIP_AMETHYST: {
        return "CHIP_AMETHYST";
      }
      case FLAWED_AMETHYST: {
        return "FLAWED_AMETHYST";
      }
      case NORMAL_AMETHYST: {
        return "NORMAL_AMETHYST";
      }
      case FLAWLESS_AMETHYST: {
        return "FLAWLESS_AMETHYST";
      }
      case PERFECT_AMETHYST: {
        return "PERFECT_AMETHYST";
      }
      case CHIP_TOPAZ: {
        return "CHIP_TOPAZ";
      }
      case FLAWED_TOPAZ: {
        return "FLAWED_TOPAZ";
      }
      case NORMAL_TOPAZ: {
        return "NORMAL_TOPAZ";
      }
      case FLAWLESS_TOPAZ: {
        return "FLAWLESS_TOPAZ";
      }
      case PERFECT_TOPAZ: {
        return "PERFECT_TOPAZ";
      }
      case CHIP_SAPPHIRE: {
        return "CHIP_SAPPHIRE";
      }
      case FLAWED_SAPPHIRE: {
        return "FLAWED_SAPPHIRE";
      }
      case NORMAL_SAPPHIRE: {
        return "NORMAL_SAPPHIRE";
      }
      case FLAWLESS_SAPPHIRE: {
        return "FLAWLESS_SAPPHIRE";
      }
      case PERFECT_SAPPHIRE: {
        return "PERFECT_SAPPHIRE";
      }
      case CHIP_EMERALD: {
        return "CHIP_EMERALD";
      }
      case FLAWED_EMERALD: {
        return "FLAWED_EMERALD";
      }
      case NORMAL_EMERALD: {
        return "NORMAL_EMERALD";
      }
      case FLAWLESS_EMERALD: {
        return "FLAWLESS_EMERALD";
      }
      case PERFECT_EMERALD: {
        return "PERFECT_EMERALD";
      }
      case CHIP_SKULL: {
        return "CHIP_SKULL";
      }
      case FLAWED_SKULL: {
        return "FLAWED_SKULL";
      }
      case NORMAL_SKULL: {
        return "NORMAL_SKULL";
      }
      case FLAWLESS_SKULL: {
        return "FLAWLESS_SKULL";
      }
      case PERFECT_SKULL: {
        return "PERFECT_SKULL";
      }
      case CHIP_DIAMOND: {
        return "CHIP_DIAMOND";
      }
      case FLAWED_DIAMOND: {
        return "FLAWED_DIAMOND";
      }
      case NORMAL_DIAMOND: {
        return "NORMAL_DIAMOND";
      }
      case FLAWLESS_DIAMOND: {
        return "FLAWLESS_DIAMOND";
      }
      case PERFECT_DIAMOND: {
        return "PERFECT_DIAMOND";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Used by the insert, updateSellingStatus and findBySellingStatuses, so all three write or
   * compare the same three names, SALE, INQUIRY and NONE.
   */
  public final String __SellingStatus_toString(final SellingStatus _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case SALE: {
        return "SALE";
      }
      case INQUIRY: {
        return "INQUIRY";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Inverse of __ItemType_toString: null stays null, and each stored name returns its constant. A
   * String switch compares with equals, so matching is exact and case-sensitive; set or SET with a
   * trailing space both throw.
   */
  private ItemType __ItemType_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "SET": {
          return ItemType.SET;
        }
        case "UNIQUE": {
          return ItemType.UNIQUE;
        }
        case "RARE": {
          return ItemType.RARE;
        }
        case "NORMAL": {
          return ItemType.NORMAL;
        }
        case "RUNE": {
          return ItemType.RUNE;
        }
        case "MAGIC": {
          return ItemType.MAGIC;
        }
        case "RUNE_WORD": {
          return ItemType.RUNE_WORD;
        }
        case "CRAFT": {
          return ItemType.CRAFT;
        }
        case "JEWEL": {
          return ItemType.JEWEL;
        }
        case "CHARM": {
          return ItemType.CHARM;
        }
        case "GEM": {
          return ItemType.GEM;
        }
        case "KEY": {
          return ItemType.KEY;
        }
        case "ETC": {
          return ItemType.ETC;
        }
        case "NONE": {
          return ItemType.NONE;
        }
        default: {
          // Unknown text throws IllegalArgumentException; because readers call this while walking
          // the cursor, one bad row fails the whole query, though the finally blocks still close
          // the cursor and release the query.
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Inverse of __Rune_toString; only the exact names RUNE_1 to RUNE_33 and NONE are accepted, so
   * text like RUNE_34 or rune_1 throws.
   */
  private Rune __Rune_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "RUNE_1": {
          return Rune.RUNE_1;
        }
        case "RUNE_2": {
          return Rune.RUNE_2;
        }
        case "RUNE_3": {
          return Rune.RUNE_3;
        }
        case "RUNE_4": {
          return Rune.RUNE_4;
        }
        case "RUNE_5": {
          return Rune.RUNE_5;
        }
        case "RUNE_6": {
          return Rune.RUNE_6;
        }
        case "RUNE_7": {
          return Rune.RUNE_7;
        }
        case "RUNE_8": {
          return Rune.RUNE_8;
        }
        case "RUNE_9": {
          return Rune.RUNE_9;
        }
        case "RUNE_10": {
          return Rune.RUNE_10;
        }
        case "RUNE_11": {
          return Rune.RUNE_11;
        }
        case "RUNE_12": {
          return Rune.RUNE_12;
        }
        case "RUNE_13": {
          return Rune.RUNE_13;
        }
        case "RUNE_14": {
          return Rune.RUNE_14;
        }
        case "RUNE_15": {
          return Rune.RUNE_15;
        }
        case "RUNE_16": {
          return Rune.RUNE_16;
        }
        case "RUNE_17": {
          return Rune.RUNE_17;
        }
        case "RUNE_18": {
          return Rune.RUNE_18;
        }
        case "RUNE_19": {
          return Rune.RUNE_19;
        }
        case "RUNE_20": {
          return Rune.RUNE_20;
        }
        case "RUNE_21": {
          return Rune.RUNE_21;
        }
        case "RUNE_22": {
          return Rune.RUNE_22;
        }
        case "RUNE_23": {
          return Rune.RUNE_23;
        }
        case "RUNE_24": {
          return Rune.RUNE_24;
        }
        case "RUNE_25": {
          return Rune.RUNE_25;
        }
        case "RUNE_26": {
          return Rune.RUNE_26;
        }
        case "RUNE_27": {
          return Rune.RUNE_27;
        }
        case "RUNE_28": {
          return Rune.RUNE_28;
        }
        case "RUNE_29": {
          return Rune.RUNE_29;
        }
        case "RUNE_30": {
          return Rune.RUNE_30;
        }
        case "RUNE_31": {
          return Rune.RUNE_31;
        }
        case "RUNE_32": {
          return Rune.RUNE_32;
        }
        case "RUNE_33": {
          return Rune.RUNE_33;
        }
        case "NONE": {
          return Rune.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Inverse of __ItemSubType_toString; every name that converter can produce has a matching case
   * here, so a value written by this class always reads back to the same constant.
   */
  private ItemSubType __ItemSubType_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "SHIELD": {
          return ItemSubType.SHIELD;
        }
        case "WEAPON": {
          return ItemSubType.WEAPON;
        }
        case "BELT": {
          return ItemSubType.BELT;
        }
        case "NONE": {
          return ItemSubType.NONE;
        }
        case "RING": {
          return ItemSubType.RING;
        }
        case "ARMOR": {
          return ItemSubType.ARMOR;
        }
        case "SHOES": {
          return ItemSubType.SHOES;
        }
        case "AMULET": {
          return ItemSubType.AMULET;
        }
        case "GLOVES": {
          return ItemSubType.GLOVES;
        }
        case "HELMET": {
          return ItemSubType.HELMET;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Inverse of __SetItem_toString; it compares the stored text with the same exact spellings, so a
   * row is readable only if its text matches one of these names character for character.
   */
  private SetItem __SetItem_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "SET_ORPAHNS_CALL": {
          return SetItem.SET_ORPAHNS_CALL;
        }
        case "SET_TRANG_OUL": {
          return SetItem.SET_TRANG_OUL;
        }
        case "SET_TALRASHAS": {
          return SetItem.SET_TALRASHAS;
        }
        case "SET_SAZABI": {
          return SetItem.SET_SAZABI;
        }
        case "SET_SANDER": {
          return SetItem.SET_SANDER;
        }
        case "SET_NAJS_ANCIENT": {
          return SetItem.SET_NAJS_ANCIENT;
        }
        case "SET_NATALYA": {
          return SetItem.SET_NATALYA;
        }
        case "SET_MAVINA": {
          return SetItem.SET_MAVINA;
        }
        case "SET_IMMORTAL": {
          return SetItem.SET_IMMORTAL;
        }
        case "SET_HWANIN": {
          return SetItem.SET_HWANIN;
        }
        case "SET_HEAVEN": {
          return SetItem.SET_HEAVEN;
        }
        case "SET_GRISWOLD": {
          return SetItem.SET_GRISWOLD;
        }
        case "SET_DISCIPLE": {
          return SetItem.SET_DISCIPLE;
        }
        case "SET_COWKING": {
          return SetItem.SET_COWKING;
        }
        case "SET_BULKATHOS": {
          return SetItem.SET_BULKATHOS;
        }
        case "SET_ALDURS": {
          return SetItem.SET_ALDURS;
        }
        case "SET_VIDALA": {
          return SetItem.SET_VIDALA;
        }
        case "SET_TANCRED": {
          return SetItem.SET_TANCRED;
        }
        case "SET_SIGON": {
          return SetItem.SET_SIGON;
        }
        case "SET_MILABREGA": {
          return SetItem.SET_MILABREGA;
        }
        case "SET_ISENHART": {
          return SetItem.SET_ISENHART;
        }
        case "SET_IRATHA": {
          return SetItem.SET_IRATHA;
        }
        case "SET_INFERNAL": {
          return SetItem.SET_INFERNAL;
        }
        case "SET_HSARU": {
          return SetItem.SET_HSARU;
        }
        case "SET_DEATH_DISGUISE": {
          return SetItem.SET_DEATH_DISGUISE;
        }
        case "SET_CLEGLAW": {
          return SetItem.SET_CLEGLAW;
        }
        case "SET_CIVERB": {
          return SetItem.SET_CIVERB;
        }
        case "SET_CATHAN_TRAP": {
          return SetItem.SET_CATHAN_TRAP;
        }
        case "SET_BERSERKER_ARSENAL": {
          return SetItem.SET_BERSERKER_ARSENAL;
        }
        case "SET_ARCTIC_GEAR": {
          return SetItem.SET_ARCTIC_GEAR;
        }
        case "SET_ARCANNA_TRICK": {
          return SetItem.SET_ARCANNA_TRICK;
        }
        case "SET_ANGELIC": {
          return SetItem.SET_ANGELIC;
        }
        case "NONE": {
          return SetItem.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Inverse of __RuneWordItem_toString; the long list of cases mirrors that converter one to one,
   * so a constant added to one list has to be added to the other.
   */
  private RuneWordItem __RuneWordItem_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "RW_NADIR": {
          return RuneWordItem.RW_NADIR;
        }
        case "RW_STEEL": {
          return RuneWordItem.RW_STEEL;
        }
        case "RW_MALICE": {
          return RuneWordItem.RW_MALICE;
        }
        case "RW_STEALTH": {
          return RuneWordItem.RW_STEALTH;
        }
        case "RW_LEAF": {
          return RuneWordItem.RW_LEAF;
        }
        case "RW_ANCIENT_PLEDGE": {
          return RuneWordItem.RW_ANCIENT_PLEDGE;
        }
        case "RW_HOLY_THUNDER": {
          return RuneWordItem.RW_HOLY_THUNDER;
        }
        case "RW_ZEPHYR": {
          return RuneWordItem.RW_ZEPHYR;
        }
        case "RW_KINGS_GRACE": {
          return RuneWordItem.RW_KINGS_GRACE;
        }
        case "RW_STRENGTH": {
          return RuneWordItem.RW_STRENGTH;
        }
        case "RW_LORE": {
          return RuneWordItem.RW_LORE;
        }
        case "RW_HONOR": {
          return RuneWordItem.RW_HONOR;
        }
        case "RW_RADIANCE": {
          return RuneWordItem.RW_RADIANCE;
        }
        case "RW_RHYME": {
          return RuneWordItem.RW_RHYME;
        }
        case "RW_BLACK": {
          return RuneWordItem.RW_BLACK;
        }
        case "RW_WHITE": {
          return RuneWordItem.RW_WHITE;
        }
        case "RW_MEMORY": {
          return RuneWordItem.RW_MEMORY;
        }
        case "RW_SMOKE": {
          return RuneWordItem.RW_SMOKE;
        }
        case "RW_MELODY": {
          return RuneWordItem.RW_MELODY;
        }
        case "RW_LIONHEART": {
          return RuneWordItem.RW_LIONHEART;
        }
        case "RW_WEALTH": {
          return RuneWordItem.RW_WEALTH;
        }
        case "RW_VENOM": {
          return RuneWordItem.RW_VENOM;
        }
        case "RW_SILENCE": {
          return RuneWordItem.RW_SILENCE;
        }
        case "RW_FURY": {
          return RuneWordItem.RW_FURY;
        }
        case "RW_SPLENDOR": {
          return RuneWordItem.RW_SPLENDOR;
        }
        case "RW_DELIRIUM": {
          return RuneWordItem.RW_DELIRIUM;
        }
        case "RW_PASSION": {
          return RuneWordItem.RW_PASSION;
        }
        case "RW_STONE": {
          return RuneWordItem.RW_STONE;
        }
        case "RW_DURESS": {
          return RuneWordItem.RW_DURESS;
        }
        case "RW_GLOOM": {
          return RuneWordItem.RW_GLOOM;
        }
        case "RW_CRESENT_MOON": {
          return RuneWordItem.RW_CRESENT_MOON;
        }
        case "RW_PRUDENCE": {
          return RuneWordItem.RW_PRUDENCE;
        }
        case "RW_SANCTUARY": {
          return RuneWordItem.RW_SANCTUARY;
        }
        case "RW_KINGSLAYER": {
          return RuneWordItem.RW_KINGSLAYER;
        }
        case "RW_HEART_OF_THE_OAK": {
          return RuneWordItem.RW_HEART_OF_THE_OAK;
        }
        case "RW_EXILE": {
          return RuneWordItem.RW_EXILE;
        }
        case "RW_CHAOS": {
          return RuneWordItem.RW_CHAOS;
        }
        case "RW_CALL_TO_ARMS": {
          return RuneWordItem.RW_CALL_TO_ARMS;
        }
        case "RW_BRAMBLE": {
          return RuneWordItem.RW_BRAMBLE;
        }
        case "RW_WIND": {
          return RuneWordItem.RW_WIND;
        }
        case "RW_CHAINS_OF_HONOR": {
          return RuneWordItem.RW_CHAINS_OF_HONOR;
        }
        case "RW_BEAST": {
          return RuneWordItem.RW_BEAST;
        }
        case "RW_ETERNITY": {
          return RuneWordItem.RW_ETERNITY;
        }
        case "RW_ENIGMA": {
          return RuneWordItem.RW_ENIGMA;
        }
        case "RW_FAMINE": {
          return RuneWordItem.RW_FAMINE;
        }
        case "RW_DOOM": {
          return RuneWordItem.RW_DOOM;
        }
        case "RW_HAND_OF_JUSTICE": {
          return RuneWordItem.RW_HAND_OF_JUSTICE;
        }
        case "RW_BREATH_OF_THE_DYING": {
          return RuneWordItem.RW_BREATH_OF_THE_DYING;
        }
        case "RW_MYTH": {
          return RuneWordItem.RW_MYTH;
        }
        case "RW_PEACE": {
          return RuneWordItem.RW_PEACE;
        }
        case "RW_TREACHERY": {
          return RuneWordItem.RW_TREACHERY;
        }
        case "RW_ENLIGHTENMENT": {
          return RuneWordItem.RW_ENLIGHTENMENT;
        }
        case "RW_BONE": {
          return RuneWordItem.RW_BONE;
        }
        case "RW_RAIN": {
          return RuneWordItem.RW_RAIN;
        }
        case "RW_PRINCIPLE": {
          return RuneWordItem.RW_PRINCIPLE;
        }
        case "RW_SPIRIT_SWORD": {
          return RuneWordItem.RW_SPIRIT_SWORD;
        }
        case "RW_SPIRIT_SHIELD": {
          return RuneWordItem.RW_SPIRIT_SHIELD;
        }
        case "RW_EDGE": {
          return RuneWordItem.RW_EDGE;
        }
        case "RW_INSIGHT": {
          return RuneWordItem.RW_INSIGHT;
        }
        case "RW_HARMONY": {
          return RuneWordItem.RW_HARMONY;
        }
        case "RW_OBEDIENCE": {
          return RuneWordItem.RW_OBEDIENCE;
        }
        case "RW_LAWBRINGER": {
          return RuneWordItem.RW_LAWBRINGER;
        }
        case "RW_VOICE_OF_REASON": {
          return RuneWordItem.RW_VOICE_OF_REASON;
        }
        case "RW_OATH": {
          return RuneWordItem.RW_OATH;
        }
        case "RW_RIFT": {
          return RuneWordItem.RW_RIFT;
        }
        case "RW_DEATH": {
          return RuneWordItem.RW_DEATH;
        }
        case "RW_GRIEF": {
          return RuneWordItem.RW_GRIEF;
        }
        case "RW_FORTITUDE_WEAPON": {
          return RuneWordItem.RW_FORTITUDE_WEAPON;
        }
        case "RW_FORTITUDE_ARMOR": {
          return RuneWordItem.RW_FORTITUDE_ARMOR;
        }
        case "RW_DRAGON": {
          return RuneWordItem.RW_DRAGON;
        }
        case "RW_INFINITY": {
          return RuneWordItem.RW_INFINITY;
        }
        case "RW_WRATH": {
          return RuneWordItem.RW_WRATH;
        }
        case "RW_LAST_WISH": {
          return RuneWordItem.RW_LAST_WISH;
        }
        case "RW_FAITH": {
          return RuneWordItem.RW_FAITH;
        }
        case "RW_PHOENIX_WEAPON": {
          return RuneWordItem.RW_PHOENIX_WEAPON;
        }
        case "RW_PHOENIX_SHIELD": {
          return RuneWordItem.RW_PHOENIX_SHIELD;
        }
        case "RW_DREAM": {
          return RuneWordItem.RW_DREAM;
        }
        case "RW_DESTRUCTION": {
          return RuneWordItem.RW_DESTRUCTION;
        }
        case "RW_ICE": {
          return RuneWordItem.RW_ICE;
        }
        case "RW_BRAND": {
          return RuneWordItem.RW_BRAND;
        }
        case "RW_PRIDE": {
          return RuneWordItem.RW_PRIDE;
        }
        case "NONE": {
          return RuneWordItem.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Turns the stored onlyClass text back into a CharacterClass; the text NONE gives
   * CharacterClass.NONE, while a NULL column gives null.
   */
  private CharacterClass __CharacterClass_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "AMAZON": {
          return CharacterClass.AMAZON;
        }
        case "ASSASSIN": {
          return CharacterClass.ASSASSIN;
        }
        case "BARBARIAN": {
          return CharacterClass.BARBARIAN;
        }
        case "DRUID": {
          return CharacterClass.DRUID;
        }
        case "PALADIN": {
          return CharacterClass.PALADIN;
        }
        case "SORCERESS": {
          return CharacterClass.SORCERESS;
        }
        case "NECROMANCER": {
          return CharacterClass.NECROMANCER;
        }
        case "NONE": {
          return CharacterClass.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Turns the charmKind text back into a CharmKind; anything besides SMALL, MEDIUM, LARGE and NONE
   * throws.
   */
  private CharmKind __CharmKind_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "SMALL": {
          return CharmKind.SMALL;
        }
        case "MEDIUM": {
          return CharmKind.MEDIUM;
        }
        case "LARGE": {
          return CharmKind.LARGE;
        }
        case "NONE": {
          return CharmKind.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Turns the charmShape text back into a CharmShape, accepting exactly the nine sized shapes and
   * NONE.
   */
  private CharmShape __CharmShape_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "SMALL_1": {
          return CharmShape.SMALL_1;
        }
        case "SMALL_2": {
          return CharmShape.SMALL_2;
        }
        case "SMALL_3": {
          return CharmShape.SMALL_3;
        }
        case "MEDIUM_1": {
          return CharmShape.MEDIUM_1;
        }
        case "MEDIUM_2": {
          return CharmShape.MEDIUM_2;
        }
        case "MEDIUM_3": {
          return CharmShape.MEDIUM_3;
        }
        case "LARGE_1": {
          return CharmShape.LARGE_1;
        }
        case "LARGE_2": {
          return CharmShape.LARGE_2;
        }
        case "LARGE_3": {
          return CharmShape.LARGE_3;
        }
        case "NONE": {
          return CharmShape.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Turns the jewelShape text back into a JewelShape; matching is by exact name, as in the other
   * readers.
   */
  private JewelShape __JewelShape_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "JEWEL_RED": {
          return JewelShape.JEWEL_RED;
        }
        case "JEWEL_WHITE": {
          return JewelShape.JEWEL_WHITE;
        }
        case "JEWEL_ORANGE": {
          return JewelShape.JEWEL_ORANGE;
        }
        case "JEWEL_BLUE": {
          return JewelShape.JEWEL_BLUE;
        }
        case "JEWEL_GREEN": {
          return JewelShape.JEWEL_GREEN;
        }
        case "JEWEL_PURPLE": {
          return JewelShape.JEWEL_PURPLE;
        }
        case "NONE": {
          return JewelShape.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Turns the keyKind text back into a KeyKind; readers use it for every row, so even items that
   * are not keys must store a listed name or NULL here.
   */
  private KeyKind __KeyKind_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "FEAR": {
          return KeyKind.FEAR;
        }
        case "HATRED": {
          return KeyKind.HATRED;
        }
        case "DESTRUCTION": {
          return KeyKind.DESTRUCTION;
        }
        case "NONE": {
          return KeyKind.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Turns the gemKind text back into a GemKind; every item row passes through this, so a non-gem
   * item needs NONE or NULL in the column, since other text throws.
   */
  private GemKind __GemKind_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "CHIP_RUBY": {
          return GemKind.CHIP_RUBY;
        }
        case "FLAWED_RUBY": {
          return GemKind.FLAWED_RUBY;
        }
        case "NORMAL_RUBY": {
          return GemKind.NORMAL_RUBY;
        }
        case "FLAWLESS_RUBY": {
          return GemKind.FLAWLESS_RUBY;
        }
        case "PERFECT_RUBY": {
          return GemKind.PERFECT_RUBY;
        }
        case "CHIP_AMETHYST": {
          return GemKind.CHIP_AMETHYST;
        }
        case "FLAWED_AMETHYST": {
          return GemKind.FLAWED_AMETHYST;
        }
        case "NORMAL_AMETHYST": {
          return GemKind.NORMAL_AMETHYST;
        }
        case "FLAWLESS_AMETHYST": {
          return GemKind.FLAWLESS_AMETHYST;
        }
        case "PERFECT_AMETHYST": {
          return GemKind.PERFECT_AMETHYST;
        }
        case "CHIP_TOPAZ": {
          return GemKind.CHIP_TOPAZ;
        }
        case "FLAWED_TOPAZ": {
          return GemKind.FLAWED_TOPAZ;
        }
        case "NORMAL_TOPAZ": {
          return GemKind.NORMAL_TOPAZ;
        }
        case "FLAWLESS_TOPAZ": {
          return GemKind.FLAWLESS_TOPAZ;
        }
        case "PERFECT_TOPAZ": {
          return GemKind.PERFECT_TOPAZ;
        }
        case "CHIP_SAPPHIRE": {
          return GemKind.CHIP_SAPPHIRE;
        }
        case "FLAWED_SAPPHIRE": {
          return GemKind.FLAWED_SAPPHIRE;
        }
        case "NORMAL_SAPPHIRE": {
          return GemKind.NORMAL_SAPPHIRE;
        }
        case "FLAWLESS_SAPPHIRE": {
          return GemKind.FLAWLESS_SAPPHIRE;
        }
        case "PERFECT_SAPPHIRE": {
          return GemKind.PERFECT_SAPPHIRE;
        }
        case "CHIP_EMERALD": {
          return GemKind.CHIP_EMERALD;
        }
        case "FLAWED_EMERALD": {
          return GemKind.FLAWED_EMERALD;
        }
        case "NORMAL_EMERALD": {
          return GemKind.NORMAL_EMERALD;
        }
        case "FLAWLESS_EMERALD": {
          return GemKind.FLAWLESS_EMERALD;
        }
        case "PERFECT_EMERALD": {
          return GemKind.PERFECT_EMERALD;
        }
        case "CHIP_SKULL": {
          return GemKind.CHIP_SKULL;
        }
        case "FLAWED_SKULL": {
          return GemKind.FLAWED_SKULL;
        }
        case "NORMAL_SKULL": {
          return GemKind.NORMAL_SKULL;
        }
        case "FLAWLESS_SKULL": {
          return GemKind.FLAWLESS_SKULL;
        }
        case "PERFECT_SKULL": {
          return GemKind.PERFECT_SKULL;
        }
        case "CHIP_DIAMOND": {
          return GemKind.CHIP_DIAMOND;
        }
        case "FLAWED_DIAMOND": {
          return GemKind.FLAWED_DIAMOND;
        }
        case "NORMAL_DIAMOND": {
          return GemKind.NORMAL_DIAMOND;
        }
        case "FLAWLESS_DIAMOND": {
          return GemKind.FLAWLESS_DIAMOND;
        }
        case "PERFECT_DIAMOND": {
          return GemKind.PERFECT_DIAMOND;
        }
        case "NONE": {
          return GemKind.NONE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Inverse of __SellingStatus_toString; a NULL status written by updateSellingStatus with a null
   * argument reads back as null, not as SellingStatus.NONE.
   */
  private SellingStatus __SellingStatus_fromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "SALE": {
          return SellingStatus.SALE;
        }
        case "INQUIRY": {
          return SellingStatus.INQUIRY;
        }
        case "NONE": {
          return SellingStatus.NONE;
        }
        default: {
          // Reached by stored text that is not SALE, INQUIRY or NONE; the exception fails the read
          // in which the row appears.
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }
}
