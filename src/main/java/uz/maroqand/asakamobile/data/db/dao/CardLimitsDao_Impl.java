/*
 * Stores a card's limits and the catalog of limit types in Room's SQLite database, and reads them
 * back as models with a name in the asked language. Two insertion adapters map entity getters onto
 * the positional parameters of INSERT OR REPLACE statements, and a shared DELETE statement clears
 * the limits table. Every write runs inside a transaction on the single __db field; syncCardLimits
 * wraps the interface's default logic in one such transaction. Reads bind the language to a SQL
 * CASE that picks a name column, and run lazily inside RxJava Singles built by RxRoom. Each read
 * maps cursor columns by position, so the SELECT order and the index numbers must change together.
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.CardLimitType;
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse;
import uz.maroqand.asakamobile.data.model.CardLimitModel;
import uz.maroqand.asakamobile.data.model.CardLimitTypeModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardLimitsDao_Impl implements CardLimitsDao {
  private final RoomDatabase __db;

  // Writes UserCardLimitGetResponse.CardLimit rows into card_limits_table; a row whose key already
  // exists is replaced rather than rejected.
  private final EntityInsertionAdapter<UserCardLimitGetResponse.CardLimit> __insertionAdapterOfCardLimit;

  private final EntityInsertionAdapter<CardLimitType> __insertionAdapterOfCardLimitType;

  // Holds a reusable compiled DELETE that empties card_limits_table; callers must acquire it and
  // then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardLimits;

  public CardLimitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardLimit = new EntityInsertionAdapter<UserCardLimitGetResponse.CardLimit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `card_limits_table` (`id`,`user_id`,`card_id`,`amount`,`usedAmount`,`expiredDate`,`limitTypeName_uz`,`limitTypeName_ru`,`limitTypeName_en`,`limitTypeName_uzc`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCardLimitGetResponse.CardLimit value) {
        // The id column receives the limit type id, and getCardLimits reads it back into
        // setLimitTypeId. Nullable boxed fields below are written as SQL NULL instead of being
        // unboxed, which would throw on null.
        stmt.bindLong(1, value.getLimitTypeId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCardId());
        if (value.getAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAmount());
        }
        if (value.getUsedAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUsedAmount());
        }
        if (value.getExpiredDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpiredDate());
        }
        // The nested Name object is spread across four language columns; its getter is read once
        // and reused for all four.
        final UserCardLimitGetResponse.CardLimit.Name _tmpLimitTypeName = value.getLimitTypeName();
        if (_tmpLimitTypeName != null) {
          if (_tmpLimitTypeName.getNameUz() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLimitTypeName.getNameUz());
          }
          if (_tmpLimitTypeName.getNameRu() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLimitTypeName.getNameRu());
          }
          if (_tmpLimitTypeName.getNameEn() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLimitTypeName.getNameEn());
          }
          if (_tmpLimitTypeName.getNameUzc() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLimitTypeName.getNameUzc());
          }
        } else {
          // With no Name object, all four language columns are NULL, so later reads return a null
          // limitTypeName for any language.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    // Writes CardLimitType rows into card_limit_types. Every field is nullable, including id, and
    // each is bound as NULL when absent.
    this.__insertionAdapterOfCardLimitType = new EntityInsertionAdapter<CardLimitType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `card_limit_types` (`id`,`name_ru`,`name_uz`,`name_uzc`,`name_en`,`description_ru`,`description_uz`,`description_uzc`,`description_en`,`ucs_api_type`,`type_name`,`type_value`,`term`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardLimitType value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNameRu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameRu());
        }
        if (value.getNameUz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameUz());
        }
        if (value.getNameUzc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameUzc());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameEn());
        }
        if (value.getDescriptionRu() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionRu());
        }
        if (value.getDescriptionUz() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescriptionUz());
        }
        if (value.getDescriptionUzc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionUzc());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescriptionEn());
        }
        if (value.getUcsApiType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUcsApiType());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeName());
        }
        if (value.getTypeValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeValue());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTerm());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCardLimits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card_limits_table";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any insert
  // throws, none is. An empty list commits nothing.
  @Override
  public void insertCardLimits(final List<UserCardLimitGetResponse.CardLimit> limits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardLimit.insert(limits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertCardLimitTypes(final List<CardLimitType> limitTypes) {
    // Nothing runs until the Completable is subscribed. Each subscription repeats the
    // transactional insert of the same list, and a failure reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCardLimitType.insert(limitTypes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The row changes come from the interface's default syncCardLimits. Running them between begin
  // and end here makes them commit together, or roll back if any step throws.
  @Override
  public void syncCardLimits(final List<UserCardLimitGetResponse.CardLimit> limits) {
    __db.beginTransaction();
    try {
      CardLimitsDao.DefaultImpls.syncCardLimits(CardLimitsDao_Impl.this, limits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCardLimits() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardLimits.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCardLimits.release(_stmt);
    }
  }

  // Returns limits for all cards ordered by id. The CASE yields NULL for any language other than
  // uz, uzc, en or ru, and for a null language, because CASE NULL never matches; for example, "de"
  // gives a null limitTypeName on every row.
  @Override
  public Single<List<CardLimitModel>> getCardLimits(final String language) {
    final String _sql = "\n"
            + "            SELECT id, amount, usedAmount, expiredDate,\n"
            + "                CASE ?  WHEN 'uz' THEN limitTypeName_uz \n"
            + "                                WHEN 'uzc' THEN limitTypeName_uzc \n"
            + "                                WHEN 'en' THEN limitTypeName_en \n"
            + "                                WHEN 'ru' THEN limitTypeName_ru END AS limitTypeName\n"
            + "                FROM card_limits_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The query runs on each subscription, not when this method is called. The bound statement is
    // kept alive for that reason and returned to the pool only in finalize.
    return RxRoom.createSingle(new Callable<List<CardLimitModel>>() {
      @Override
      public List<CardLimitModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the row count. With no rows, the Single emits an empty list,
          // not an error.
          final List<CardLimitModel> _result = new ArrayList<CardLimitModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardLimitModel _item;
            _item = new CardLimitModel();
            final int _tmpLimitTypeId;
            // Positions follow this method's SELECT: 0 id, 1 amount, 2 usedAmount, 3 expiredDate,
            // 4 the CASE result.
            _tmpLimitTypeId = _cursor.getInt(0);
            _item.setLimitTypeId(_tmpLimitTypeId);
            final Long _tmpAmount;
            if (_cursor.isNull(1)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getLong(1);
            }
            _item.setAmount(_tmpAmount);
            final Long _tmpUsedAmount;
            if (_cursor.isNull(2)) {
              _tmpUsedAmount = null;
            } else {
              _tmpUsedAmount = _cursor.getLong(2);
            }
            _item.setUsedAmount(_tmpUsedAmount);
            final String _tmpExpiredDate;
            if (_cursor.isNull(3)) {
              _tmpExpiredDate = null;
            } else {
              _tmpExpiredDate = _cursor.getString(3);
            }
            _item.setExpiredDate(_tmpExpiredDate);
            final String _tmpLimitTypeName;
            if (_cursor.isNull(4)) {
              _tmpLimitTypeName = null;
            } else {
              _tmpLimitTypeName = _cursor.getString(4);
            }
            _item.setLimitTypeName(_tmpLimitTypeName);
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

  // Same as the all-cards read, but filtered by card_id. Its SELECT puts limitTypeName second, so
  // the cursor indexes below differ from the other overload.
  @Override
  public Single<List<CardLimitModel>> getCardLimits(final String language, final long cardId) {
    final String _sql = "\n"
            + "        SELECT id, \n"
            + "            CASE ?  WHEN 'uz' THEN limitTypeName_uz \n"
            + "                            WHEN 'uzc' THEN limitTypeName_uzc  \n"
            + "                            WHEN 'en' THEN limitTypeName_en\n"
            + "                            WHEN 'ru' THEN limitTypeName_ru END AS limitTypeName,\n"
            + "            amount, usedAmount,expiredDate\n"
            + "            FROM card_limits_table WHERE card_id=? ORDER BY id ASC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    return RxRoom.createSingle(new Callable<List<CardLimitModel>>() {
      @Override
      public List<CardLimitModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CardLimitModel> _result = new ArrayList<CardLimitModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardLimitModel _item;
            _item = new CardLimitModel();
            final int _tmpLimitTypeId;
            // Positions here are 0 id, 1 limitTypeName, 2 amount, 3 usedAmount, 4 expiredDate.
            _tmpLimitTypeId = _cursor.getInt(0);
            _item.setLimitTypeId(_tmpLimitTypeId);
            final String _tmpLimitTypeName;
            if (_cursor.isNull(1)) {
              _tmpLimitTypeName = null;
            } else {
              _tmpLimitTypeName = _cursor.getString(1);
            }
            _item.setLimitTypeName(_tmpLimitTypeName);
            final Long _tmpAmount;
            if (_cursor.isNull(2)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getLong(2);
            }
            _item.setAmount(_tmpAmount);
            final Long _tmpUsedAmount;
            if (_cursor.isNull(3)) {
              _tmpUsedAmount = null;
            } else {
              _tmpUsedAmount = _cursor.getLong(3);
            }
            _item.setUsedAmount(_tmpUsedAmount);
            final String _tmpExpiredDate;
            if (_cursor.isNull(4)) {
              _tmpExpiredDate = null;
            } else {
              _tmpExpiredDate = _cursor.getString(4);
            }
            _item.setExpiredDate(_tmpExpiredDate);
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

  // Returns the limit types whose type_name matches the type argument. The name is localized by
  // the CASE, but the description is always description_en whatever the language.
  @Override
  public Single<List<CardLimitTypeModel>> getCardLimitTypes(final String language,
      final String type) {
    // UPPER on both sides makes the match ignore case, so "daily" matches a type_name of "DAILY".
    // Because type_name is the LIKE pattern, any % or _ stored in it acts as a wildcard. A null
    // type gives a NULL comparison, so no rows come back.
    final String _sql = "SELECT id,\n"
            + "            CASE ? \n"
            + "                 WHEN 'uz' THEN name_uz \n"
            + "                 WHEN 'uzc' THEN name_uzc \n"
            + "                 WHEN 'ru' THEN name_ru \n"
            + "                 WHEN 'en' THEN name_en END AS name,\n"
            + "            description_en AS description, ucs_api_type, type_name, term, type_value\n"
            + "            FROM card_limit_types\n"
            + "            WHERE UPPER(?) LIKE UPPER(type_name) \n"
            + "            ORDER BY id ASC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return RxRoom.createSingle(new Callable<List<CardLimitTypeModel>>() {
      @Override
      public List<CardLimitTypeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CardLimitTypeModel> _result = new ArrayList<CardLimitTypeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final Integer _tmpUcsApiType;
            if (_cursor.isNull(3)) {
              _tmpUcsApiType = null;
            } else {
              _tmpUcsApiType = _cursor.getInt(3);
            }
            final String _tmpTypeName;
            if (_cursor.isNull(4)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(4);
            }
            final String _tmpTerm;
            if (_cursor.isNull(5)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getString(5);
            }
            final String _tmpTypeValue;
            if (_cursor.isNull(6)) {
              _tmpTypeValue = null;
            } else {
              _tmpTypeValue = _cursor.getString(6);
            }
            // The cursor reads term at 5 and type_value at 6, but the constructor takes typeValue
            // before term. The two are swapped back into the constructor's order here.
            final CardLimitTypeModel _item = new CardLimitTypeModel(_tmpId,_tmpName,_tmpDescription,_tmpUcsApiType,_tmpTypeName,_tmpTypeValue,_tmpTerm);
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

  // No type converters are needed, because every mapped field is a primitive, a boxed number or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
