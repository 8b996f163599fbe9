/*
 * Runs TagDao's suspend calls on the tag table through CoroutinesRoom.execute, completing the
 * caller's Continuation with the result. Insert and delete each use a statement built once in the
 * constructor and shared across calls. selectAll reads every row into TagEntity objects.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import selmerex.com.diablostoragemanager.db.tag.TagEntity;

/**
 * Room DAO for the tag table, in the shape of ItemDaoImpl: every method hands its work to
 * CoroutinesRoom.execute, each write inside a transaction.
 */
public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;

  /**
   * One compiled DELETE shared by all calls. Every acquire must be paired with a release, as
   * delete's finally block does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TagDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      protected String createQuery() {
        // a tagId of 0 is stored as NULL so SQLite assigns a new id
        return "INSERT OR ABORT INTO `tag` (`tagId`,`tag`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TagEntity entity) {
        // Positions follow the column order in createQuery: 1 is tagId, 2 is tag.
        statement.bindLong(1, entity.getTagId());
        statement.bindString(2, entity.getTag());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from tag where tagId=?";
      }
    };
  }

  @Override
  public Object insert(final TagEntity entity, final Continuation<? super Unit> arg1) {
    // true runs the work as a write. A duplicate tagId makes INSERT OR ABORT throw, and the
    // transaction rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTagEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final int tagId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. It is released only
        // after endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, tagId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting a missing tag counts as success.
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

  @Override
  public Object selectAll(final Continuation<? super List<TagEntity>> arg0) {
    final String _sql = "select * from tag";
    // No arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike CharacterDao_Impl, the column indices are looked up once, before the loop.
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // An empty table gives an empty list, never null.
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new TagEntity(_cursor.getInt(_cursorIndexOfTagId), _cursor.getString(_cursorIndexOfTag)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Empty because neither tag column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
