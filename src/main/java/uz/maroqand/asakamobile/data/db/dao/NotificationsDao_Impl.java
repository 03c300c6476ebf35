/*
 * Stores notifications with titles in four languages, then reads them back with the title in one
 * chosen language. insertNotifications and deleteAllNotifications are blocking writes, each in its
 * own transaction. getNotifications returns an RxJava Observable that runs its query again
 * whenever the notifications table changes, and getNotification returns a Single for one id. Both
 * reads pick the title with a SQL CASE on the language code, which bindLanguage binds as the first
 * argument. Both map their rows with readNotification, which depends on the two SELECT lists
 * having the same column order.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.db.entity.NotificationEntity;
import uz.maroqand.asakamobile.data.model.Notification;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  private final RoomDatabase __db;

  // OR REPLACE means that inserting a notification whose id is already stored overwrites the whole
  // stored row, including its read flag.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`id`,`title_uz`,`title_uzc`,`title_ru`,`title_en`,`sent_at`,`image_url`,`is_active`,`sent_at_long`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindString(1, value.getId());
        bindString(stmt, 2, value.getTitleUz());
        bindString(stmt, 3, value.getTitleUzc());
        bindString(stmt, 4, value.getTitleRu());
        bindString(stmt, 5, value.getTitleEn());
        bindString(stmt, 6, value.getSentAt());
        bindString(stmt, 7, value.getImage());
        // Nullable Booleans are stored as 1, 0 or NULL; readNotification turns any nonzero value
        // back into true.
        final Integer _tmp = value.isActive() == null ? null : (value.isActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getSentAtLong() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSentAtLong());
        }
        // The read flag is written as well, so re-inserting a notification whose read is null
        // replaces a stored read state with NULL.
        final Integer _tmp_1 = value.getRead() == null ? null : (value.getRead() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  // SupportSQLiteStatement.bindString does not accept null, so a null value goes to bindNull
  // instead.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertNotifications(final List<NotificationEntity> newsList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if one row fails, the batch rolls back and any
    // rows already inserted in it are undone.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(newsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the cached DELETE
    // is returned even if it throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  // The Observable queries again each time the notifications table changes, newest first.
  @Override
  public Observable<List<Notification>> getNotifications(final String language) {
    // The CASE yields NULL for a null code or for any code other than uz, ru, uzc and en, so every
    // title is then null. SQLite sorts NULL lowest, so in DESC order rows without sent_at_long
    // come last.
    final String _sql = "SELECT id, CASE ? WHEN 'uz' THEN title_uz WHEN 'ru' THEN title_ru WHEN 'uzc' THEN title_uzc WHEN 'en' THEN title_en END as title, sent_at, sent_at_long, image_url, read FROM notifications ORDER BY sent_at_long DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The language is bound only once, so every re-run of the Observable uses the same language.
    bindLanguage(_statement, language);
    // The table-name array tells the invalidation tracker which table to watch for changes; false
    // means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"notifications"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        // Each emission opens a new cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readNotification(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused for every re-run, so it goes back to the pool only when the
        // callable is collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Notification> getNotification(final String language, final String id) {
    final String _sql = "SELECT id, CASE ? WHEN 'uz' THEN title_uz WHEN 'ru' THEN title_ru WHEN 'uzc' THEN title_uzc WHEN 'en' THEN title_en END as title, sent_at, sent_at_long, image_url, read FROM notifications WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindLanguage(_statement, language);
    // Position 2, because bindLanguage has already filled position 1 with the CASE argument.
    int _argIndex = 2;
    // A null id binds NULL, and id = NULL never matches a row, so the Single then fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Notification>() {
      @Override
      public Notification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Notification _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = readNotification(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an unknown id becomes an error carrying the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Always position 1, because both queries place the CASE placeholder before any other argument.
  private static void bindLanguage(RoomSQLiteQuery _statement, String language) {
    if (language == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, language);
    }
  }

  // Reads the columns in the order both queries select them.
  private static Notification readNotification(Cursor _cursor) {
    final Notification _item = new Notification();
    // Columns are read by position, not by name, so changing either SELECT list means changing
    // these indexes too.
    _item.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
    _item.setTitle(_cursor.isNull(1) ? null : _cursor.getString(1));
    _item.setSentAt(_cursor.isNull(2) ? null : _cursor.getString(2));
    // The isNull check keeps a missing timestamp as null; getLong alone would give 0.
    _item.setSentAtLong(_cursor.isNull(3) ? null : _cursor.getLong(3));
    _item.setImageUrl(_cursor.isNull(4) ? null : _cursor.getString(4));
    // NULL stays null, and any nonzero value reads as true.
    _item.setRead(_cursor.isNull(5) ? null : _cursor.getInt(5) != 0);
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
