/*
 * Stores and reads rows of the user_account_payment table through a Room database. Each row holds
 * an id, a filed_id, a merchant_id and a nullable account string. insertAccounts writes a whole
 * list in one transaction using insert-or-replace. clear empties the table, and
 * getUserAccountsFiled maps every row with a matching filed_id back into entity objects. The
 * insertion adapter and the shared delete statement are built once in the constructor and reused
 * on the same database handle for the life of the object.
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

import uz.maroqand.asakamobile.data.db.entity.UserAccountPaymentEntity;

public final class UserAccountPaymentDao_Impl implements UserAccountPaymentDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert query and the binding from entity getters to its four placeholders.
   */
  private final EntityInsertionAdapter<UserAccountPaymentEntity> __insertionAdapterOfUserAccountPaymentEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UserAccountPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAccountPaymentEntity = new EntityInsertionAdapter<UserAccountPaymentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL when the id is 0 and the id itself otherwise, so 0 becomes NULL
        // and 7 stays 7. With OR REPLACE, a row that clashes with an existing one overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `user_account_payment` (`id`,`filed_id`,`merchant_id`,`account`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull UserAccountPaymentEntity value) {
        // The bind indexes follow the column order in the query above: 1 id, 2 filed_id, 3
        // merchant_id, 4 account. Changing one without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFieldId());
        stmt.bindLong(3, value.getMerchantId());
        // A null account is bound as SQL NULL rather than passed to bindString.
        if (value.getAccount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccount());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_account_payment";
        return _query;
      }
    };
  }

  @Override
  public void insertAccounts(final ArrayList<UserAccountPaymentEntity> userAccounts) {
    // Throws if the call runs inside a coroutine-suspending Room transaction, because this method
    // blocks.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the batch all-or-nothing. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAccountPaymentEntity.insert(userAccounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is acquired before the transaction and released in finally, so
    // the next call can reuse it even after a failure.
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
  public List<UserAccountPaymentEntity> getUserAccountsFiled(final long fieldId) {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM user_account_payment WHERE filed_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop. A missing column throws rather
      // than reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "filed_id");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      // Presized to the row count. No matching rows gives an empty list, never null.
      final List<UserAccountPaymentEntity> _result = new ArrayList<UserAccountPaymentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserAccountPaymentEntity _item;
        _item = new UserAccountPaymentEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpFieldId;
        _tmpFieldId = _cursor.getLong(_cursorIndexOfFieldId);
        _item.setFieldId(_tmpFieldId);
        final long _tmpMerchantId;
        _tmpMerchantId = _cursor.getLong(_cursorIndexOfMerchantId);
        _item.setMerchantId(_tmpMerchantId);
        final String _tmpAccount;
        // A NULL account column is mapped to a Java null.
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        _item.setAccount(_tmpAccount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps straight to an int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
