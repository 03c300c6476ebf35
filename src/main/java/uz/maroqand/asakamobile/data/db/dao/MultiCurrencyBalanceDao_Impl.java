/*
 * Stores per-card currency balances in the multi_currency_balance_item table and reads them back,
 * using the Room database passed to the constructor. The constructor builds two reusable
 * statements once: an insert-or-replace adapter that maps a BalanceItem onto seven columns, and a
 * shared delete-all statement. insertAll and deleteAll each run their write inside their own
 * transaction. getBalanceItemList runs a plain query filtered by card id and rebuilds each
 * BalanceItem column by column. All three methods assert that they are not running inside a
 * suspending transaction, so they must be called from blocking code.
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

import uz.maroqand.asakamobile.data.db.entity.BalanceItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MultiCurrencyBalanceDao_Impl implements MultiCurrencyBalanceDao {
  // The one database that the insert adapter, the delete statement and the query all run against.
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call; it compiles the INSERT and binds each list item
  // to it in turn.
  private final EntityInsertionAdapter<BalanceItem> __insertionAdapterOfBalanceItem;

  // acquire hands out the cached compiled DELETE when it is free and a new one otherwise; release
  // gives it back, so deleteAll must always pair the two.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MultiCurrencyBalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalanceItem = new EntityInsertionAdapter<BalanceItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a balance parsed from XML, whose id is 0, gets a
        // fresh key from SQLite.
        return "INSERT OR REPLACE INTO `multi_currency_balance_item` (`id`,`card_id`,`amount`,`currency`,`currency_code`,`is_main`,`account_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceItem value) {
        // With OR REPLACE, a nonzero id overwrites the stored row that has that key, while 0
        // inserts a new row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        // Nullable wrapper fields are bound as SQL NULL rather than 0, so a missing amount stays
        // distinct from a zero amount when it is read back.
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAmount());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyCode());
        }
        // The nullable Boolean is stored as 1, 0 or NULL; getBalanceItemList reverses this with !=
        // 0, so any nonzero stored value reads back as true.
        final Integer _tmp = value.isMain() == null ? null : (value.isMain() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccountId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM multi_currency_balance_item";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<BalanceItem> balanceItem) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any bind or insert throws, endTransaction
    // runs without setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBalanceItem.insert(balanceItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the balances of every card.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BalanceItem> getBalanceItemList(final long cardId) {
    // Only rows whose card_id matches exactly are returned; an unknown card id gives an empty
    // list, never null.
    final String _sql = "SELECT * FROM multi_currency_balance_item WHERE card_id=?";
    // Takes a pooled query object sized for one argument; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, so SELECT * works whatever the
      // table's column order, and a missing column fails at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      // Sized to the row count so the list does not have to grow while rows are added.
      final List<BalanceItem> _result = new ArrayList<BalanceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalanceItem _item;
        _item = new BalanceItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setCardId(_cursor.getLong(_cursorIndexOfCardId));
        final Long _tmpAmount;
        // isNull is checked first because getLong on a NULL column yields 0, which would turn a
        // missing amount into a zero amount.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _item.setCurrencyCode(_tmpCurrencyCode);
        final Boolean _tmpIsMain;
        if (_cursor.isNull(_cursorIndexOfIsMain)) {
          _tmpIsMain = null;
        } else {
          _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain) != 0;
        }
        _item.setMain(_tmpIsMain);
        final Long _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        }
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field maps directly to an integer, text or NULL
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
