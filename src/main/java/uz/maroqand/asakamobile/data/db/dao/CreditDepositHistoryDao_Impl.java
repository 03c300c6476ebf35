/*
 * Stores and reads deposit and credit transaction history in two SQLite tables through Room. The
 * constructor builds one insertion adapter per table over the shared database. Each adapter turns
 * a model's eleven values into the parameters of an INSERT OR REPLACE statement. The insert
 * methods write a whole list inside one transaction, wrapped in a Completable. The two query
 * methods bind an id, an open date interval and a type, then run a SELECT when the returned Single
 * is subscribed and copy each row into a CreditDepositHistoryItem, so both tables come back as one
 * item type with their id column renamed to item_id.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse;
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse;
import uz.maroqand.asakamobile.data.model.CreditDepositHistoryItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditDepositHistoryDao_Impl implements CreditDepositHistoryDao {
  // Database shared by both adapters and both queries; every transaction and cursor in this class
  // is opened on it.
  private final RoomDatabase __db;

  // Writes deposit rows; its statement is compiled against __db and reused for every item of a
  // list passed to insertUserDepositHistory.
  private final EntityInsertionAdapter<UserDepositHistoryResponse.UserDepositHistoryModel> __insertionAdapterOfUserDepositHistoryModel;

  // Same role as the deposit adapter, but for the user_credit_history table and the credit model.
  private final EntityInsertionAdapter<UserCreditHistoryListResponse.UserCreditHistoryModel> __insertionAdapterOfUserCreditHistoryModel;

  // Only builds the two adapters; nothing touches the database until an insert or query method
  // runs.
  public CreditDepositHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDepositHistoryModel = new EntityInsertionAdapter<UserDepositHistoryResponse.UserDepositHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a unique or primary key constraint, SQLite deletes the old row and
        // inserts the new one, so saving the same history twice leaves one copy rather than
        // failing.
        return "INSERT OR REPLACE INTO `user_deposit_history` (`user_deposit_id`,`account`,`account_name`,`code_filial`,`purpose`,`debit`,`credit`,`trx`,`type`,`date`,`date_in_long`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDepositHistoryResponse.UserDepositHistoryModel value) {
        // Each placeholder index below matches the position of its column in the INSERT column
        // list, so reordering either one without the other writes values into the wrong columns.
        if (value.getUserDepositId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserDepositId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountName());
        }
        if (value.getCodeFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodeFilial());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurpose());
        }
        // Amounts are boxed Longs; a missing amount is stored as SQL NULL rather than 0, which
        // keeps an absent debit distinguishable from a zero debit when read back.
        if (value.getDebit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDebit());
        }
        if (value.getCredit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCredit());
        }
        if (value.getTrx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTrx());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        // The numeric timestamp stored here is the column the date-range queries filter on, so a
        // row saved with a null value here never matches a getUser...History call.
        if (value.getDateInLong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDateInLong());
        }
      }
    };
    // Mirrors the deposit adapter column for column; only the table name and the first column,
    // filled from getUserCreditId, differ.
    this.__insertionAdapterOfUserCreditHistoryModel = new EntityInsertionAdapter<UserCreditHistoryListResponse.UserCreditHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_credit_history` (`user_credit_id`,`account`,`account_name`,`code_filial`,`purpose`,`debit`,`credit`,`trx`,`type`,`date`,`date_in_long`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCreditHistoryListResponse.UserCreditHistoryModel value) {
        // Placeholder 1 carries the credit id, the value getUserCreditHistory later matches with
        // its first argument.
        if (value.getUserCreditId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserCreditId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountName());
        }
        if (value.getCodeFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodeFilial());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurpose());
        }
        if (value.getDebit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDebit());
        }
        if (value.getCredit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCredit());
        }
        if (value.getTrx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTrx());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        if (value.getDateInLong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDateInLong());
        }
      }
    };
  }

  // Nothing is written at call time; the callable runs only when the Completable is subscribed,
  // and again on each new subscription.
  @Override
  public Completable insertUserDepositHistory(
      final List<UserDepositHistoryResponse.UserDepositHistoryModel> historyItems) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Grouping the whole list in one transaction makes the batch atomic: either every item is
        // saved or, if any insert throws, none are.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserDepositHistoryModel.insert(historyItems);
          // Marks the batch for commit; reached only if insert returned without throwing, and an
          // empty list commits a transaction that changed nothing.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Commits if the transaction was marked successful, otherwise rolls back; the exception
          // still reaches the Completable as an error.
          __db.endTransaction();
        }
      }
    });
  }

  // Same lazy, all-or-nothing batch insert as the deposit method, writing to user_credit_history
  // through the credit adapter.
  @Override
  public Completable insertUserCreditHistory(
      final List<UserCreditHistoryListResponse.UserCreditHistoryModel> historyItems) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserCreditHistoryModel.insert(historyItems);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Arguments are bound now, at call time, so every subscription to the returned Single reruns the
  // same query with the same values.
  @Override
  public Single<List<CreditDepositHistoryItem>> getUserDepositHistory(final long userDepositId,
      final long dateFrom, final long dateTo, final String depositType) {
    // Both date bounds are exclusive: with dateFrom 100 and dateTo 200, rows at 101 through 199
    // match, while rows at exactly 100 or 200 are left out.
    final String _sql = "\n"
            + "        SELECT \n"
            + "        trx, user_deposit_id AS item_id,\n"
            + "        user_id,\n"
            + "        account,\n"
            + "        account_name,\n"
            + "        code_filial,\n"
            + "        purpose,\n"
            + "        debit,\n"
            + "        credit,\n"
            + "        type,\n"
            + "        date,\n"
            + "        date_in_long\n"
            + "        FROM user_deposit_history \n"
            + "        WHERE user_deposit_id = ? \n"
            + "        AND date_in_long > ? AND date_in_long < ?\n"
            + "        AND type = ?\n"
            + "    ";
    // Takes a statement with room for the four placeholders; the same object is held by the
    // callable below until it is released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDepositId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateFrom);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateTo);
    _argIndex = 4;
    // A null type binds SQL NULL, and "type = NULL" is never true in SQL, so the query then
    // returns an empty list.
    if (depositType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, depositType);
    }
    // The Single emits the list built below, empty when no row matches, and signals an error if
    // the query throws.
    return RxRoom.createSingle(new Callable<List<CreditDepositHistoryItem>>() {
      @Override
      public List<CreditDepositHistoryItem> call() throws Exception {
        // Passing false and null runs the query without a cancellation signal and without copying
        // the cursor into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sizing the list from the row count avoids regrowing it while rows are copied.
          final List<CreditDepositHistoryItem> _result = new ArrayList<CreditDepositHistoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditDepositHistoryItem _item;
            _item = new CreditDepositHistoryItem();
            final Long _tmpTrx;
            // Cursor indexes follow the SELECT column order, with trx at 0 and date_in_long at 11.
            // The isNull check keeps a NULL from turning into 0, which getLong would return.
            if (_cursor.isNull(0)) {
              _tmpTrx = null;
            } else {
              _tmpTrx = _cursor.getLong(0);
            }
            _item.setTrx(_tmpTrx);
            final Long _tmpItemId;
            if (_cursor.isNull(1)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(1);
            }
            _item.setItemId(_tmpItemId);
            // user_id is read as an int even though the insert adapters never write that column,
            // so its value comes from whatever the row already holds.
            final Integer _tmpUserId;
            if (_cursor.isNull(2)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(2);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpAccount;
            if (_cursor.isNull(3)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(3);
            }
            _item.setAccount(_tmpAccount);
            final String _tmpAccountName;
            if (_cursor.isNull(4)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(4);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCodeFilial;
            if (_cursor.isNull(5)) {
              _tmpCodeFilial = null;
            } else {
              _tmpCodeFilial = _cursor.getString(5);
            }
            _item.setCodeFilial(_tmpCodeFilial);
            final String _tmpPurpose;
            if (_cursor.isNull(6)) {
              _tmpPurpose = null;
            } else {
              _tmpPurpose = _cursor.getString(6);
            }
            _item.setPurpose(_tmpPurpose);
            final Long _tmpDebit;
            if (_cursor.isNull(7)) {
              _tmpDebit = null;
            } else {
              _tmpDebit = _cursor.getLong(7);
            }
            _item.setDebit(_tmpDebit);
            final Long _tmpCredit;
            if (_cursor.isNull(8)) {
              _tmpCredit = null;
            } else {
              _tmpCredit = _cursor.getLong(8);
            }
            _item.setCredit(_tmpCredit);
            final String _tmpType;
            if (_cursor.isNull(9)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(9);
            }
            _item.setType(_tmpType);
            final String _tmpDate;
            if (_cursor.isNull(10)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(10);
            }
            _item.setDate(_tmpDate);
            final Long _tmpDateInLong;
            if (_cursor.isNull(11)) {
              _tmpDateInLong = null;
            } else {
              _tmpDateInLong = _cursor.getLong(11);
            }
            _item.setDateInLong(_tmpDateInLong);
            _result.add(_item);
          }
          // The caller gets a new list on every run, with items in the order SQLite returned them;
          // no ORDER BY is given.
          return _result;
        } finally {
          // Closing in finally frees the cursor whether the copy loop finishes or throws.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this callable is garbage-collected, because each
      // subscription reuses the statement and its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and mapping as getUserDepositHistory, over user_credit_history, with user_credit_id
  // exposed as item_id.
  @Override
  public Single<List<CreditDepositHistoryItem>> getUserCreditHistory(final long userCreditId,
      final long dateFrom, final long dateTo, final String creditType) {
    // The date filter excludes both endpoints here too: dateFrom 0 and dateTo 10 match timestamps
    // 1 through 9 only.
    final String _sql = "\n"
            + "        SELECT \n"
            + "        trx, user_credit_id AS item_id,\n"
            + "        user_id,\n"
            + "        account,\n"
            + "        account_name,\n"
            + "        code_filial,\n"
            + "        purpose,\n"
            + "        debit,\n"
            + "        credit,\n"
            + "        type,\n"
            + "        date,\n"
            + "        date_in_long\n"
            + "        FROM user_credit_history \n"
            + "        WHERE user_credit_id = ? \n"
            + "        AND date_in_long > ? AND date_in_long < ?\n"
            + "        AND type = ?\n"
            + "    ";
    // This query is independent of the deposit query; each call acquires and binds its own
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userCreditId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateFrom);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateTo);
    _argIndex = 4;
    // As with the deposit query, a null creditType can match no row, because comparing with NULL
    // never yields true.
    if (creditType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, creditType);
    }
    // The Single emits a list that is never null, so an empty table or empty date interval gives
    // an empty list.
    return RxRoom.createSingle(new Callable<List<CreditDepositHistoryItem>>() {
      @Override
      public List<CreditDepositHistoryItem> call() throws Exception {
        // Runs on whichever scheduler the caller subscribes on; this method does not choose a
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CreditDepositHistoryItem> _result = new ArrayList<CreditDepositHistoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditDepositHistoryItem _item;
            _item = new CreditDepositHistoryItem();
            final Long _tmpTrx;
            if (_cursor.isNull(0)) {
              _tmpTrx = null;
            } else {
              _tmpTrx = _cursor.getLong(0);
            }
            _item.setTrx(_tmpTrx);
            final Long _tmpItemId;
            if (_cursor.isNull(1)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(1);
            }
            _item.setItemId(_tmpItemId);
            // user_id at index 2 is narrowed to int, while item_id at index 1 keeps a long.
            final Integer _tmpUserId;
            if (_cursor.isNull(2)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(2);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpAccount;
            if (_cursor.isNull(3)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(3);
            }
            _item.setAccount(_tmpAccount);
            final String _tmpAccountName;
            if (_cursor.isNull(4)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(4);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCodeFilial;
            if (_cursor.isNull(5)) {
              _tmpCodeFilial = null;
            } else {
              _tmpCodeFilial = _cursor.getString(5);
            }
            _item.setCodeFilial(_tmpCodeFilial);
            final String _tmpPurpose;
            if (_cursor.isNull(6)) {
              _tmpPurpose = null;
            } else {
              _tmpPurpose = _cursor.getString(6);
            }
            _item.setPurpose(_tmpPurpose);
            final Long _tmpDebit;
            if (_cursor.isNull(7)) {
              _tmpDebit = null;
            } else {
              _tmpDebit = _cursor.getLong(7);
            }
            _item.setDebit(_tmpDebit);
            final Long _tmpCredit;
            if (_cursor.isNull(8)) {
              _tmpCredit = null;
            } else {
              _tmpCredit = _cursor.getLong(8);
            }
            _item.setCredit(_tmpCredit);
            final String _tmpType;
            if (_cursor.isNull(9)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(9);
            }
            _item.setType(_tmpType);
            final String _tmpDate;
            if (_cursor.isNull(10)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(10);
            }
            _item.setDate(_tmpDate);
            final Long _tmpDateInLong;
            if (_cursor.isNull(11)) {
              _tmpDateInLong = null;
            } else {
              _tmpDateInLong = _cursor.getLong(11);
            }
            _item.setDateInLong(_tmpDateInLong);
            _result.add(_item);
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

  // No type converters are needed, because every column binds or reads as a long, an int or a
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
