/*
 * Keeps deposit records in the SQLite table user_deposits through Room and reads them back as
 * UserDepositEntity objects. Writes go through two helpers built once in the constructor: an
 * insertion adapter that binds each model's 31 fields to an INSERT OR REPLACE statement in column
 * order, and a shared DELETE statement. Each write method wraps its work in a database
 * transaction, so a batch is committed whole or not at all. Reads take a pooled query, bind its
 * single argument and return an RxJava Single whose callable runs the query on each subscription
 * and copies 32 columns of each row into a new entity. Booleans are stored as 1 or 0 integers, and
 * SQL NULL becomes a null field in both directions.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse;
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity;

/**
 * Implements the deposit DAO over one RoomDatabase. Every field is assigned once in the
 * constructor and shared by all calls, so the only per-call state is the statements, cursors and
 * lists each method creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDepositsDao_Impl implements UserDepositsDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Reusable insert helper. Room builds the statement from createQuery and calls bind for each
  // model before executing it, so bind must fill the placeholders in the same order the query
  // lists its columns.
  private final EntityInsertionAdapter<UserDepositListResponse.UserDepositModel> __insertionAdapterOfUserDepositModelAsUserDepositEntity;

  // Shared compiled DELETE statement. A caller acquires it before use and releases it afterwards
  // so the next call can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDeposits;

  // Only wires the two write helpers to the given database. No SQL runs here; each statement is
  // compiled when it is first acquired.
  public UserDepositsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDepositModelAsUserDepositEntity = new EntityInsertionAdapter<UserDepositListResponse.UserDepositModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n takes column n, so a new column must be added at the same position in this
        // list and in bind. Under INSERT OR REPLACE, a row that clashes on the primary key or on a
        // unique column is deleted and the new row is written, so the insert does not fail.
        // user_id is not among these 31 columns.
        return "INSERT OR REPLACE INTO `user_deposits` (`user_deposit_id`,`name`,`account`,`mfo`,`amount`,`currency_code`,`partial_write`,`replenishment`,`early_termination`,`capitalization`,`deposit_amount`,`percent_amount`,`percent`,`status`,`open_date`,`close_date`,`dep_temp`,`filial_name`,`client_name`,`description`,`account_percent`,`book`,`is_mobile`,`prolongation`,`inventory_date`,`prolongation_date`,`bank_deposit_id`,`image_url`,`close_text`,`pinStatus`,`pinAttempts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDepositListResponse.UserDepositModel value) {
        // Placeholder 1 is user_deposit_id, stored as a SQLite integer through bindLong.
        if (value.getUserDepositId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserDepositId());
        }
        if (value.getDepositName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepositName());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount());
        }
        if (value.getMfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMfo());
        }
        // Amount fields are Long values and go in as whole numbers. No scaling is applied on
        // either side, so the read returns the same number that was bound.
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAmount());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyCode());
        }
        // SQLite has no boolean type, so each flag first becomes a nullable Integer: true gives 1,
        // false gives 0, and null stays null and is bound as NULL. The same two-step pattern
        // repeats for the other five flags, at placeholders 8, 9, 10, 23 and 24.
        final Integer _tmp;
        if (value.getPartialWrite() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPartialWrite() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.getReplenishment() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReplenishment() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEarlyTermination() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEarlyTermination() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCapitalization() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCapitalization() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getDepositAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDepositAmount());
        }
        if (value.getPercentAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPercentAmount());
        }
        // percent is the only floating-point field and is stored as a REAL through bindDouble. For
        // example, 18.5 goes in and comes back as 18.5, while the surrounding amount fields are
        // bound as integers.
        if (value.getPercent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPercent());
        }
        // status is written unchanged. getUserDeposits later returns only the rows where this text
        // equals 'Active'.
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        // Dates arrive as Long values and are stored as plain integers with no conversion, so a
        // read returns the same number that was written.
        if (value.getOpenDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOpenDate());
        }
        if (value.getCloseDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCloseDate());
        }
        if (value.getDepTemp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDepTemp());
        }
        if (value.getFilialName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFilialName());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClientName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDescription());
        }
        if (value.getAccountPercent() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccountPercent());
        }
        if (value.getBook() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBook());
        }
        // isMobile has an is-prefixed getter but follows the same 1/0/NULL mapping into column 23,
        // is_mobile.
        final Integer _tmp_4;
        if (value.isMobile() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isMobile() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getProlongation() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getProlongation() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
        if (value.getInventoryDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getInventoryDate());
        }
        if (value.getProlongationDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getProlongationDate());
        }
        // bank_deposit_id goes in through bindLong at placeholder 27, like the other numeric ids.
        if (value.getBankDepositId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getBankDepositId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getImageUrl());
        }
        if (value.getCloseText() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCloseText());
        }
        if (value.getPinStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPinStatus());
        }
        // pinAttempts fills placeholder 31, the last column named in createQuery.
        if (value.getPinAttempts() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getPinAttempts());
        }
      }
    };
    // A DELETE with no WHERE clause removes every row of user_deposits. It is kept as a shared
    // statement so repeated calls reuse one compiled statement.
    this.__preparedStmtOfDeleteAllDeposits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_deposits";
        return _query;
      }
    };
  }

  @Override
  public void insertUserDeposits(final List<UserDepositListResponse.UserDepositModel> deposits) {
    // Room's guard against calling this blocking method from within a suspending transaction; in
    // that case it throws instead of running the insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDepositModelAsUserDepositEntity.insert(deposits);
      // Marking success is the last step inside try. If insert throws, this line is skipped and
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path: it commits if the transaction was marked successful and rolls back
      // otherwise. Without it, the transaction would stay open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void rewriteUserDeposits(final List<UserDepositListResponse.UserDepositModel> deposits) {
    __db.beginTransaction();
    try {
      UserDepositsDao.DefaultImpls.rewriteUserDeposits(this, deposits);
      // Reached only if the default body returns normally. An exception from any nested step skips
      // it and causes a rollback in the finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDeposits() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction, so a failure while acquiring it leaves no
    // open transaction to end.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeposits.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method discards it. On an
      // empty table it removes 0 rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits after endTransaction in the finally block, so the statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAllDeposits.release(_stmt);
    }
  }

  @Override
  public Single<List<UserDepositEntity>> getUserDeposits(final int limit) {
    // A row with a NULL status never matches status='Active', because a comparison with NULL is
    // never true. In SQLite a negative LIMIT means no limit, so passing -1 returns every active
    // row.
    final String _sql = "SELECT * FROM user_deposits WHERE status='Active' ORDER BY user_deposit_id DESC LIMIT ? ";
    // Takes a pooled query with room for one bound argument. It stays held until the callable
    // below is finalized, because later subscriptions reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // createSingle defers the query until subscription. Any exception thrown in call, such as one
    // for a missing column, reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<UserDepositEntity>>() {
      @Override
      public List<UserDepositEntity> call() throws Exception {
        // false asks for the cursor as it is, without first copying it into memory, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and the loop then reads by index.
          // getColumnIndexOrThrow throws when a named column is absent, so a table without, say,
          // pinStatus fails the whole read instead of returning partial rows.
          final int _cursorIndexOfUserDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_deposit_id");
          // The read covers 32 columns, one more than the insert writes. The extra one is user_id.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDepositName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMfo = CursorUtil.getColumnIndexOrThrow(_cursor, "mfo");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfPartialWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "partial_write");
          final int _cursorIndexOfReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "replenishment");
          final int _cursorIndexOfEarlyTermination = CursorUtil.getColumnIndexOrThrow(_cursor, "early_termination");
          final int _cursorIndexOfCapitalization = CursorUtil.getColumnIndexOrThrow(_cursor, "capitalization");
          final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
          final int _cursorIndexOfPercentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_amount");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "open_date");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "close_date");
          final int _cursorIndexOfDepTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "dep_temp");
          final int _cursorIndexOfFilialName = CursorUtil.getColumnIndexOrThrow(_cursor, "filial_name");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAccountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "account_percent");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobile");
          final int _cursorIndexOfProlongation = CursorUtil.getColumnIndexOrThrow(_cursor, "prolongation");
          final int _cursorIndexOfInventoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_date");
          final int _cursorIndexOfProlongationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prolongation_date");
          final int _cursorIndexOfBankDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_deposit_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCloseText = CursorUtil.getColumnIndexOrThrow(_cursor, "close_text");
          final int _cursorIndexOfPinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pinStatus");
          final int _cursorIndexOfPinAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "pinAttempts");
          // The list is sized to the row count so it never has to grow. A limit of 0 or no
          // matching rows gives an empty list.
          final List<UserDepositEntity> _result = new ArrayList<UserDepositEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each pass of moveToNext handles exactly one
          // row, in the order set by ORDER BY.
          while (_cursor.moveToNext()) {
            final UserDepositEntity _item;
            final Long _tmpUserDepositId;
            // Every column is checked with isNull first, because the primitive getters cannot
            // return null. Without the check, a NULL id would come back as an ordinary number
            // instead of null.
            if (_cursor.isNull(_cursorIndexOfUserDepositId)) {
              _tmpUserDepositId = null;
            } else {
              _tmpUserDepositId = _cursor.getLong(_cursorIndexOfUserDepositId);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpDepositName;
            if (_cursor.isNull(_cursorIndexOfDepositName)) {
              _tmpDepositName = null;
            } else {
              _tmpDepositName = _cursor.getString(_cursorIndexOfDepositName);
            }
            final String _tmpMfo;
            if (_cursor.isNull(_cursorIndexOfMfo)) {
              _tmpMfo = null;
            } else {
              _tmpMfo = _cursor.getString(_cursorIndexOfMfo);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final Long _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            // Flags are decoded the opposite way from bind: NULL stays null, 0 gives false, and
            // any other integer gives true. A stored 1, or even a 2, therefore reads as true.
            final Boolean _tmpPartialWrite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPartialWrite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPartialWrite);
            }
            if (_tmp == null) {
              _tmpPartialWrite = null;
            } else {
              _tmpPartialWrite = _tmp != 0;
            }
            final Boolean _tmpReplenishment;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReplenishment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReplenishment);
            }
            if (_tmp_1 == null) {
              _tmpReplenishment = null;
            } else {
              _tmpReplenishment = _tmp_1 != 0;
            }
            final Boolean _tmpEarlyTermination;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEarlyTermination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEarlyTermination);
            }
            if (_tmp_2 == null) {
              _tmpEarlyTermination = null;
            } else {
              _tmpEarlyTermination = _tmp_2 != 0;
            }
            final Boolean _tmpCapitalization;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCapitalization)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCapitalization);
            }
            if (_tmp_3 == null) {
              _tmpCapitalization = null;
            } else {
              _tmpCapitalization = _tmp_3 != 0;
            }
            final Long _tmpDepositAmount;
            if (_cursor.isNull(_cursorIndexOfDepositAmount)) {
              _tmpDepositAmount = null;
            } else {
              _tmpDepositAmount = _cursor.getLong(_cursorIndexOfDepositAmount);
            }
            final Long _tmpPercentAmount;
            if (_cursor.isNull(_cursorIndexOfPercentAmount)) {
              _tmpPercentAmount = null;
            } else {
              _tmpPercentAmount = _cursor.getLong(_cursorIndexOfPercentAmount);
            }
            // percent is read with getDouble, matching the bindDouble used when it was written.
            final Double _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            }
            // status is copied unchanged. Because of the WHERE clause, every row reaching this
            // loop holds 'Active' here.
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpOpenDate;
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmpOpenDate = null;
            } else {
              _tmpOpenDate = _cursor.getLong(_cursorIndexOfOpenDate);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final String _tmpDepTemp;
            if (_cursor.isNull(_cursorIndexOfDepTemp)) {
              _tmpDepTemp = null;
            } else {
              _tmpDepTemp = _cursor.getString(_cursorIndexOfDepTemp);
            }
            final String _tmpFilialName;
            if (_cursor.isNull(_cursorIndexOfFilialName)) {
              _tmpFilialName = null;
            } else {
              _tmpFilialName = _cursor.getString(_cursorIndexOfFilialName);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAccountPercent;
            if (_cursor.isNull(_cursorIndexOfAccountPercent)) {
              _tmpAccountPercent = null;
            } else {
              _tmpAccountPercent = _cursor.getString(_cursorIndexOfAccountPercent);
            }
            final String _tmpBook;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmpBook = null;
            } else {
              _tmpBook = _cursor.getString(_cursorIndexOfBook);
            }
            final Boolean _tmpIsMobile;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsMobile)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsMobile);
            }
            if (_tmp_4 == null) {
              _tmpIsMobile = null;
            } else {
              _tmpIsMobile = _tmp_4 != 0;
            }
            final Boolean _tmpProlongation;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProlongation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfProlongation);
            }
            if (_tmp_5 == null) {
              _tmpProlongation = null;
            } else {
              _tmpProlongation = _tmp_5 != 0;
            }
            final Long _tmpInventoryDate;
            if (_cursor.isNull(_cursorIndexOfInventoryDate)) {
              _tmpInventoryDate = null;
            } else {
              _tmpInventoryDate = _cursor.getLong(_cursorIndexOfInventoryDate);
            }
            final Long _tmpProlongationDate;
            if (_cursor.isNull(_cursorIndexOfProlongationDate)) {
              _tmpProlongationDate = null;
            } else {
              _tmpProlongationDate = _cursor.getLong(_cursorIndexOfProlongationDate);
            }
            final Integer _tmpBankDepositId;
            if (_cursor.isNull(_cursorIndexOfBankDepositId)) {
              _tmpBankDepositId = null;
            } else {
              _tmpBankDepositId = _cursor.getInt(_cursorIndexOfBankDepositId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpCloseText;
            if (_cursor.isNull(_cursorIndexOfCloseText)) {
              _tmpCloseText = null;
            } else {
              _tmpCloseText = _cursor.getString(_cursorIndexOfCloseText);
            }
            final String _tmpPinStatus;
            if (_cursor.isNull(_cursorIndexOfPinStatus)) {
              _tmpPinStatus = null;
            } else {
              _tmpPinStatus = _cursor.getString(_cursorIndexOfPinStatus);
            }
            final Integer _tmpPinAttempts;
            if (_cursor.isNull(_cursorIndexOfPinAttempts)) {
              _tmpPinAttempts = null;
            } else {
              _tmpPinAttempts = _cursor.getInt(_cursorIndexOfPinAttempts);
            }
            // The entity is created with its no-argument constructor and then filled through
            // setters. Every field, including user_id, receives the value just read from this row,
            // or null.
            _item = new UserDepositEntity();
            _item.setUserDepositId(_tmpUserDepositId);
            _item.setUserId(_tmpUserId);
            _item.setDepositName(_tmpDepositName);
            _item.setMfo(_tmpMfo);
            _item.setAccount(_tmpAccount);
            _item.setAmount(_tmpAmount);
            _item.setCurrencyCode(_tmpCurrencyCode);
            _item.setPartialWrite(_tmpPartialWrite);
            _item.setReplenishment(_tmpReplenishment);
            _item.setEarlyTermination(_tmpEarlyTermination);
            _item.setCapitalization(_tmpCapitalization);
            _item.setDepositAmount(_tmpDepositAmount);
            _item.setPercentAmount(_tmpPercentAmount);
            _item.setPercent(_tmpPercent);
            _item.setStatus(_tmpStatus);
            _item.setOpenDate(_tmpOpenDate);
            _item.setCloseDate(_tmpCloseDate);
            _item.setDepTemp(_tmpDepTemp);
            _item.setFilialName(_tmpFilialName);
            _item.setClientName(_tmpClientName);
            _item.setDescription(_tmpDescription);
            _item.setAccountPercent(_tmpAccountPercent);
            _item.setBook(_tmpBook);
            _item.setMobile(_tmpIsMobile);
            _item.setProlongation(_tmpProlongation);
            _item.setInventoryDate(_tmpInventoryDate);
            _item.setProlongationDate(_tmpProlongationDate);
            _item.setBankDepositId(_tmpBankDepositId);
            _item.setImageUrl(_tmpImageUrl);
            _item.setCloseText(_tmpCloseText);
            _item.setPinStatus(_tmpPinStatus);
            _item.setPinAttempts(_tmpPinAttempts);
            // Rows are appended in cursor order, so the list keeps the descending id order of the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in the finally block frees the cursor whether mapping finishes or throws
          // partway through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<UserDepositEntity> getUserDepositById(final long id) {
    // LIMIT 1 caps the result at one row, so at most one row is ever mapped.
    final String _sql = "SELECT * FROM user_deposits WHERE user_deposit_id = ? LIMIT 1";
    // Pooled query with one argument slot, held for the life of the callable, as in
    // getUserDeposits.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<UserDepositEntity>() {
      @Override
      public UserDepositEntity call() throws Exception {
        // Runs each time the Single is subscribed, so a later subscription sees the row as it is
        // then.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_deposit_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDepositName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMfo = CursorUtil.getColumnIndexOrThrow(_cursor, "mfo");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfPartialWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "partial_write");
          final int _cursorIndexOfReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "replenishment");
          final int _cursorIndexOfEarlyTermination = CursorUtil.getColumnIndexOrThrow(_cursor, "early_termination");
          final int _cursorIndexOfCapitalization = CursorUtil.getColumnIndexOrThrow(_cursor, "capitalization");
          final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
          final int _cursorIndexOfPercentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_amount");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "open_date");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "close_date");
          final int _cursorIndexOfDepTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "dep_temp");
          final int _cursorIndexOfFilialName = CursorUtil.getColumnIndexOrThrow(_cursor, "filial_name");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAccountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "account_percent");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobile");
          final int _cursorIndexOfProlongation = CursorUtil.getColumnIndexOrThrow(_cursor, "prolongation");
          final int _cursorIndexOfInventoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_date");
          final int _cursorIndexOfProlongationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prolongation_date");
          final int _cursorIndexOfBankDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_deposit_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCloseText = CursorUtil.getColumnIndexOrThrow(_cursor, "close_text");
          final int _cursorIndexOfPinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pinStatus");
          final int _cursorIndexOfPinAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "pinAttempts");
          final UserDepositEntity _result;
          // moveToFirst is false on an empty result, which leaves _result null and leads to the
          // exception below. Here each field is set on the entity right after it is read, instead
          // of after all reads as in the list query.
          if (_cursor.moveToFirst()) {
            _result = new UserDepositEntity();
            final Long _tmpUserDepositId;
            if (_cursor.isNull(_cursorIndexOfUserDepositId)) {
              _tmpUserDepositId = null;
            } else {
              _tmpUserDepositId = _cursor.getLong(_cursorIndexOfUserDepositId);
            }
            _result.setUserDepositId(_tmpUserDepositId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpDepositName;
            if (_cursor.isNull(_cursorIndexOfDepositName)) {
              _tmpDepositName = null;
            } else {
              _tmpDepositName = _cursor.getString(_cursorIndexOfDepositName);
            }
            _result.setDepositName(_tmpDepositName);
            final String _tmpMfo;
            if (_cursor.isNull(_cursorIndexOfMfo)) {
              _tmpMfo = null;
            } else {
              _tmpMfo = _cursor.getString(_cursorIndexOfMfo);
            }
            _result.setMfo(_tmpMfo);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _result.setAccount(_tmpAccount);
            final Long _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            _result.setAmount(_tmpAmount);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _result.setCurrencyCode(_tmpCurrencyCode);
            // Same flag decoding as the list query: NULL gives null, 0 gives false, and any other
            // integer gives true.
            final Boolean _tmpPartialWrite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPartialWrite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPartialWrite);
            }
            if (_tmp == null) {
              _tmpPartialWrite = null;
            } else {
              _tmpPartialWrite = _tmp != 0;
            }
            _result.setPartialWrite(_tmpPartialWrite);
            final Boolean _tmpReplenishment;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReplenishment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReplenishment);
            }
            if (_tmp_1 == null) {
              _tmpReplenishment = null;
            } else {
              _tmpReplenishment = _tmp_1 != 0;
            }
            _result.setReplenishment(_tmpReplenishment);
            final Boolean _tmpEarlyTermination;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEarlyTermination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEarlyTermination);
            }
            if (_tmp_2 == null) {
              _tmpEarlyTermination = null;
            } else {
              _tmpEarlyTermination = _tmp_2 != 0;
            }
            _result.setEarlyTermination(_tmpEarlyTermination);
            final Boolean _tmpCapitalization;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCapitalization)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCapitalization);
            }
            if (_tmp_3 == null) {
              _tmpCapitalization = null;
            } else {
              _tmpCapitalization = _tmp_3 != 0;
            }
            _result.setCapitalization(_tmpCapitalization);
            final Long _tmpDepositAmount;
            if (_cursor.isNull(_cursorIndexOfDepositAmount)) {
              _tmpDepositAmount = null;
            } else {
              _tmpDepositAmount = _cursor.getLong(_cursorIndexOfDepositAmount);
            }
            _result.setDepositAmount(_tmpDepositAmount);
            final Long _tmpPercentAmount;
            if (_cursor.isNull(_cursorIndexOfPercentAmount)) {
              _tmpPercentAmount = null;
            } else {
              _tmpPercentAmount = _cursor.getLong(_cursorIndexOfPercentAmount);
            }
            _result.setPercentAmount(_tmpPercentAmount);
            final Double _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            }
            _result.setPercent(_tmpPercent);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final Long _tmpOpenDate;
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmpOpenDate = null;
            } else {
              _tmpOpenDate = _cursor.getLong(_cursorIndexOfOpenDate);
            }
            _result.setOpenDate(_tmpOpenDate);
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            _result.setCloseDate(_tmpCloseDate);
            final String _tmpDepTemp;
            if (_cursor.isNull(_cursorIndexOfDepTemp)) {
              _tmpDepTemp = null;
            } else {
              _tmpDepTemp = _cursor.getString(_cursorIndexOfDepTemp);
            }
            _result.setDepTemp(_tmpDepTemp);
            final String _tmpFilialName;
            if (_cursor.isNull(_cursorIndexOfFilialName)) {
              _tmpFilialName = null;
            } else {
              _tmpFilialName = _cursor.getString(_cursorIndexOfFilialName);
            }
            _result.setFilialName(_tmpFilialName);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            _result.setClientName(_tmpClientName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpAccountPercent;
            if (_cursor.isNull(_cursorIndexOfAccountPercent)) {
              _tmpAccountPercent = null;
            } else {
              _tmpAccountPercent = _cursor.getString(_cursorIndexOfAccountPercent);
            }
            _result.setAccountPercent(_tmpAccountPercent);
            final String _tmpBook;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmpBook = null;
            } else {
              _tmpBook = _cursor.getString(_cursorIndexOfBook);
            }
            _result.setBook(_tmpBook);
            final Boolean _tmpIsMobile;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsMobile)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsMobile);
            }
            if (_tmp_4 == null) {
              _tmpIsMobile = null;
            } else {
              _tmpIsMobile = _tmp_4 != 0;
            }
            _result.setMobile(_tmpIsMobile);
            final Boolean _tmpProlongation;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProlongation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfProlongation);
            }
            if (_tmp_5 == null) {
              _tmpProlongation = null;
            } else {
              _tmpProlongation = _tmp_5 != 0;
            }
            _result.setProlongation(_tmpProlongation);
            final Long _tmpInventoryDate;
            if (_cursor.isNull(_cursorIndexOfInventoryDate)) {
              _tmpInventoryDate = null;
            } else {
              _tmpInventoryDate = _cursor.getLong(_cursorIndexOfInventoryDate);
            }
            _result.setInventoryDate(_tmpInventoryDate);
            final Long _tmpProlongationDate;
            if (_cursor.isNull(_cursorIndexOfProlongationDate)) {
              _tmpProlongationDate = null;
            } else {
              _tmpProlongationDate = _cursor.getLong(_cursorIndexOfProlongationDate);
            }
            _result.setProlongationDate(_tmpProlongationDate);
            final Integer _tmpBankDepositId;
            if (_cursor.isNull(_cursorIndexOfBankDepositId)) {
              _tmpBankDepositId = null;
            } else {
              _tmpBankDepositId = _cursor.getInt(_cursorIndexOfBankDepositId);
            }
            _result.setBankDepositId(_tmpBankDepositId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpCloseText;
            if (_cursor.isNull(_cursorIndexOfCloseText)) {
              _tmpCloseText = null;
            } else {
              _tmpCloseText = _cursor.getString(_cursorIndexOfCloseText);
            }
            _result.setCloseText(_tmpCloseText);
            final String _tmpPinStatus;
            if (_cursor.isNull(_cursorIndexOfPinStatus)) {
              _tmpPinStatus = null;
            } else {
              _tmpPinStatus = _cursor.getString(_cursorIndexOfPinStatus);
            }
            _result.setPinStatus(_tmpPinStatus);
            final Integer _tmpPinAttempts;
            if (_cursor.isNull(_cursorIndexOfPinAttempts)) {
              _tmpPinAttempts = null;
            } else {
              _tmpPinAttempts = _cursor.getInt(_cursorIndexOfPinAttempts);
            }
            _result.setPinAttempts(_tmpPinAttempts);
          } else {
            _result = null;
          }
          // A missing row becomes an error on the Single, with the SQL text in its message.
          // Subscribers must handle onError instead of expecting a null entity.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when the exception above is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the type converters this DAO relies on. The list is empty because every column is mapped
  // by hand above: booleans as 1/0 integers, and the other fields as integers, doubles or strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
