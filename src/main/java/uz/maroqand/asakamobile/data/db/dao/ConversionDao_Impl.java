/*
 * Stores and reads auto-conversion records in the SQLite table user_auto_conversions through Room,
 * and wraps each operation in an RxJava Completable or Single so the database work runs only when
 * a subscriber subscribes. Writing flattens each conversion and its nested receiver account, bank,
 * bank logo options and currencies into 31 columns. Reading rebuilds those nested objects from the
 * same columns, and it returns only rows marked visible. The constructor builds the insertion
 * adapter and the delete statement once against one RoomDatabase, and every later call reuses
 * them. Booleans are stored as 0 or 1, and a null value is kept as SQL NULL in both directions.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse;
import uz.maroqand.asakamobile.data.db.entity.BankLogoOptions;

/**
 * Implements ConversionDao by holding the database and two reusable statement holders; the class
 * keeps no other state between calls.
 */
public final class ConversionDao_Impl implements ConversionDao {
  /**
   * Every insert, delete and query in this class opens its transaction or cursor on this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the bind logic; insertAutoConversionList runs every
   * list element through it.
   */
  private final EntityInsertionAdapter<UserAutoConversionGetResponse.UserAutoConversion> __insertionAdapterOfUserAutoConversion;

  /**
   * Holds the delete-all statement, which deleteAllAutoConversions must acquire before use and
   * release afterwards so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAutoConversions;

  /**
   * Builds both statement holders against the given database, so the query strings and bind code
   * are defined once for the DAO's lifetime.
   */
  public ConversionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAutoConversion = new EntityInsertionAdapter<UserAutoConversionGetResponse.UserAutoConversion>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 31 that bind fills. With OR
        // REPLACE, SQLite deletes an existing row that conflicts on a unique or primary-key
        // constraint and inserts the new row, instead of aborting the statement.
        return "INSERT OR REPLACE INTO `user_auto_conversions` (`id`,`user_id`,`name`,`sender_card_id`,`receiver_card_id`,`conversion_type`,`amount`,`has_sms`,`has_push`,`auto_pay`,`visible`,`hour_alert`,`period`,`period_value`,`until_pay`,`after_pay`,`receiver_account_account_type`,`receiver_account_account_id`,`receiver_account_full_name`,`receiver_account_number`,`receiver_account_card_type`,`receiver_account_bank_id`,`receiver_account_bank_name`,`receiver_account_bank_logo_options_logo`,`receiver_account_bank_logo_options_light`,`receiver_account_bank_logo_options_color_start`,`receiver_account_bank_logo_options_color_end`,`receiver_account_currency_code`,`receiver_account_currency_symbol`,`currency_code`,`currency_symbol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one conversion into the 31 placeholders by position. Every branch binds every
      // position, either to a value or to an explicit NULL, so each execution has all 31 positions
      // set no matter which nested objects are missing.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          UserAutoConversionGetResponse.UserAutoConversion value) {
        // A null id is written as NULL rather than skipped, so position 1 is still set.
        if (value.getAutoConversionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAutoConversionId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSenderCardId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderCardId());
        }
        if (value.getReceiverCardId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiverCardId());
        }
        if (value.getConversionType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConversionType());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAmount());
        }
        // Converts the Boolean to 1 or 0 for an INTEGER column and leaves null as NULL. For
        // example, true binds 1, false binds 0 and null binds NULL; positions 9, 10, 11, 15 and 16
        // repeat this pattern.
        final Integer hasSmsFlag;
        if (value.getHasSms() == null) {
          hasSmsFlag = null;
        } else {
          hasSmsFlag = value.getHasSms() ? 1 : 0;
        }
        if (hasSmsFlag == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, hasSmsFlag);
        }
        final Integer hasPushFlag;
        if (value.getHasPush() == null) {
          hasPushFlag = null;
        } else {
          hasPushFlag = value.getHasPush() ? 1 : 0;
        }
        if (hasPushFlag == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, hasPushFlag);
        }
        final Integer autoPayFlag;
        if (value.getAutoPay() == null) {
          autoPayFlag = null;
        } else {
          autoPayFlag = value.getAutoPay() ? 1 : 0;
        }
        if (autoPayFlag == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, autoPayFlag);
        }
        final Integer visibleFlag;
        if (value.getVisible() == null) {
          visibleFlag = null;
        } else {
          visibleFlag = value.getVisible() ? 1 : 0;
        }
        if (visibleFlag == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, visibleFlag);
        }
        if (value.getHourAlert() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHourAlert());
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
        final Integer untilPayFlag;
        if (value.getUntilPay() == null) {
          untilPayFlag = null;
        } else {
          untilPayFlag = value.getUntilPay() ? 1 : 0;
        }
        if (untilPayFlag == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, untilPayFlag);
        }
        final Integer afterPayFlag;
        if (value.getAfterPay() == null) {
          afterPayFlag = null;
        } else {
          afterPayFlag = value.getAfterPay() ? 1 : 0;
        }
        if (afterPayFlag == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, afterPayFlag);
        }
        // The receiver account is flattened into positions 17 to 29: its own five fields, then its
        // bank at 22 to 27, then its currency at 28 and 29.
        final UserAutoConversionGetResponse.ReceiverAccount _tmpReceiverAccount = value.getReceiverAccount();
        if (_tmpReceiverAccount != null) {
          if (_tmpReceiverAccount.getAccountType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpReceiverAccount.getAccountType());
          }
          if (_tmpReceiverAccount.getAccountId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpReceiverAccount.getAccountId());
          }
          if (_tmpReceiverAccount.getFullName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpReceiverAccount.getFullName());
          }
          if (_tmpReceiverAccount.getNumber() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpReceiverAccount.getNumber());
          }
          if (_tmpReceiverAccount.getCardType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpReceiverAccount.getCardType());
          }
          // The bank nested inside the receiver account fills positions 22 and 23 itself, and its
          // logo options fill 24 to 27.
          final UserAutoConversionGetResponse.Bank _tmpBank = _tmpReceiverAccount.getBank();
          if (_tmpBank != null) {
            if (_tmpBank.getBankId() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindLong(22, _tmpBank.getBankId());
            }
            if (_tmpBank.getName() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpBank.getName());
            }
            // Logo options are a third level of nesting; a missing object is handled the same way
            // as a missing field.
            final BankLogoOptions _tmpBankLogoOptions = _tmpBank.getBankLogoOptions();
            if (_tmpBankLogoOptions != null) {
              if (_tmpBankLogoOptions.getLogo() == null) {
                stmt.bindNull(24);
              } else {
                stmt.bindString(24, _tmpBankLogoOptions.getLogo());
              }
              if (_tmpBankLogoOptions.getLight() == null) {
                stmt.bindNull(25);
              } else {
                stmt.bindString(25, _tmpBankLogoOptions.getLight());
              }
              if (_tmpBankLogoOptions.getColorStart() == null) {
                stmt.bindNull(26);
              } else {
                stmt.bindString(26, _tmpBankLogoOptions.getColorStart());
              }
              if (_tmpBankLogoOptions.getColorEnd() == null) {
                stmt.bindNull(27);
              } else {
                stmt.bindString(27, _tmpBankLogoOptions.getColorEnd());
              }
            } else {
              // Without logo options, their four columns are nulled explicitly, which keeps 24 to
              // 27 set.
              stmt.bindNull(24);
              stmt.bindNull(25);
              stmt.bindNull(26);
              stmt.bindNull(27);
            }
          } else {
            // Without a bank, all six bank columns are nulled, including the four logo columns
            // that would otherwise come from the bank's options.
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          // The receiver account's own currency goes into positions 28 and 29. This is a different
          // object from the conversion's currency at 30 and 31.
          final UserAutoConversionGetResponse.Currency _tmpCurrency = _tmpReceiverAccount.getCurrency();
          if (_tmpCurrency != null) {
            if (_tmpCurrency.getCode() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpCurrency.getCode());
            }
            if (_tmpCurrency.getSymbol() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpCurrency.getSymbol());
            }
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
        } else {
          // Without a receiver account, all thirteen flattened columns, 17 through 29, are nulled,
          // covering its bank, logo options and currency.
          stmt.bindNull(17);
          stmt.bindNull(18);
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
        // The conversion's top-level currency maps to currency_code and currency_symbol at 30 and
        // 31, independent of the receiver account's currency.
        final UserAutoConversionGetResponse.Currency _tmpConversionCurrency = value.getCurrency();
        if (_tmpConversionCurrency != null) {
          if (_tmpConversionCurrency.getCode() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpConversionCurrency.getCode());
          }
          if (_tmpConversionCurrency.getSymbol() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpConversionCurrency.getSymbol());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // The statement has no WHERE clause, so one execution removes every row of the table, visible
    // or not.
    this.__preparedStmtOfDeleteAllAutoConversions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_auto_conversions";
        return _query;
      }
    };
  }

  /**
   * Returns a Completable that writes nothing until it is subscribed; each new subscription runs
   * the whole insert again.
   */
  @Override
  public Completable insertAutoConversionList(
      final List<UserAutoConversionGetResponse.UserAutoConversion> data) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the whole list one unit. If any row's insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written. An empty list commits a transaction that changes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserAutoConversion.insert(data);
          // Marks the transaction for commit; it must come before endTransaction in the finally
          // block, or the rows are rolled back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on failure, so the transaction is always closed; it commits only
          // when the line above was reached.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns a Completable that clears the table when subscribed and completes even if the table
   * was already empty.
   */
  @Override
  public Completable deleteAllAutoConversions() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction begins and released only after
        // the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAutoConversions.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned here but ignored, so callers cannot tell how
          // many rows were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Releasing in the finally block returns the shared statement even when the delete
          // throws, so later calls can acquire it again.
          __preparedStmtOfDeleteAllAutoConversions.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns a Single that loads the visible conversions each time it is subscribed and rebuilds
   * each flat row into nested objects.
   */
  @Override
  public Single<List<UserAutoConversionGetResponse.UserAutoConversion>> getAutoConversionList() {
    // The filter visible = 1 drops rows whose visible value is 0 and also rows where it is NULL,
    // because NULL = 1 is not true in SQL. A conversion saved with visible null is stored but
    // never returned here.
    final String _sql = "\n        SELECT * FROM user_auto_conversions WHERE visible = 1 \n    ";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs this callable when the Single is subscribed, so each subscriber gets a fresh
    // read of the table.
    return RxRoom.createSingle(new Callable<List<UserAutoConversionGetResponse.UserAutoConversion>>() {
      @Override
      public List<UserAutoConversionGetResponse.UserAutoConversion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop.
          // getColumnIndexOrThrow throws if a name is absent from the result, so a mismatch
          // between these names and the table schema fails the query instead of reading the wrong
          // column.
          final int _cursorIndexOfAutoConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSenderCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_card_id");
          final int _cursorIndexOfReceiverCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_card_id");
          final int _cursorIndexOfConversionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfHasSms = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sms");
          final int _cursorIndexOfHasPush = CursorUtil.getColumnIndexOrThrow(_cursor, "has_push");
          final int _cursorIndexOfAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_pay");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfHourAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_alert");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "period_value");
          final int _cursorIndexOfUntilPay = CursorUtil.getColumnIndexOrThrow(_cursor, "until_pay");
          final int _cursorIndexOfAfterPay = CursorUtil.getColumnIndexOrThrow(_cursor, "after_pay");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_account_type");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_account_id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_full_name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_number");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_card_type");
          final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_id");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_logo_options_logo");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_logo_options_light");
          final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_logo_options_color_start");
          final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_logo_options_color_end");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_currency_code");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_currency_symbol");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          // The list is presized to the cursor's row count; an empty table produces an empty list,
          // not null.
          final List<UserAutoConversionGetResponse.UserAutoConversion> _result = new ArrayList<UserAutoConversionGetResponse.UserAutoConversion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // An embedded object stays null only when all of its columns are null
            final UserAutoConversionGetResponse.ReceiverAccount _tmpReceiverAccount;
            // As a result, a receiver account saved with every field null, and with null bank and
            // currency, reads back as null rather than an empty object. If only
            // receiver_account_currency_code is set, a ReceiverAccount is built with a null bank
            // and a Currency holding just that code.
            if (!(_cursor.isNull(_cursorIndexOfAccountType) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfCardType) && _cursor.isNull(_cursorIndexOfBankId) && _cursor.isNull(_cursorIndexOfBankName) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
              final UserAutoConversionGetResponse.Bank _tmpBank;
              // The bank check covers the four logo columns as well. A row with only a logo string
              // therefore yields a Bank whose id and name are null but whose logo options are
              // filled.
              if (!(_cursor.isNull(_cursorIndexOfBankId) && _cursor.isNull(_cursorIndexOfBankName) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
                final BankLogoOptions _tmpBankLogoOptions;
                // Logo options are created only if at least one of their four columns is non-NULL;
                // otherwise the bank gets null options.
                if (!(_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
                  _tmpBankLogoOptions = new BankLogoOptions();
                  _tmpBankLogoOptions.setLogo(_cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo));
                  _tmpBankLogoOptions.setLight(_cursor.isNull(_cursorIndexOfLight) ? null : _cursor.getString(_cursorIndexOfLight));
                  _tmpBankLogoOptions.setColorStart(_cursor.isNull(_cursorIndexOfColorStart) ? null : _cursor.getString(_cursorIndexOfColorStart));
                  _tmpBankLogoOptions.setColorEnd(_cursor.isNull(_cursorIndexOfColorEnd) ? null : _cursor.getString(_cursorIndexOfColorEnd));
                } else {
                  _tmpBankLogoOptions = null;
                }
                _tmpBank = new UserAutoConversionGetResponse.Bank();
                final Long _tmpBankId;
                // The bank id is read as a Long, matching the bindLong at position 22, with NULL
                // kept as null.
                if (_cursor.isNull(_cursorIndexOfBankId)) {
                  _tmpBankId = null;
                } else {
                  _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
                }
                _tmpBank.setBankId(_tmpBankId);
                _tmpBank.setName(_cursor.isNull(_cursorIndexOfBankName) ? null : _cursor.getString(_cursorIndexOfBankName));
                _tmpBank.setBankLogoOptions(_tmpBankLogoOptions);
              } else {
                _tmpBank = null;
              }
              final UserAutoConversionGetResponse.Currency _tmpCurrency;
              // The receiver currency is decided only from columns 28 and 29 and does not depend
              // on whether the bank exists.
              if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
                _tmpCurrency = new UserAutoConversionGetResponse.Currency();
                _tmpCurrency.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
                _tmpCurrency.setSymbol(_cursor.isNull(_cursorIndexOfSymbol) ? null : _cursor.getString(_cursorIndexOfSymbol));
              } else {
                _tmpCurrency = null;
              }
              _tmpReceiverAccount = new UserAutoConversionGetResponse.ReceiverAccount();
              _tmpReceiverAccount.setAccountType(_cursor.isNull(_cursorIndexOfAccountType) ? null : _cursor.getString(_cursorIndexOfAccountType));
              _tmpReceiverAccount.setAccountId(_cursor.isNull(_cursorIndexOfAccountId) ? null : _cursor.getString(_cursorIndexOfAccountId));
              _tmpReceiverAccount.setFullName(_cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName));
              _tmpReceiverAccount.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
              _tmpReceiverAccount.setCardType(_cursor.isNull(_cursorIndexOfCardType) ? null : _cursor.getString(_cursorIndexOfCardType));
              _tmpReceiverAccount.setBank(_tmpBank);
              _tmpReceiverAccount.setCurrency(_tmpCurrency);
            } else {
              _tmpReceiverAccount = null;
            }
            final UserAutoConversionGetResponse.Currency _tmpConversionCurrency;
            // The top-level currency is built from its own two columns, whether or not the
            // receiver account turned out null.
            if (!(_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfCurrencySymbol))) {
              _tmpConversionCurrency = new UserAutoConversionGetResponse.Currency();
              _tmpConversionCurrency.setCode(_cursor.isNull(_cursorIndexOfCurrencyCode) ? null : _cursor.getString(_cursorIndexOfCurrencyCode));
              _tmpConversionCurrency.setSymbol(_cursor.isNull(_cursorIndexOfCurrencySymbol) ? null : _cursor.getString(_cursorIndexOfCurrencySymbol));
            } else {
              _tmpConversionCurrency = null;
            }
            final UserAutoConversionGetResponse.UserAutoConversion _item;
            _item = new UserAutoConversionGetResponse.UserAutoConversion();
            final Long _tmpAutoConversionId;
            // The id goes through a Long so that a NULL column stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfAutoConversionId)) {
              _tmpAutoConversionId = null;
            } else {
              _tmpAutoConversionId = _cursor.getLong(_cursorIndexOfAutoConversionId);
            }
            _item.setAutoConversionId(_tmpAutoConversionId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              // The user id is read with getInt into an Integer, although the insert binds it with
              // bindLong.
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpSenderCardId;
            if (_cursor.isNull(_cursorIndexOfSenderCardId)) {
              _tmpSenderCardId = null;
            } else {
              _tmpSenderCardId = _cursor.getString(_cursorIndexOfSenderCardId);
            }
            _item.setSenderCardId(_tmpSenderCardId);
            final String _tmpReceiverCardId;
            if (_cursor.isNull(_cursorIndexOfReceiverCardId)) {
              _tmpReceiverCardId = null;
            } else {
              _tmpReceiverCardId = _cursor.getString(_cursorIndexOfReceiverCardId);
            }
            _item.setReceiverCardId(_tmpReceiverCardId);
            final String _tmpConversionType;
            if (_cursor.isNull(_cursorIndexOfConversionType)) {
              _tmpConversionType = null;
            } else {
              _tmpConversionType = _cursor.getString(_cursorIndexOfConversionType);
            }
            _item.setConversionType(_tmpConversionType);
            final Long _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            // Booleans are decoded as the reverse of bind. Any nonzero value becomes true, so a
            // stored 2 reads as true. Zero becomes false and NULL becomes null. The same pattern
            // follows for push, auto pay, visible, until pay and after pay.
            final Boolean _tmpHasSms;
            final Integer hasSmsFlag;
            if (_cursor.isNull(_cursorIndexOfHasSms)) {
              hasSmsFlag = null;
            } else {
              hasSmsFlag = _cursor.getInt(_cursorIndexOfHasSms);
            }
            if (hasSmsFlag == null) {
              _tmpHasSms = null;
            } else {
              _tmpHasSms = hasSmsFlag != 0;
            }
            _item.setHasSms(_tmpHasSms);
            final Boolean _tmpHasPush;
            final Integer hasPushFlag;
            if (_cursor.isNull(_cursorIndexOfHasPush)) {
              hasPushFlag = null;
            } else {
              hasPushFlag = _cursor.getInt(_cursorIndexOfHasPush);
            }
            if (hasPushFlag == null) {
              _tmpHasPush = null;
            } else {
              _tmpHasPush = hasPushFlag != 0;
            }
            _item.setHasPush(_tmpHasPush);
            final Boolean _tmpAutoPay;
            final Integer autoPayFlag;
            if (_cursor.isNull(_cursorIndexOfAutoPay)) {
              autoPayFlag = null;
            } else {
              autoPayFlag = _cursor.getInt(_cursorIndexOfAutoPay);
            }
            if (autoPayFlag == null) {
              _tmpAutoPay = null;
            } else {
              _tmpAutoPay = autoPayFlag != 0;
            }
            _item.setAutoPay(_tmpAutoPay);
            final Boolean _tmpVisible;
            final Integer visibleFlag;
            if (_cursor.isNull(_cursorIndexOfVisible)) {
              visibleFlag = null;
            } else {
              visibleFlag = _cursor.getInt(_cursorIndexOfVisible);
            }
            if (visibleFlag == null) {
              _tmpVisible = null;
            } else {
              _tmpVisible = visibleFlag != 0;
            }
            // Because of the visible = 1 filter, the value set here is true for every item this
            // query returns.
            _item.setVisible(_tmpVisible);
            final Integer _tmpHourAlert;
            if (_cursor.isNull(_cursorIndexOfHourAlert)) {
              _tmpHourAlert = null;
            } else {
              _tmpHourAlert = _cursor.getInt(_cursorIndexOfHourAlert);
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
              // The period value is read with getInt, while the insert binds it with bindLong at
              // position 14.
              _tmpPeriodValue = _cursor.getInt(_cursorIndexOfPeriodValue);
            }
            _item.setPeriodValue(_tmpPeriodValue);
            final Boolean _tmpUntilPay;
            final Integer untilPayFlag;
            if (_cursor.isNull(_cursorIndexOfUntilPay)) {
              untilPayFlag = null;
            } else {
              untilPayFlag = _cursor.getInt(_cursorIndexOfUntilPay);
            }
            if (untilPayFlag == null) {
              _tmpUntilPay = null;
            } else {
              _tmpUntilPay = untilPayFlag != 0;
            }
            _item.setUntilPay(_tmpUntilPay);
            final Boolean _tmpAfterPay;
            final Integer afterPayFlag;
            if (_cursor.isNull(_cursorIndexOfAfterPay)) {
              afterPayFlag = null;
            } else {
              afterPayFlag = _cursor.getInt(_cursorIndexOfAfterPay);
            }
            if (afterPayFlag == null) {
              _tmpAfterPay = null;
            } else {
              _tmpAfterPay = afterPayFlag != 0;
            }
            _item.setAfterPay(_tmpAfterPay);
            // The nested objects built at the top of the loop are attached last, after every
            // scalar field has been set.
            _item.setReceiverAccount(_tmpReceiverAccount);
            _item.setCurrency(_tmpConversionCurrency);
            _result.add(_item);
          }
          // The list holds one item per visible row, in the order the cursor returned them; the
          // query has no ORDER BY, so that order is not guaranteed.
          return _result;
        } finally {
          // The cursor is closed in the finally block even if a column read or a setter throws
          // partway through the loop.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, not after each call.
      // Every subscription re-runs call against the same _statement, so it must stay usable as
      // long as the Single can still be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because this DAO uses no type converters; booleans and nested objects
   * are converted inline in bind and in the read loop.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
