/*
 * Stores key/value rows in project_infos and reads them back. insertProjectInfos is deferred: it
 * returns a Completable that writes the whole list in one transaction only when it is subscribed.
 * getProjectInfos returns a Single that lists every row in ascending id order each time it is
 * subscribed. getCallCenterPhoneNumber is a blocking lookup of one row's value by id.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectInfosDao_Impl implements ProjectInfosDao {
  private final RoomDatabase __db;

  // OR REPLACE overwrites a stored row that has the same id instead of failing.
  private final EntityInsertionAdapter<ProjectInfoEntity> __insertionAdapterOfProjectInfoEntity;

  public ProjectInfosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectInfoEntity = new EntityInsertionAdapter<ProjectInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `project_infos` (`id`,`key`,`value`,`active`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectInfoEntity value) {
        // The caller's id is bound as it is, so it decides which stored row a replace overwrites.
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // active is stored as 1, 0 or NULL; getProjectInfos maps any nonzero value back to true.
        final Integer _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
  }

  @Override
  public Completable insertProjectInfos(final List<ProjectInfoEntity> infos) {
    // Nothing is written until the Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If any insert throws, the transaction ends without being marked successful, the whole
        // batch rolls back and the Completable signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProjectInfoEntity.insert(infos);
          __db.setTransactionSuccessful();
          // fromCallable ignores the returned value, so returning null simply completes the
          // Completable.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ProjectInfoEntity>> getProjectInfos() {
    // Ordering by id gives callers the same row order on every read.
    final String _sql = "SELECT * FROM project_infos ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription; an empty table yields an empty list, not an error,
    // because the result list is never null.
    return RxRoom.createSingle(new Callable<List<ProjectInfoEntity>>() {
      @Override
      public List<ProjectInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so SELECT * does not depend on the table's column
          // order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final List<ProjectInfoEntity> _result = new ArrayList<ProjectInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectInfoEntity _item;
            _item = new ProjectInfoEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final Boolean _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              // Any nonzero stored value reads as true, and NULL stays null.
              _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
            }
            _item.setActive(_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every subscription, so it is released only when the callable
        // is collected.
        _statement.release();
      }
    });
  }

  // Returns null when no row has this id.
  @Override
  public String getCallCenterPhoneNumber(final long id) {
    final String _sql = "SELECT value FROM project_infos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A row whose value is NULL also gives null, so callers cannot tell it apart from a missing
      // row.
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every field is a long, a string or a Boolean stored as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
