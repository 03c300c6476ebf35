/*
 * Keeps per-card service items in the card_service_item table: bulk replace-on-conflict inserts, a
 * full-table delete, and a synchronous lookup by card id. Writes share the __db field and run in
 * transactions, and the delete reuses one compiled statement that is acquired and released around
 * each call. The read is blocking and must not be called from a suspending transaction, which
 * assertNotSuspendingTransaction checks.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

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

import uz.maroqand.asakamobile.data.db.entity.CardServiceItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardServiceItemDao_Impl implements CardServiceItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardServiceItem> __insertionAdapterOfCardServiceItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardServiceItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardServiceItem = new EntityInsertionAdapter<CardServiceItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite chooses the key instead of storing 0.
        // Any other id is written as given, and OR REPLACE overwrites an existing row with that
        // key.
        return "INSERT OR REPLACE INTO `card_service_item` (`id`,`card_id`,`code`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardServiceItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card_service_item";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CardServiceItem> cardService) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardServiceItem.insert(cardService);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is released in finally after the transaction ends, so the next deleteAll
    // can reuse it even if this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking read of every item for one card; it returns an empty list when the card has none.
  // Because the query is SELECT *, columns are located by name, and getColumnIndexOrThrow fails
  // fast if a column is missing from the table.
  @Override
  public List<CardServiceItem> getCardServiceItemList(final long cardId) {
    final String _sql = "SELECT * FROM card_service_item WHERE card_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CardServiceItem> _result = new ArrayList<CardServiceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardServiceItem _item;
        _item = new CardServiceItem();
        final int _tmpId;
        // id and card_id are read as non-null primitives. code and name keep NULL as null through
        // their isNull checks.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final Integer _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Rx reads, this statement is used once, so it is returned to the pool as soon as
      // the cursor is closed.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
