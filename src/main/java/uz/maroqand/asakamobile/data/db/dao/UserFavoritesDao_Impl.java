/*
 * Writes favourite records from the API response model into the user_favorites table and reads
 * them back as UserFavorite objects through Room. Writes go through one insertion adapter whose
 * bind step flattens the nested Accounts and Merchant objects (Merchant holding MerchantName,
 * ServiceCharge and Amount) into 29 flat columns. The two read queries rebuild those nested
 * objects from a 26-column SELECT and pick one merchant name by a language argument. Every write
 * wraps its statement in a database transaction, and the Completable and Single methods do nothing
 * until subscribed. One converter field serves both writing and reading, so the accounts list
 * round-trips through the same string form.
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse;
import uz.maroqand.asakamobile.data.db.FavoriteAccountConverter;
import uz.maroqand.asakamobile.data.model.UserFavorite;

/**
 * Implements UserFavoritesDao against one RoomDatabase. The statement objects built in the
 * constructor are kept and reused across calls instead of being recreated per call.
 */
@SuppressWarnings("unchecked")
public final class UserFavoritesDao_Impl implements UserFavoritesDao {
  /**
   * The database that every statement and query here runs against; its transactions bracket each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Maps one UserFavoriteModel to one INSERT OR REPLACE row. Its statement is rebound for each
   * element of a list passed to insert.
   */
  private final EntityInsertionAdapter<UserFavoritesGetResponse.UserFavoriteModel> __insertionAdapterOfUserFavoriteModelAsUserFavoriteEntity;

  /**
   * Turns the accounts item list into a single string for the accounts column on write and parses
   * that string back on read. One instance handles both directions, so the two forms stay
   * consistent.
   */
  private final FavoriteAccountConverter __favoriteAccountConverter = new FavoriteAccountConverter();

  /**
   * Reusable delete-by-id statement. Callers must acquire it, bind position 1, execute, and
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserFavorite;

  /**
   * Reusable delete-everything statement, shared by deleteAllUserFavorites and clearUserFavorites.
   * Each acquire is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserFavorites;

  /**
   * Builds the insertion adapter and both shared delete statements once, bound to the given
   * database. No SQL runs here.
   */
  public UserFavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter takes the database so it can obtain its compiled statement when insert is
    // called.
    this.__insertionAdapterOfUserFavoriteModelAsUserFavoriteEntity = new EntityInsertionAdapter<UserFavoritesGetResponse.UserFavoriteModel>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind positions used below: 1 is favorite_id, 8 is name, 18 is
        // accounts, and 19 to 29 are the flattened merchant fields. With OR REPLACE, a row that
        // conflicts on a key or unique value replaces the stored row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `user_favorites` (`favorite_id`,`card_id`,`merchant_category_id`,`merchantId`,`regionId`,`typeId`,`amount`,`name`,`has_sms`,`has_push`,`autopay`,`hour_alert`,`period`,`period_value`,`until_pay`,`after_pay`,`visible`,`accounts`,`merchant_id`,`merchant_logo`,`merchant_payment_type`,`merchant_name_uz`,`merchant_name_ru`,`merchant_name_en`,`merchant_name_uzc`,`merchant_service_charge_value`,`merchant_service_charge_type`,`merchant_amount_isEditable`,`merchant_amount_availableDecimal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 29 placeholders for one model. Nullable wrapper values become SQL NULL. Every
      // position is bound on every call, including through the explicit NULL branches for absent
      // nested objects, so no value from an earlier element of the same batch stays on the reused
      // statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserFavoritesGetResponse.UserFavoriteModel value) {
        if (value.getFavoriteId() == null) {
          stmt.bindNull(1);
        } else {
          // bindLong takes a long, so the wrapper value is unboxed and widened; the null test just
          // above is what makes the unboxing valid.
          stmt.bindLong(1, value.getFavoriteId());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCardId());
        }
        if (value.getMerchantCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMerchantCategoryId());
        }
        // The top-level merchantId column (position 4) is separate from the nested Merchant's id,
        // which is written to merchant_id at position 19.
        if (value.getMerchantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMerchantId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRegionId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTypeId());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAmount());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // These three flags have no null branch and are always stored as 1 or 0. For example,
        // hasSms true binds 1 at position 9, and false binds 0.
        final int _tmp;
        _tmp = value.getHasSms() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasPush() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAutoPay() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getHourAlert() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHourAlert().intValue());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPeriod());
        }
        if (value.getPeriodValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPeriodValue());
        }
        // Nullable Booleans keep three states: null binds NULL, true binds 1 and false binds 0.
        // The read methods map NULL, 0 and nonzero back to null, false and true.
        final Integer _tmp_3;
        if (value.getUntilPay() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getUntilPay() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getAfterPay() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getAfterPay() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getVisible() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getVisible() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        // A null Accounts wrapper and a converter result of null both store NULL at position 18.
        // Either way, reading gives a null Accounts.
        final UserFavoritesGetResponse.UserFavoriteModel.Accounts _tmpAccounts = value.getAccounts();
        if (_tmpAccounts != null) {
          final String _tmp_6 = __favoriteAccountConverter.fromAccountsList(_tmpAccounts.getItems());
          if (_tmp_6 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_6);
          }
        } else {
          stmt.bindNull(18);
        }
        // When the merchant is present, each nested part below falls back to NULLs for its own
        // positions if it is missing. When the merchant itself is absent, the else branch binds
        // NULL to every position from 19 to 29.
        final UserFavoritesGetResponse.UserFavoriteModel.Merchant _tmpMerchant = value.getMerchant();
        if (_tmpMerchant != null) {
          if (_tmpMerchant.getId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpMerchant.getId());
          }
          if (_tmpMerchant.getLogo() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMerchant.getLogo());
          }
          if (_tmpMerchant.getPaymentType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMerchant.getPaymentType());
          }
          // The merchant name is spread over four columns, 22 to 25, one per language key. This
          // lets the read queries choose one by the language argument.
          final UserFavoritesGetResponse.UserFavoriteModel.MerchantName _tmpMerchantName = _tmpMerchant.getMerchantName();
          if (_tmpMerchantName != null) {
            if (_tmpMerchantName.getUz() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpMerchantName.getUz());
            }
            if (_tmpMerchantName.getRu() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpMerchantName.getRu());
            }
            if (_tmpMerchantName.getEn() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpMerchantName.getEn());
            }
            if (_tmpMerchantName.getUzc() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpMerchantName.getUzc());
            }
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
          // Service charge value is stored with bindDouble as a REAL and read back with getDouble;
          // its type is text at position 27.
          final UserFavoritesGetResponse.UserFavoriteModel.ServiceCharge _tmpServiceCharge = _tmpMerchant.getServiceCharge();
          if (_tmpServiceCharge != null) {
            if (_tmpServiceCharge.getValue() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindDouble(26, _tmpServiceCharge.getValue());
            }
            if (_tmpServiceCharge.getType() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpServiceCharge.getType());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          // Amount flags use the same three-state mapping as above, with isEditable going to
          // position 28 and availableDecimal to position 29.
          final UserFavoritesGetResponse.UserFavoriteModel.Amount _tmpAmount = _tmpMerchant.getAmount();
          if (_tmpAmount != null) {
            final Integer _tmp_7;
            if (_tmpAmount.isEditable() == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _tmpAmount.isEditable() ? 1 : 0;
            }
            if (_tmp_7 == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmp_7);
            }
            final Integer _tmp_8;
            if (_tmpAmount.getAvailableDecimal() == null) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _tmpAmount.getAvailableDecimal() ? 1 : 0;
            }
            if (_tmp_8 == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmp_8);
            }
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
        } else {
          // Absent merchant: all eleven merchant positions are bound to NULL so that none is left
          // unbound.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Single-parameter delete. It is bound per call in deleteUserFavorite and shared between calls
    // through acquire and release.
    this.__preparedStmtOfDeleteUserFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_favorites WHERE favorite_id = ?";
        return _query;
      }
    };
    // Parameterless delete of every row. It is used by both the blocking method and the
    // Completable method below.
    this.__preparedStmtOfDeleteAllUserFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_favorites";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces each element in one transaction. Either the whole list is written, or, if
   * any element throws, none of it is. An empty list commits a transaction that writes no rows.
   */
  @Override
  public void insertUserFavorites(final List<UserFavoritesGetResponse.UserFavoriteModel> list) {
    // Fails at once if called while a suspending transaction is active, because this method opens
    // its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFavoriteModelAsUserFavoriteEntity.insert(list);
      // Reached only if every insert succeeded. Without this mark, endTransaction rolls the whole
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the exception,
      // if any, still propagates.
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default sync logic inside one outer transaction. Any writes that logic
   * makes on this database nest inside that transaction and commit or roll back together.
   */
  @Override
  public void syncUserFavorites(final List<UserFavoritesGetResponse.UserFavoriteModel> list) {
    __db.beginTransaction();
    try {
      // The default implementation receives this DAO, so its calls to other methods here run
      // inside the transaction opened just above.
      UserFavoritesDao.DefaultImpls.syncUserFavorites(this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Completable that deletes the row whose favorite_id equals id each time it is
   * subscribed; nothing happens when this method is called. An id with no row still completes
   * normally, since the affected-row count is ignored.
   */
  @Override
  public Completable deleteUserFavorite(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement. The finally block gives it back, so it
        // must not be used after call returns.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserFavorite.acquire();
        int _argIndex = 1;
        // The int id is widened to long for position 1. For example, id 7 runs DELETE FROM
        // user_favorites WHERE favorite_id = 7.
        _stmt.bindLong(_argIndex, id);
        // The transaction opens after binding; the delete commits only if executeUpdateDelete
        // returns without throwing.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // A Callable of Void must return a value. Returning null lets the Completable complete.
          return null;
        } finally {
          __db.endTransaction();
          // The transaction is ended before the statement is released. Both happen even when the
          // delete throws, and the error then reaches the subscriber.
          __preparedStmtOfDeleteUserFavorite.release(_stmt);
        }
      }
    });
  }

  /**
   * Empties the table synchronously on the calling thread, inside its own transaction.
   */
  @Override
  public void deleteAllUserFavorites() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only in the
    // finally block after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserFavorites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserFavorites.release(_stmt);
    }
  }

  /**
   * Performs the same delete as deleteAllUserFavorites, but deferred into a Completable. The table
   * is emptied on each subscription, on the thread that subscribes.
   */
  @Override
  public Completable clearUserFavorites() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserFavorites.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUserFavorites.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns a Single that emits up to 150 favourites ordered by favorite_id from highest to
   * lowest, each with its merchant name in the requested language. For example, with rows for ids
   * 1 to 200 the list holds ids 200 down to 51. An empty table yields an empty list, not an error.
   */
  @Override
  public Single<List<UserFavorite>> getUserFavorites(final String language) {
    // The one parameter is the CASE operand. 'uz', 'ru' or 'en' selects the matching name column.
    // Any other value, including null, leaves merchant_name NULL because the CASE has no ELSE.
    final String _sql = "\n"
            + "        SELECT favorite_id,\n"
            + "        card_id,\n"
            + "        merchant_category_id,\n"
            + "        merchantId,\n"
            + "        regionId,\n"
            + "        typeId,\n"
            + "        accounts,\n"
            + "        amount, name, has_sms, has_push, autopay, hour_alert,\n"
            + "        period, period_value, until_pay, after_pay, visible,\n"
            + "        merchant_id,\n"
            + "        CASE ? \n"
            + "        WHEN 'uz' THEN merchant_name_uz\n"
            + "        WHEN 'ru' THEN merchant_name_ru\n"
            + "        WHEN 'en' THEN merchant_name_en END AS merchant_name,\n"
            + "        merchant_logo, merchant_service_charge_type,\n"
            + "        merchant_service_charge_value, merchant_payment_type,\n"
            + "        merchant_amount_availableDecimal, merchant_amount_isEditable\n"
            + "        FROM user_favorites ORDER BY favorite_id DESC LIMIT 150\n"
            + "        ";
    // The query object gets one argument slot and is bound now, at call time; the SQL itself runs
    // only when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language is bound as SQL NULL rather than rejected, which gives a NULL merchant_name
    // for every row.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // createSingle runs the callable on subscription and delivers its return value or thrown
    // exception to the subscriber.
    return RxRoom.createSingle(new Callable<List<UserFavorite>>() {
      @Override
      public List<UserFavorite> call() throws Exception {
        // No copy of the cursor is made and no cancellation signal is passed; the cursor is read
        // directly and closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by their position in the SELECT list.
          final int _cursorIndexOfFavoriteId = 0;
          final int _cursorIndexOfCardId = 1;
          final int _cursorIndexOfMerchantCategoryId = 2;
          final int _cursorIndexOfMerchantId = 3;
          final int _cursorIndexOfRegionId = 4;
          final int _cursorIndexOfTypeId = 5;
          final int _cursorIndexOfAccounts = 6;
          final int _cursorIndexOfAmount = 7;
          final int _cursorIndexOfName = 8;
          final int _cursorIndexOfHasSms = 9;
          final int _cursorIndexOfHasPush = 10;
          final int _cursorIndexOfAutoPay = 11;
          final int _cursorIndexOfHourAlert = 12;
          final int _cursorIndexOfPeriod = 13;
          final int _cursorIndexOfPeriodValue = 14;
          final int _cursorIndexOfUntilPay = 15;
          final int _cursorIndexOfAfterPay = 16;
          final int _cursorIndexOfVisible = 17;
          final int _cursorIndexOfMerchantId_1 = 18;
          final int _cursorIndexOfMerchantName = 19;
          final int _cursorIndexOfMerchantLogo = 20;
          final int _cursorIndexOfMerchantServiceChargeType = 21;
          final int _cursorIndexOfMerchantServiceChargeValue = 22;
          final int _cursorIndexOfMerchantPaymentType = 23;
          final int _cursorIndexOfMerchantAmountAvailableDecimal = 24;
          final int _cursorIndexOfMerchantAmountIsEditable = 25;
          // The list is presized to the cursor's row count, which the LIMIT caps at 150.
          final List<UserFavorite> _result = new ArrayList<UserFavorite>(_cursor.getCount());
          // Each row becomes one UserFavorite. Nested objects are built first and attached after
          // the scalar fields are set.
          while(_cursor.moveToNext()) {
            final UserFavorite _item;
            final UserFavorite.Accounts _tmpAccounts;
            // Accounts is created only when the accounts column holds a value; the converter then
            // parses that string into the item list.
            if (!(_cursor.isNull(_cursorIndexOfAccounts) && _cursor.isNull(_cursorIndexOfAccounts))) {
              _tmpAccounts = new UserFavorite.Accounts();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAccounts)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAccounts);
              }
              _tmpAccounts.setItems(__favoriteAccountConverter.toAccountsList(_tmp));
            } else {
              _tmpAccounts = null;
            }
            final UserFavorite.Merchant _tmpMerchant;
            // A Merchant is built when at least one merchant column is non-null, and is null only
            // when all of them are. Because merchant_name depends on the language, a row whose
            // only merchant data is a name can give a null merchant when the language is not
            // matched.
            if (!(_cursor.isNull(_cursorIndexOfMerchantId_1) && _cursor.isNull(_cursorIndexOfMerchantId_1) && _cursor.isNull(_cursorIndexOfMerchantName) && _cursor.isNull(_cursorIndexOfMerchantPaymentType) && _cursor.isNull(_cursorIndexOfMerchantLogo) && _cursor.isNull(_cursorIndexOfMerchantServiceChargeType) && _cursor.isNull(_cursorIndexOfMerchantServiceChargeValue) && _cursor.isNull(_cursorIndexOfMerchantAmountAvailableDecimal) && _cursor.isNull(_cursorIndexOfMerchantAmountIsEditable))) {
              final UserFavorite.ServiceCharge _tmpServiceCharge;
              // ServiceCharge exists if its type or its value is non-null. A missing half stays
              // null inside the object.
              if (!(_cursor.isNull(_cursorIndexOfMerchantServiceChargeType) && _cursor.isNull(_cursorIndexOfMerchantServiceChargeValue))) {
                _tmpServiceCharge = new UserFavorite.ServiceCharge();
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMerchantServiceChargeType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfMerchantServiceChargeType);
                }
                _tmpServiceCharge.setType(_tmp_1);
                final Double _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMerchantServiceChargeValue)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getDouble(_cursorIndexOfMerchantServiceChargeValue);
                }
                _tmpServiceCharge.setValue(_tmp_2);
              } else {
                _tmpServiceCharge = null;
              }
              final UserFavorite.Amount _tmpAmount;
              // Amount follows the same rule with its two flags. Each flag decodes as null for
              // NULL, false for 0 and true for any other integer.
              if (!(_cursor.isNull(_cursorIndexOfMerchantAmountAvailableDecimal) && _cursor.isNull(_cursorIndexOfMerchantAmountIsEditable))) {
                _tmpAmount = new UserFavorite.Amount();
                final Boolean _tmp_3;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMerchantAmountAvailableDecimal)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfMerchantAmountAvailableDecimal);
                }
                if (_tmp_4 == null) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _tmp_4 != 0;
                }
                _tmpAmount.setAvailableDecimal(_tmp_3);
                final Boolean _tmp_5;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfMerchantAmountIsEditable)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfMerchantAmountIsEditable);
                }
                if (_tmp_6 == null) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _tmp_6 != 0;
                }
                _tmpAmount.setEditable(_tmp_5);
              } else {
                _tmpAmount = null;
              }
              // The merchant id comes from the merchant_id column at index 18, not from the
              // top-level merchantId column at index 3.
              _tmpMerchant = new UserFavorite.Merchant();
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfMerchantId_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfMerchantId_1);
              }
              _tmpMerchant.setId(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfMerchantName)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfMerchantName);
              }
              _tmpMerchant.setMerchantName(_tmp_8);
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfMerchantLogo)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfMerchantLogo);
              }
              _tmpMerchant.setLogo(_tmp_9);
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfMerchantPaymentType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfMerchantPaymentType);
              }
              _tmpMerchant.setPaymentType(_tmp_10);
              _tmpMerchant.setServiceCharge(_tmpServiceCharge);
              _tmpMerchant.setAmount(_tmpAmount);
            } else {
              _tmpMerchant = null;
            }
            // Scalar fields are decoded with the same rule throughout: NULL gives null, otherwise
            // the typed getter's value.
            _item = new UserFavorite();
            final Integer _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getInt(_cursorIndexOfFavoriteId);
            }
            _item.setFavoriteId(_tmpFavoriteId);
            final Integer _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            }
            _item.setCardId(_tmpCardId);
            final Integer _tmpMerchantCategoryId;
            if (_cursor.isNull(_cursorIndexOfMerchantCategoryId)) {
              _tmpMerchantCategoryId = null;
            } else {
              _tmpMerchantCategoryId = _cursor.getInt(_cursorIndexOfMerchantCategoryId);
            }
            _item.setMerchantCategoryId(_tmpMerchantCategoryId);
            final Integer _tmpMerchantId;
            if (_cursor.isNull(_cursorIndexOfMerchantId)) {
              _tmpMerchantId = null;
            } else {
              _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
            }
            _item.setMerchantId(_tmpMerchantId);
            final Integer _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            _item.setRegionId(_tmpRegionId);
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            _item.setTypeId(_tmpTypeId);
            // amount is read as a Long, matching the bindLong used when writing.
            final Long _tmpAmount_1;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_1 = null;
            } else {
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpHasSms;
            // These flags have no null branch; a stored 0 gives false and any nonzero value gives
            // true.
            _tmpHasSms = _cursor.getInt(_cursorIndexOfHasSms) != 0;
            _item.setHasSms(_tmpHasSms);
            final boolean _tmpHasPush;
            _tmpHasPush = _cursor.getInt(_cursorIndexOfHasPush) != 0;
            _item.setHasPush(_tmpHasPush);
            final boolean _tmpAutoPay;
            _tmpAutoPay = _cursor.getInt(_cursorIndexOfAutoPay) != 0;
            _item.setAutoPay(_tmpAutoPay);
            final Float _tmpHourAlert;
            if (_cursor.isNull(_cursorIndexOfHourAlert)) {
              _tmpHourAlert = null;
            } else {
              _tmpHourAlert = _cursor.getFloat(_cursorIndexOfHourAlert);
            }
            _item.setHourAlert(_tmpHourAlert);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            _item.setPeriod(_tmpPeriod);
            final Integer _tmpPeriodValue;
            if (_cursor.isNull(_cursorIndexOfPeriodValue)) {
              _tmpPeriodValue = null;
            } else {
              _tmpPeriodValue = _cursor.getInt(_cursorIndexOfPeriodValue);
            }
            _item.setPeriodValue(_tmpPeriodValue);
            // Same three-state decoding as the bind step: a stored 1 gives TRUE, 0 gives FALSE,
            // and NULL gives null.
            final Boolean _tmpUntilPay;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUntilPay)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfUntilPay);
            }
            if (_tmp_11 == null) {
              _tmpUntilPay = null;
            } else {
              _tmpUntilPay = _tmp_11 != 0;
            }
            _item.setUntilPay(_tmpUntilPay);
            final Boolean _tmpAfterPay;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfAfterPay)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfAfterPay);
            }
            if (_tmp_12 == null) {
              _tmpAfterPay = null;
            } else {
              _tmpAfterPay = _tmp_12 != 0;
            }
            _item.setAfterPay(_tmpAfterPay);
            final Boolean _tmpVisible;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfVisible)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfVisible);
            }
            if (_tmp_13 == null) {
              _tmpVisible = null;
            } else {
              _tmpVisible = _tmp_13 != 0;
            }
            _item.setVisible(_tmpVisible);
            // The nested objects built at the top of the loop are attached last. Either may be
            // null, as decided by the checks above.
            _item.setAccounts(_tmpAccounts);
            _item.setMerchant(_tmpMerchant);
            _result.add(_item);
          }
          // The subscriber receives the filled list. Rows beyond the LIMIT are never read.
          return _result;
        } finally {
          // The cursor closes even when reading or converting throws; the exception then reaches
          // the Single's subscriber.
          _cursor.close();
        }
      }

      // Returns the pooled query object only when the callable itself is garbage-collected, not
      // after each run. A resubscribed Single therefore re-executes the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Single with the favourite whose favorite_id equals favoriteId, using the same column
   * layout and decoding as getUserFavorites. When no row matches, the Single fails with
   * EmptyResultSetException instead of emitting null.
   */
  @Override
  public Single<UserFavorite> getUserFavoriteById(final String language, final long favoriteId) {
    // Placeholder order in the text fixes the binding order: the CASE operand is argument 1 and
    // the id in WHERE is argument 2.
    final String _sql = "\n"
            + "        SELECT favorite_id,\n"
            + "        card_id,\n"
            + "        merchant_category_id,\n"
            + "        merchantId,\n"
            + "        regionId,\n"
            + "        typeId,\n"
            + "        accounts,\n"
            + "        amount, name, has_sms, has_push, autopay, hour_alert,\n"
            + "        period, period_value, until_pay, after_pay, visible,\n"
            + "        merchant_id,\n"
            + "        CASE ? \n"
            + "        WHEN 'uz' THEN merchant_name_uz\n"
            + "        WHEN 'ru' THEN merchant_name_ru\n"
            + "        WHEN 'en' THEN merchant_name_en END AS merchant_name,\n"
            + "        merchant_logo, merchant_service_charge_type,\n"
            + "        merchant_service_charge_value, merchant_payment_type,\n"
            + "        merchant_amount_availableDecimal, merchant_amount_isEditable\n"
            + "        FROM user_favorites WHERE favorite_id = ? LIMIT 150\n"
            + "        ";
    // Two argument slots, one for each placeholder, both bound before the Single is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getUserFavorites, a null language is bound as NULL and gives a NULL merchant_name.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Example: language "ru" and favoriteId 42 bind 'ru' to argument 1 and 42 to argument 2, so
    // merchant_name comes from merchant_name_ru of the row with id 42.
    _argIndex = 2;
    _statement.bindLong(_argIndex, favoriteId);
    return RxRoom.createSingle(new Callable<UserFavorite>() {
      @Override
      public UserFavorite call() throws Exception {
        // Runs only on subscription. Each subscription opens and closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by their position in the SELECT list.
          final int _cursorIndexOfFavoriteId = 0;
          final int _cursorIndexOfCardId = 1;
          final int _cursorIndexOfMerchantCategoryId = 2;
          final int _cursorIndexOfMerchantId = 3;
          final int _cursorIndexOfRegionId = 4;
          final int _cursorIndexOfTypeId = 5;
          final int _cursorIndexOfAccounts = 6;
          final int _cursorIndexOfAmount = 7;
          final int _cursorIndexOfName = 8;
          final int _cursorIndexOfHasSms = 9;
          final int _cursorIndexOfHasPush = 10;
          final int _cursorIndexOfAutoPay = 11;
          final int _cursorIndexOfHourAlert = 12;
          final int _cursorIndexOfPeriod = 13;
          final int _cursorIndexOfPeriodValue = 14;
          final int _cursorIndexOfUntilPay = 15;
          final int _cursorIndexOfAfterPay = 16;
          final int _cursorIndexOfVisible = 17;
          final int _cursorIndexOfMerchantId_1 = 18;
          final int _cursorIndexOfMerchantName = 19;
          final int _cursorIndexOfMerchantLogo = 20;
          final int _cursorIndexOfMerchantServiceChargeType = 21;
          final int _cursorIndexOfMerchantServiceChargeValue = 22;
          final int _cursorIndexOfMerchantPaymentType = 23;
          final int _cursorIndexOfMerchantAmountAvailableDecimal = 24;
          final int _cursorIndexOfMerchantAmountIsEditable = 25;
          final UserFavorite _result;
          // Only the first row is decoded. If there is none, _result stays null and the check
          // below raises the error.
          if(_cursor.moveToFirst()) {
            final UserFavorite.Accounts _tmpAccounts;
            // Accounts and Merchant are rebuilt by exactly the same null rules as in the list
            // query.
            if (!(_cursor.isNull(_cursorIndexOfAccounts) && _cursor.isNull(_cursorIndexOfAccounts))) {
              _tmpAccounts = new UserFavorite.Accounts();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAccounts)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAccounts);
              }
              _tmpAccounts.setItems(__favoriteAccountConverter.toAccountsList(_tmp));
            } else {
              _tmpAccounts = null;
            }
            final UserFavorite.Merchant _tmpMerchant;
            // The Merchant is null only when every merchant column, including the
            // language-selected name, is NULL.
            if (!(_cursor.isNull(_cursorIndexOfMerchantId_1) && _cursor.isNull(_cursorIndexOfMerchantId_1) && _cursor.isNull(_cursorIndexOfMerchantName) && _cursor.isNull(_cursorIndexOfMerchantPaymentType) && _cursor.isNull(_cursorIndexOfMerchantLogo) && _cursor.isNull(_cursorIndexOfMerchantServiceChargeType) && _cursor.isNull(_cursorIndexOfMerchantServiceChargeValue) && _cursor.isNull(_cursorIndexOfMerchantAmountAvailableDecimal) && _cursor.isNull(_cursorIndexOfMerchantAmountIsEditable))) {
              final UserFavorite.ServiceCharge _tmpServiceCharge;
              if (!(_cursor.isNull(_cursorIndexOfMerchantServiceChargeType) && _cursor.isNull(_cursorIndexOfMerchantServiceChargeValue))) {
                _tmpServiceCharge = new UserFavorite.ServiceCharge();
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMerchantServiceChargeType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfMerchantServiceChargeType);
                }
                _tmpServiceCharge.setType(_tmp_1);
                final Double _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMerchantServiceChargeValue)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getDouble(_cursorIndexOfMerchantServiceChargeValue);
                }
                _tmpServiceCharge.setValue(_tmp_2);
              } else {
                _tmpServiceCharge = null;
              }
              final UserFavorite.Amount _tmpAmount;
              if (!(_cursor.isNull(_cursorIndexOfMerchantAmountAvailableDecimal) && _cursor.isNull(_cursorIndexOfMerchantAmountIsEditable))) {
                _tmpAmount = new UserFavorite.Amount();
                final Boolean _tmp_3;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMerchantAmountAvailableDecimal)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfMerchantAmountAvailableDecimal);
                }
                if (_tmp_4 == null) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _tmp_4 != 0;
                }
                _tmpAmount.setAvailableDecimal(_tmp_3);
                final Boolean _tmp_5;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfMerchantAmountIsEditable)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfMerchantAmountIsEditable);
                }
                if (_tmp_6 == null) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _tmp_6 != 0;
                }
                _tmpAmount.setEditable(_tmp_5);
              } else {
                _tmpAmount = null;
              }
              _tmpMerchant = new UserFavorite.Merchant();
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfMerchantId_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfMerchantId_1);
              }
              _tmpMerchant.setId(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfMerchantName)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfMerchantName);
              }
              _tmpMerchant.setMerchantName(_tmp_8);
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfMerchantLogo)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfMerchantLogo);
              }
              _tmpMerchant.setLogo(_tmp_9);
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfMerchantPaymentType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfMerchantPaymentType);
              }
              _tmpMerchant.setPaymentType(_tmp_10);
              _tmpMerchant.setServiceCharge(_tmpServiceCharge);
              _tmpMerchant.setAmount(_tmpAmount);
            } else {
              _tmpMerchant = null;
            }
            _result = new UserFavorite();
            final Integer _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getInt(_cursorIndexOfFavoriteId);
            }
            _result.setFavoriteId(_tmpFavoriteId);
            final Integer _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            }
            _result.setCardId(_tmpCardId);
            final Integer _tmpMerchantCategoryId;
            if (_cursor.isNull(_cursorIndexOfMerchantCategoryId)) {
              _tmpMerchantCategoryId = null;
            } else {
              _tmpMerchantCategoryId = _cursor.getInt(_cursorIndexOfMerchantCategoryId);
            }
            _result.setMerchantCategoryId(_tmpMerchantCategoryId);
            final Integer _tmpMerchantId;
            if (_cursor.isNull(_cursorIndexOfMerchantId)) {
              _tmpMerchantId = null;
            } else {
              _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
            }
            _result.setMerchantId(_tmpMerchantId);
            final Integer _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            _result.setRegionId(_tmpRegionId);
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            _result.setTypeId(_tmpTypeId);
            final Long _tmpAmount_1;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_1 = null;
            } else {
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount);
            }
            _result.setAmount(_tmpAmount_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final boolean _tmpHasSms;
            _tmpHasSms = _cursor.getInt(_cursorIndexOfHasSms) != 0;
            _result.setHasSms(_tmpHasSms);
            final boolean _tmpHasPush;
            _tmpHasPush = _cursor.getInt(_cursorIndexOfHasPush) != 0;
            _result.setHasPush(_tmpHasPush);
            final boolean _tmpAutoPay;
            _tmpAutoPay = _cursor.getInt(_cursorIndexOfAutoPay) != 0;
            _result.setAutoPay(_tmpAutoPay);
            final Float _tmpHourAlert;
            if (_cursor.isNull(_cursorIndexOfHourAlert)) {
              _tmpHourAlert = null;
            } else {
              _tmpHourAlert = _cursor.getFloat(_cursorIndexOfHourAlert);
            }
            _result.setHourAlert(_tmpHourAlert);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            _result.setPeriod(_tmpPeriod);
            final Integer _tmpPeriodValue;
            if (_cursor.isNull(_cursorIndexOfPeriodValue)) {
              _tmpPeriodValue = null;
            } else {
              _tmpPeriodValue = _cursor.getInt(_cursorIndexOfPeriodValue);
            }
            _result.setPeriodValue(_tmpPeriodValue);
            final Boolean _tmpUntilPay;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUntilPay)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfUntilPay);
            }
            if (_tmp_11 == null) {
              _tmpUntilPay = null;
            } else {
              _tmpUntilPay = _tmp_11 != 0;
            }
            _result.setUntilPay(_tmpUntilPay);
            final Boolean _tmpAfterPay;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfAfterPay)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfAfterPay);
            }
            if (_tmp_12 == null) {
              _tmpAfterPay = null;
            } else {
              _tmpAfterPay = _tmp_12 != 0;
            }
            _result.setAfterPay(_tmpAfterPay);
            final Boolean _tmpVisible;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfVisible)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfVisible);
            }
            if (_tmp_13 == null) {
              _tmpVisible = null;
            } else {
              _tmpVisible = _tmp_13 != 0;
            }
            _result.setVisible(_tmpVisible);
            _result.setAccounts(_tmpAccounts);
            _result.setMerchant(_tmpMerchant);
          } else {
            _result = null;
          }
          // The exception carries the SQL text, and RxJava delivers it to the subscriber as an
          // error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the list query, the bound query object goes back to the pool only when this callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converters that the database has to supply. The accounts converter used here is
   * created directly in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
