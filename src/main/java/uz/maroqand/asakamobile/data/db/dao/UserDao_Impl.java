/*
 * Keeps user profile rows in the users table. Writes go through insert, which uses OR IGNORE and
 * leaves a conflicting stored row unchanged, update, which finds the row by id, and
 * deleteAllUsers; each runs in its own transaction. The insert and update adapters share bindUser,
 * so both bind the sixteen columns in one order. select and getUser both go through
 * querySingleUser, which builds one UserEntity from the first row; exist and
 * checkUserIdentification both go through queryExists. Every method is blocking and asserts it is
 * not inside a suspending transaction.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import uz.maroqand.asakamobile.data.db.entity.UserEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // handle binds the entity and runs the UPDATE; OR ABORT means a constraint violation fails the
  // statement, and the exception escapes before the transaction is marked successful.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row when the id or the phone number is already there.
        return "INSERT OR IGNORE INTO `users` (`id`,`unique_id`,`phone_number`,`first_name`,`last_name`,`email`,`birthday`,`avatar`,`gender`,`identified`,`language`,`tin`,`passport`,`canRecoverByMyID`,`isMyIdIdentificationActive`,`isDocExpired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        bindUser(stmt, value);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `users` SET `id` = ?,`unique_id` = ?,`phone_number` = ?,`first_name` = ?,`last_name` = ?,`email` = ?,`birthday` = ?,`avatar` = ?,`gender` = ?,`identified` = ?,`language` = ?,`tin` = ?,`passport` = ?,`canRecoverByMyID` = ?,`isMyIdIdentificationActive` = ?,`isDocExpired` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // bindUser fills positions 1 to 16 for the SET list, so the id for the WHERE clause must
        // go in position 17.
        bindUser(stmt, value);
        // The row is matched by the entity's own id; because id is also in the SET list, it is
        // rewritten with the same value.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  // Binds the sixteen columns in table order; nullable Booleans are stored as NULL, 1 or 0.
  private static void bindUser(SupportSQLiteStatement stmt, UserEntity value) {
    // These positions must follow the column lists of both the INSERT and the UPDATE, so a new
    // column means changing both SQL strings and this method together.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getUniqueId());
    stmt.bindString(3, value.getPhoneNumber());
    bindString(stmt, 4, value.getFirstName());
    bindString(stmt, 5, value.getLastName());
    bindString(stmt, 6, value.getEmail());
    bindString(stmt, 7, value.getBirthday());
    bindString(stmt, 8, value.getAvatar());
    // gender is a nullable Integer: NULL when absent, otherwise its numeric value.
    if (value.getGender() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getGender());
    }
    bindBoolean(stmt, 10, value.getIdentified());
    stmt.bindString(11, value.getLanguage());
    bindString(stmt, 12, value.getTin());
    bindString(stmt, 13, value.getPassport());
    bindBoolean(stmt, 14, value.getCanRecoverByMyID());
    bindBoolean(stmt, 15, value.isMyIdIdentificationActive());
    bindBoolean(stmt, 16, value.isDocExpired());
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    // TRUE binds 1, FALSE binds 0 and null binds NULL; readBoolean reverses this mapping.
    final Integer _tmp = value == null ? null : (value ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  @Override
  public void insert(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, a conflicting row makes this a silent no-op rather than an error.
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so updating a user whose id is not stored changes
      // nothing and reports nothing.
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the cached DELETE is always
    // returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public UserEntity select(final String phoneNumber) {
    // LIMIT 1 returns at most one row even if several share the phone number; a null phone number
    // binds NULL, which never matches, so the result is null.
    final String _sql = "SELECT * FROM users WHERE phone_number=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    return querySingleUser(_statement);
  }

  @Override
  public UserEntity getUser() {
    // There is no WHERE clause; if several users are stored, querySingleUser returns whichever row
    // SQLite yields first.
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return querySingleUser(_statement);
  }

  // Reads the first row of the query, or null when it finds none.
  private UserEntity querySingleUser(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so SELECT * does not depend on the table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTin = CursorUtil.getColumnIndexOrThrow(_cursor, "tin");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
      final int _cursorIndexOfCanRecoverByMyID = CursorUtil.getColumnIndexOrThrow(_cursor, "canRecoverByMyID");
      final int _cursorIndexOfIsMyIdIdentificationActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyIdIdentificationActive");
      final int _cursorIndexOfIsDocExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocExpired");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        // id is read as an int and unique_id as a long, the same widths the two fields carry when
        // they are bound.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        final String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpFirstName = readString(_cursor, _cursorIndexOfFirstName);
        final String _tmpLastName = readString(_cursor, _cursorIndexOfLastName);
        final String _tmpEmail = readString(_cursor, _cursorIndexOfEmail);
        final String _tmpBirthday = readString(_cursor, _cursorIndexOfBirthday);
        final String _tmpAvatar = readString(_cursor, _cursorIndexOfAvatar);
        final Integer _tmpGender;
        // The isNull check keeps an absent gender as null, since getInt would give 0.
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Boolean _tmpIdentified = readBoolean(_cursor, _cursorIndexOfIdentified);
        final String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final String _tmpTin = readString(_cursor, _cursorIndexOfTin);
        final String _tmpPassport = readString(_cursor, _cursorIndexOfPassport);
        final Boolean _tmpCanRecoverByMyID = readBoolean(_cursor, _cursorIndexOfCanRecoverByMyID);
        final Boolean _tmpIsMyIdIdentificationActive = readBoolean(_cursor, _cursorIndexOfIsMyIdIdentificationActive);
        final Boolean _tmpIsDocExpired = readBoolean(_cursor, _cursorIndexOfIsDocExpired);
        // The arguments follow the constructor's order, which is also the table's column order
        // used by bindUser.
        _result = new UserEntity(_tmpId,_tmpUniqueId,_tmpPhoneNumber,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpBirthday,_tmpAvatar,_tmpGender,_tmpIdentified,_tmpLanguage,_tmpTin,_tmpPassport,_tmpCanRecoverByMyID,_tmpIsMyIdIdentificationActive,_tmpIsDocExpired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement released even when a read throws.
      _statement.release();
    }
  }

  private static String readString(Cursor _cursor, int index) {
    // NULL stays null instead of being read as a string.
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  private static Boolean readBoolean(Cursor _cursor, int index) {
    // Any nonzero value is true, so stored 1, 0 and NULL come back as true, false and null.
    return _cursor.isNull(index) ? null : _cursor.getInt(index) != 0;
  }

  @Override
  public boolean exist() {
    // EXISTS returns one row holding 1 or 0, so this is true as soon as any user row is stored.
    return queryExists("SELECT EXISTS(SELECT * FROM users)");
  }

  // The users table keeps no token; the user counts as identified when the server said so.
  @Override
  public boolean checkUserIdentification() {
    // Only rows whose identified is exactly 1 count; rows with 0 or NULL give false.
    return queryExists("SELECT EXISTS(SELECT * FROM users WHERE identified = 1)");
  }

  private boolean queryExists(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always yields one row, so the false branch covers only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every field maps to an integer, text or NULL column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
