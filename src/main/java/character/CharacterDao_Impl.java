/*
 * Turns CharacterDao's suspend calls into SQLite work. Each method wraps its statement in a
 * Callable and passes it to CoroutinesRoom.execute together with the caller's Continuation, and
 * the result comes back through that Continuation. Reads acquire a pooled RoomSQLiteQuery and
 * always release it, along with the cursor, in a finally block. Both reads map rows through
 * __entityCursorConverter.
 */
package character;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the character table, in the shape of ItemDaoImpl: every method hands its work to
 * CoroutinesRoom.execute, the insert inside a transaction.
 */
public final class CharacterDao_Impl implements CharacterDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; bind fills the four placeholders in column
   * order.
   */
  private final EntityInsertionAdapter<CharacterEntity> __insertionAdapterOfCharacterEntity;

  public CharacterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterEntity = new EntityInsertionAdapter<CharacterEntity>(__db) {
      @Override
      protected String createQuery() {
        // an id of 0 is stored as NULL so SQLite assigns a new id
        return "INSERT OR ABORT INTO `character` (`id`,`name`,`accountId`,`description`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CharacterEntity entity) {
        // Bind positions 1 to 4 follow the column list in createQuery; reordering one without the
        // other stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getAccountId());
        statement.bindString(4, entity.getDescription());
      }
    };
  }

  /**
   * Example: inserting CharacterEntity(0, ...) twice adds two rows with new ids, while inserting
   * an id that already exists makes INSERT OR ABORT throw a constraint exception.
   */
  @Override
  public Object insert(final CharacterEntity entity, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is only reached if the insert did not throw, so endTransaction
        // commits on success and rolls back otherwise.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCharacterEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object findById(final int characterId,
      final Continuation<? super CharacterEntity> arg1) {
    final String _sql = "select * from character where id=?";
    // Acquired from a shared pool with room for one argument. It must be released exactly once,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, characterId);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CharacterEntity>() {
      @Override
      public CharacterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CharacterEntity _result;
          // Only the first row is mapped. With no matching row the result is null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object selectByAccountId(final int accountId,
      final Continuation<? super List<CharacterEntity>> arg1) {
    final String _sql = "select * from character where accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CharacterEntity>>() {
      @Override
      public List<CharacterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count. No match gives an empty list, never null.
          final List<CharacterEntity> _result = new ArrayList<CharacterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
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
   * Maps the cursor's current row, reading each column by name.
   */
  private CharacterEntity __entityCursorConverter(final Cursor _cursor) {
    // Throws IllegalArgumentException if a column is missing. The indices are looked up again for
    // each row mapped.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    return new CharacterEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
        _cursor.getInt(_cursorIndexOfAccountId), _cursor.getString(_cursorIndexOfDescription));
  }

  /**
   * Empty because no column of this table needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
