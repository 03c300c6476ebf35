/*
 * Stores and reads a user's bank account history rows in the user_bank_account_history table
 * through Room on SQLite. The constructor builds an upsert adapter and a shared DELETE statement
 * once, and the write methods reuse them inside their own transactions. syncAccountHistory runs
 * the interface's default logic inside one transaction, so the writes that logic makes through
 * this object commit or roll back together. getAccountHistory returns a lazy Single whose query
 * runs on subscription and maps each row to an AccountHistory with a signed amount.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse;
import uz.maroqand.asakamobile.data.model.AccountHistory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BankAccountsDao_Impl implements BankAccountsDao {
  // Database that every statement and transaction in this class runs against; both the adapter and
  // the shared statement are bound to it.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and rebinds it for each entity, so it is reused across
  // every insertAccountHistory call.
  private final EntityInsertionAdapter<UserBankAccountHistoryListResponse.BankAccountHistory> __insertionAdapterOfBankAccountHistory;

  // Holds one compiled DELETE; acquire hands out the cached statement to one caller at a time, and
  // release must be called to give it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccountHistory;

  public BankAccountsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankAccountHistory = new EntityInsertionAdapter<UserBankAccountHistoryListResponse.BankAccountHistory>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL, e.g. id 0 binds NULL and id 42 binds 42, so an
        // entity with id 0 never writes the literal key 0.
        return "INSERT OR REPLACE INTO `user_bank_account_history` (`id`,`user_id`,`account_id`,`account`,`accountType`,`account_name`,`code_filial`,`purpose`,`mfo`,`debit`,`credit`,`trx`,`date`,`date_in_long`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          UserBankAccountHistoryListResponse.BankAccountHistory value) {
        // Placeholders are 1-based and follow the column list above; id and accountId are bound
        // with no null check, while each nullable getter binds NULL when it returns null.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        stmt.bindLong(3, value.getAccountId());
        if (value.getAccount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccount());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountType());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountName());
        }
        if (value.getCodeFilial() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodeFilial());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurpose());
        }
        if (value.getMfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMfo());
        }
        if (value.getDebit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDebit());
        }
        if (value.getCredit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCredit());
        }
        if (value.getTrx() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTrx());
        }
        if (value.getDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDate());
        }
        if (value.getDateInLong() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDateInLong());
        }
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAccountHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_bank_account_history";
        return _query;
      }
    };
  }

  @Override
  public void insertAccountHistory(
      final List<UserBankAccountHistoryListResponse.BankAccountHistory> cards) {
    // Room check that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the batch; an empty list commits nothing.
      __insertionAdapterOfBankAccountHistory.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncAccountHistory(
      final List<UserBankAccountHistoryListResponse.BankAccountHistory> accountHistory) {
    __db.beginTransaction();
    try {
      // Passes this object to the interface's default body, so the DAO calls it makes land on this
      // class and join the transaction opened above.
      BankAccountsDao.DefaultImpls.syncAccountHistory(BankAccountsDao_Impl.this, accountHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAccountHistory() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally only after endTransaction, so the
    // statement returns to its shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccountHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAccountHistory.release(_stmt);
    }
  }

  @Override
  public Single<List<AccountHistory>> getAccountHistory(final String type, final long startDate,
      final long endDate) {
    // type fills two placeholders: the CASE that picks the amount and the WHERE filter. 'Credit'
    // rows give the negated credit, 'Debit' rows the debit, any other type NULL; e.g. type
    // 'Credit' with credit 5000 yields amount -5000. Both date bounds are inclusive and rows come
    // newest first by date_in_long.
    final String _sql = "\n"
            + "            SELECT account_name as name, type, account, mfo, trx, date, account_name, purpose,\n"
            + "                CASE ?  WHEN 'Credit' THEN -credit \n"
            + "                            WHEN 'Debit' THEN debit END AS amount\n"
            + "                FROM user_bank_account_history \n"
            + "                WHERE type=? AND date_in_long>=? AND date_in_long<=?\n"
            + "                ORDER BY date_in_long DESC\n"
            + "        ";
    // 4 is the placeholder count; this one bound query object serves every subscription and goes
    // back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDate);
    // Nothing runs until the Single is subscribed; each subscription runs the query again on the
    // subscribing thread.
    return RxRoom.createSingle(new Callable<List<AccountHistory>>() {
      @Override
      public List<AccountHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list; no matching rows gives an empty list, not an error.
          final List<AccountHistory> _result = new ArrayList<AccountHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountHistory _item;
            _item = new AccountHistory();
            // Indices follow the SELECT order: name comes from account_name at 0, and account_name
            // is read again at 6 for accountName, so reordering the SELECT means moving these
            // indices too.
            final String _tmpName;
            if (_cursor.isNull(0)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(0);
            }
            _item.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            _item.setType(_tmpType);
            final String _tmpAccount;
            if (_cursor.isNull(2)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(2);
            }
            _item.setAccount(_tmpAccount);
            final String _tmpMfo;
            if (_cursor.isNull(3)) {
              _tmpMfo = null;
            } else {
              _tmpMfo = _cursor.getString(3);
            }
            _item.setMfo(_tmpMfo);
            final Long _tmpTrx;
            if (_cursor.isNull(4)) {
              _tmpTrx = null;
            } else {
              _tmpTrx = _cursor.getLong(4);
            }
            _item.setTrx(_tmpTrx);
            final String _tmpDate;
            if (_cursor.isNull(5)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(5);
            }
            _item.setDate(_tmpDate);
            final String _tmpAccountName;
            if (_cursor.isNull(6)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(6);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpPurpose;
            if (_cursor.isNull(7)) {
              _tmpPurpose = null;
            } else {
              _tmpPurpose = _cursor.getString(7);
            }
            _item.setPurpose(_tmpPurpose);
            // Amount at index 8 is NULL when type matched neither CASE branch, and the item then
            // keeps a null amount.
            final Long _tmpAmount;
            if (_cursor.isNull(8)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getLong(8);
            }
            _item.setAmount(_tmpAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool when the callable is garbage collected, not
        // after each run, so repeated subscriptions can still use it.
        _statement.release();
      }
    });
  }

  // Empty because none of this DAO's columns need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
