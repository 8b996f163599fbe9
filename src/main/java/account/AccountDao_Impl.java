/*
 * Implements AccountDao over a RoomDatabase. Inserts go through a prepared INSERT statement bound
 * from an AccountEntity, and selectAll maps each cursor row back to an AccountEntity. Both
 * suspending methods wrap their work in a Callable that CoroutinesRoom.execute runs with the
 * coroutine's continuation.
 */
package account;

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
 * Room DAO for the account table, in the shape of ItemDaoImpl: every method hands its work to
 * CoroutinesRoom.execute, the insert inside a transaction.
 */
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; it prepares the statement from createQuery and
   * fills it through bind.
   */
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  public AccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      protected String createQuery() {
        // an id of 0 is stored as NULL so SQLite assigns a new id
        return "INSERT OR ABORT INTO `account` (`id`,`name`,`description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AccountEntity entity) {
        // Positions 1 to 3 follow the column list of createQuery: id, name, description.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
      }
    };
  }

  @Override
  public Object insert(final AccountEntity entity, final Continuation<? super Unit> arg1) {
    // The true flag tells CoroutinesRoom that the callable runs a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back, while the exception still reaches the caller.
        try {
          __insertionAdapterOfAccountEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object selectAll(final Continuation<? super List<AccountEntity>> arg0) {
    final String _sql = "select * from account";
    // A pooled statement with no bind arguments; it goes back to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop, and a missing column throws instead
          // of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // An empty table yields an empty list, never null.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new AccountEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfDescription)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
