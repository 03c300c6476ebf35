/*
 * Stores and reads rows of the user_amount_payment table through a Room database. Each row holds
 * an id, a filed_id, a merchant_id and an amount kept as a nullable string. insertAmounts writes a
 * list in one transaction using insert-or-replace. clear deletes every row, and
 * getUserAmountsFiled returns the rows whose filed_id equals its argument. The insertion adapter
 * and delete statement are created once in the constructor and share the single database handle
 * held in __db.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import uz.maroqand.asakamobile.data.db.entity.UserAmountPaymentEntity;

public final class UserAmountPaymentDao_Impl implements UserAmountPaymentDao {
  private final RoomDatabase __db;

  /**
   * Pairs the insert query with the code that copies entity fields into its placeholders.
   */
  private final EntityInsertionAdapter<UserAmountPaymentEntity> __insertionAdapterOfUserAmountPaymentEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UserAmountPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAmountPaymentEntity = new EntityInsertionAdapter<UserAmountPaymentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves other ids as they are: 0 becomes
        // NULL, 12 stays 12. OR REPLACE lets a clashing row overwrite the stored one.
        return "INSERT OR REPLACE INTO `user_amount_payment` (`id`,`filed_id`,`merchant_id`,`amount`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull UserAmountPaymentEntity value) {
        // Placeholder 1 is id, 2 filed_id, 3 merchant_id and 4 amount, matching the column list in
        // the query. The two must be kept in step.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFieldId());
        stmt.bindLong(3, value.getMerchantId());
        // The amount is bound as text. When it is null, SQL NULL is bound instead.
        if (value.getAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAmount());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_amount_payment";
        return _query;
      }
    };
  }

  @Override
  public void insertAmounts(final ArrayList<UserAmountPaymentEntity> userAmounts) {
    // Throws if called inside a suspending Room transaction, since this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    // The whole list commits or rolls back together. An exception on any row skips
    // setTransactionSuccessful, so endTransaction discards the earlier inserts. An empty list
    // commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAmountPaymentEntity.insert(userAmounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The reusable DELETE statement is taken before the transaction and handed back in finally,
    // whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<UserAmountPaymentEntity> getUserAmountsFiled(final long fieldId) {
    // Only one argument is bound, and no ORDER BY is given, so row order is not fixed.
    final String _sql = "SELECT * FROM user_amount_payment WHERE filed_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldId);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found once by name. A column missing from the result throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "filed_id");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      // Sized to the cursor's row count. Zero rows returns an empty list.
      final List<UserAmountPaymentEntity> _result = new ArrayList<UserAmountPaymentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserAmountPaymentEntity _item;
        _item = new UserAmountPaymentEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpFieldId;
        _tmpFieldId = _cursor.getLong(_cursorIndexOfFieldId);
        _item.setFieldId(_tmpFieldId);
        final long _tmpMerchantId;
        _tmpMerchantId = _cursor.getLong(_cursorIndexOfMerchantId);
        _item.setMerchantId(_tmpMerchantId);
        final String _tmpAmount;
        // A NULL amount column is carried over as a Java null on the entity.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing in finally frees the cursor and returns the query object to Room's pool even
      // when a read fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: every column is a plain int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
