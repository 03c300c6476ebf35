/*
 * Stores a user's list of auto P2P transfer records in the user_auto_p2ps table and reads it back.
 * Each record is flattened into one 32-column row together with its nested receiver account, that
 * account's bank, the bank's logo options, the account's currency, and a separate record-level
 * currency. Writes go through an insertion adapter and a shared delete statement. Each write is
 * wrapped in an RxJava Completable that runs inside a transaction only when subscribed. Reads wrap
 * a SELECT of visible rows in a Single that walks the cursor and rebuilds the nested objects.
 * Booleans travel as 1 and 0, nulls stay SQL NULL both ways, and the column order in the insert
 * statement must match the indexes used in the binder.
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

import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse;
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse.UserAutoP2P;
import uz.maroqand.asakamobile.data.db.entity.BankLogoOptions;

/**
 * Implements P2pDao over one RoomDatabase. The insertion adapter and delete statement are built
 * once in the constructor and reused by every call on this instance.
 */
public final class P2pDao_Impl implements P2pDao {
    /**
     * Database handle used for every transaction and query in this class.
     */
    private final RoomDatabase db;

    /**
     * Builds and binds the INSERT OR REPLACE statement for each UserAutoP2P passed to
     * insertAutoP2pList.
     */
    private final EntityInsertionAdapter<UserAutoP2P> __insertionAdapterOfUserAutoP2P;

    /**
     * Holds one compiled DELETE statement. deleteAllAutoP2ps acquires it before use and must
     * release it afterwards so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAutoP2ps;

    /**
     * Only stores the database and creates the two statement helpers; no SQL runs here.
     */
    public P2pDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfUserAutoP2P = new EntityInsertionAdapter<UserAutoP2P>(__db) {
            @Override
            public String createQuery() {
                // Lists 32 columns against 32 placeholders, and placeholder N receives bind index
                // N below. Adding or reordering a column means changing both this list and every
                // index in bind. With OR REPLACE, a row that clashes on a key or unique constraint
                // is deleted and the new one is stored, so inserting the same record again
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `user_auto_p2ps` (`id`,`user_id`,`name`,`sender_account_type`,`sender_account_id`,`receiver_account_type`,`receiver_account_id`,`transfer_amount`,`has_sms`,`has_push`,`auto_pay`,`visible`,`hour_alert`,`period`,`period_value`,`until_pay`,`after_pay`,`receiver_account_account_type`,`receiver_account_account_id`,`receiver_account_full_name`,`receiver_account_number`,`receiver_account_card_type`,`receiver_account_bank_id`,`receiver_account_bank_name`,`receiver_account_bank_logo_options_logo`,`receiver_account_bank_logo_options_light`,`receiver_account_bank_logo_options_color_start`,`receiver_account_bank_logo_options_color_end`,`receiver_account_currency_code`,`receiver_account_currency_symbol`,`currency_code`,`currency_symbol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 32 placeholders for one record and binds SQL NULL for each null field.
            // Every index is bound on every path, including when a nested object is missing. This
            // keeps any index from holding a value bound for an earlier record of the same list.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserAutoP2P value) {
                // The id and user id are bound as integers. getAutoP2pList reads the id back with
                // getLong and the user id with getInt.
                if (value.getAutoP2PId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAutoP2PId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getUserId());
                }
                // Text fields are bound with bindString. A null getter value becomes NULL, not an
                // empty string.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getSenderAccountType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSenderAccountType());
                }
                if (value.getSenderAccountId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSenderAccountId());
                }
                if (value.getReceiverAccountType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReceiverAccountType());
                }
                if (value.getReceiverAccountId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getReceiverAccountId());
                }
                // The transfer amount is bound as a long and read back with getLong, so the value
                // round-trips unchanged and a null amount stays NULL.
                if (value.getTransferAmount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTransferAmount());
                }
                // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays
                // NULL instead of defaulting to false. The same three-way mapping repeats for
                // has_push, auto_pay, visible, until_pay and after_pay.
                final Integer _hasSms;
                if (value.getHasSms() == null) {
                    _hasSms = null;
                } else {
                    _hasSms = value.getHasSms() ? 1 : 0;
                }
                if (_hasSms == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _hasSms);
                }
                final Integer _hasPush;
                if (value.getHasPush() == null) {
                    _hasPush = null;
                } else {
                    _hasPush = value.getHasPush() ? 1 : 0;
                }
                if (_hasPush == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _hasPush);
                }
                final Integer _autoPay;
                if (value.getAutoPay() == null) {
                    _autoPay = null;
                } else {
                    _autoPay = value.getAutoPay() ? 1 : 0;
                }
                if (_autoPay == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _autoPay);
                }
                // visible drives the read filter: getAutoP2pList returns only rows stored with 1
                // here. A record saved with visible false or null is written but never returned by
                // that query.
                final Integer _visible;
                if (value.getVisible() == null) {
                    _visible = null;
                } else {
                    _visible = value.getVisible() ? 1 : 0;
                }
                if (_visible == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _visible);
                }
                // hour_alert and period_value are bound as longs but read back with getInt in
                // getAutoP2pList.
                if (value.getHourAlert() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getHourAlert());
                }
                if (value.getPeriod() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPeriod());
                }
                if (value.getPeriodValue() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getPeriodValue());
                }
                final Integer _untilPay;
                if (value.getUntilPay() == null) {
                    _untilPay = null;
                } else {
                    _untilPay = value.getUntilPay() ? 1 : 0;
                }
                if (_untilPay == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _untilPay);
                }
                final Integer _afterPay;
                if (value.getAfterPay() == null) {
                    _afterPay = null;
                } else {
                    _afterPay = value.getAfterPay() ? 1 : 0;
                }
                if (_afterPay == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _afterPay);
                }
                // The receiver account is flattened into columns 18 to 30. When the whole account
                // is null, the else branch below binds NULL to all thirteen of those columns.
                final UserAutoP2pGetResponse.ReceiverAccount _receiverAccount = value.getReceiverAccount();
                if (_receiverAccount != null) {
                    if (_receiverAccount.getAccountType() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _receiverAccount.getAccountType());
                    }
                    if (_receiverAccount.getAccountId() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _receiverAccount.getAccountId());
                    }
                    if (_receiverAccount.getFullName() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _receiverAccount.getFullName());
                    }
                    if (_receiverAccount.getNumber() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _receiverAccount.getNumber());
                    }
                    if (_receiverAccount.getCardType() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _receiverAccount.getCardType());
                    }
                    // The bank fills columns 23 to 28, with its logo options nested inside at 25
                    // to 28.
                    final UserAutoP2pGetResponse.Bank _bank = _receiverAccount.getBank();
                    if (_bank != null) {
                        if (_bank.getBankId() == null) {
                            stmt.bindNull(23);
                        } else {
                            stmt.bindLong(23, _bank.getBankId());
                        }
                        if (_bank.getName() == null) {
                            stmt.bindNull(24);
                        } else {
                            stmt.bindString(24, _bank.getName());
                        }
                        final BankLogoOptions _bankLogoOptions = _bank.getBankLogoOptions();
                        if (_bankLogoOptions != null) {
                            if (_bankLogoOptions.getLogo() == null) {
                                stmt.bindNull(25);
                            } else {
                                stmt.bindString(25, _bankLogoOptions.getLogo());
                            }
                            if (_bankLogoOptions.getLight() == null) {
                                stmt.bindNull(26);
                            } else {
                                stmt.bindString(26, _bankLogoOptions.getLight());
                            }
                            if (_bankLogoOptions.getColorStart() == null) {
                                stmt.bindNull(27);
                            } else {
                                stmt.bindString(27, _bankLogoOptions.getColorStart());
                            }
                            if (_bankLogoOptions.getColorEnd() == null) {
                                stmt.bindNull(28);
                            } else {
                                stmt.bindString(28, _bankLogoOptions.getColorEnd());
                            }
                        } else {
                            // Logo options that are missing still need their four indexes bound,
                            // so the statement stays fully bound.
                            stmt.bindNull(25);
                            stmt.bindNull(26);
                            stmt.bindNull(27);
                            stmt.bindNull(28);
                        }
                    } else {
                        // With no bank, both the bank's own columns and its logo option columns,
                        // 23 through 28, are set to NULL.
                        stmt.bindNull(23);
                        stmt.bindNull(24);
                        stmt.bindNull(25);
                        stmt.bindNull(26);
                        stmt.bindNull(27);
                        stmt.bindNull(28);
                    }
                    // The receiver account's currency goes to columns 29 and 30, separate from the
                    // record's own currency at 31 and 32.
                    final UserAutoP2pGetResponse.Currency _currency = _receiverAccount.getCurrency();
                    if (_currency != null) {
                        if (_currency.getCode() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindString(29, _currency.getCode());
                        }
                        if (_currency.getSymbol() == null) {
                            stmt.bindNull(30);
                        } else {
                            stmt.bindString(30, _currency.getSymbol());
                        }
                    } else {
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                    }
                } else {
                    // With a null receiver account, all thirteen receiver columns are set to NULL.
                    // Read back, such a row yields a null receiver account. So does a non-null
                    // account whose fields were all null, because the reader cannot tell the two
                    // apart.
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
                    stmt.bindNull(30);
                }
                // The record-level currency is bound last, to columns 31 and 32; a null currency
                // sets both to NULL.
                final UserAutoP2pGetResponse.Currency _currency_1 = value.getCurrency();
                if (_currency_1 != null) {
                    if (_currency_1.getCode() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _currency_1.getCode());
                    }
                    if (_currency_1.getSymbol() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _currency_1.getSymbol());
                    }
                } else {
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
            }
        };
        // Deletes every row with no WHERE clause, so rows with visible 0 or NULL are removed too.
        this.__preparedStmtOfDeleteAllAutoP2ps = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_auto_p2ps";
                return _query;
            }
        };
    }

    /**
     * Nothing is written until the returned Completable is subscribed. Each subscription runs the
     * whole insert again.
     */
    @Override
    public Completable insertAutoP2pList(final List<UserAutoP2P> list) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // All records go in one transaction. If an insert fails partway, the records
                // already inserted from this list are rolled back and the exception reaches the
                // subscriber through onError.
                db.beginTransaction();
                try {
                    // Binds and executes the insert once per element, in list order. An empty list
                    // commits an empty transaction and completes.
                    __insertionAdapterOfUserAutoP2P.insert(list);
                    // Success is marked only after every insert has run, so endTransaction
                    // commits. If insert throws, this line is skipped and endTransaction rolls
                    // back.
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Runs on both the success and exception paths, so the transaction is always
                    // closed before the Completable finishes.
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Like the insert, this runs only on subscribe. Each call is its own transaction and is not
     * combined with any insert.
     */
    @Override
    public Completable deleteAllAutoP2ps() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired before the transaction begins and released in
                // finally after it ends. It is therefore returned for reuse even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAutoP2ps.acquire();
                db.beginTransaction();
                try {
                    // Removes all rows. The affected-row count it returns is discarded, so an
                    // already empty table completes the same way.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllAutoP2ps.release(_stmt);
                }
            }
        });
    }

    /**
     * Returns a Single that, on each subscription, queries the rows whose visible column equals 1
     * and maps them to UserAutoP2P objects. An empty table gives an empty list, not an error.
     */
    @Override
    public Single<List<UserAutoP2P>> getAutoP2pList() {
        // The newlines and spaces around the SQL are only whitespace, and the query takes no
        // parameters.
        final String _sql = "\n"
                + "        SELECT * FROM user_auto_p2ps WHERE visible = 1 \n"
                + "    ";
        // Acquired once per getAutoP2pList call with zero bind arguments and shared by every
        // subscription to the returned Single. It goes back to Room's pool only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<UserAutoP2P>>() {
            @Override
            public List<UserAutoP2P> call() throws Exception {
                // Each subscription opens a new cursor, which the finally block closes even when
                // mapping throws.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, not once per row. A
                    // missing column throws before any row is read, so the Single fails.
                    final int _cursorIndexOfAutoP2PId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSenderAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_account_type");
                    final int _cursorIndexOfSenderAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_account_id");
                    final int _cursorIndexOfReceiverAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_type");
                    final int _cursorIndexOfReceiverAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_id");
                    final int _cursorIndexOfTransferAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_amount");
                    final int _cursorIndexOfHasSms = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sms");
                    final int _cursorIndexOfHasPush = CursorUtil.getColumnIndexOrThrow(_cursor, "has_push");
                    final int _cursorIndexOfAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_pay");
                    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
                    final int _cursorIndexOfHourAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_alert");
                    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                    final int _cursorIndexOfPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "period_value");
                    final int _cursorIndexOfUntilPay = CursorUtil.getColumnIndexOrThrow(_cursor, "until_pay");
                    final int _cursorIndexOfAfterPay = CursorUtil.getColumnIndexOrThrow(_cursor, "after_pay");
                    // Embedded columns carry the receiver_account_ prefix. The receiver's bank
                    // name and currency therefore use different indexes from the record's own name
                    // and currency.
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_account_type");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_account_id");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_full_name");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_number");
                    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_card_type");
                    final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_name");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_logo_options_logo");
                    final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_logo_options_light");
                    final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_logo_options_color_start");
                    final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_bank_logo_options_color_end");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_currency_code");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_account_currency_symbol");
                    final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
                    final int _cursorIndexOfSymbol_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
                    // Sized from the row count so the list does not grow while rows are added.
                    final List<UserAutoP2P> _result = new ArrayList<UserAutoP2P>(_cursor.getCount());
                    // The cursor starts before the first row, so each row is visited once and an
                    // empty result skips the loop.
                    while(_cursor.moveToNext()) {
                        final UserAutoP2P _item;
                        final UserAutoP2pGetResponse.ReceiverAccount _tmpReceiverAccount;
                        // An embedded object is left null when all of its columns are null
                        final boolean _receiverAccountIsNull;
                        // Checks all thirteen receiver columns, including the nested bank, logo
                        // and currency columns, and builds the account if any one is non-null.
                        // Example: a row with only receiver_account_currency_code set gives an
                        // account with null strings, a null bank, and a currency holding just that
                        // code.
                        _receiverAccountIsNull = _cursor.isNull(_cursorIndexOfAccountType) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfCardType) && _cursor.isNull(_cursorIndexOfBankId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol);
                        if (_receiverAccountIsNull) {
                            _tmpReceiverAccount = null;
                        } else {
                            final UserAutoP2pGetResponse.Bank _tmpBank;
                            final boolean _bankIsNull;
                            // The bank counts as present if its id, name or any logo column is
                            // non-null. A row with only a logo colour set still yields a Bank with
                            // a null id and name.
                            _bankIsNull = _cursor.isNull(_cursorIndexOfBankId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd);
                            if (_bankIsNull) {
                                _tmpBank = null;
                            } else {
                                final BankLogoOptions _tmpBankLogoOptions;
                                final boolean _bankLogoOptionsIsNull;
                                // Logo options are built only when at least one of the four logo
                                // columns holds a value.
                                _bankLogoOptionsIsNull = _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd);
                                if (_bankLogoOptionsIsNull) {
                                    _tmpBankLogoOptions = null;
                                } else {
                                    _tmpBankLogoOptions = new BankLogoOptions();
                                    final String _tmpLogo;
                                    if (_cursor.isNull(_cursorIndexOfLogo)) {
                                        _tmpLogo = null;
                                    } else {
                                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                                    }
                                    _tmpBankLogoOptions.setLogo(_tmpLogo);
                                    final String _tmpLight;
                                    if (_cursor.isNull(_cursorIndexOfLight)) {
                                        _tmpLight = null;
                                    } else {
                                        _tmpLight = _cursor.getString(_cursorIndexOfLight);
                                    }
                                    _tmpBankLogoOptions.setLight(_tmpLight);
                                    final String _tmpColorStart;
                                    if (_cursor.isNull(_cursorIndexOfColorStart)) {
                                        _tmpColorStart = null;
                                    } else {
                                        _tmpColorStart = _cursor.getString(_cursorIndexOfColorStart);
                                    }
                                    _tmpBankLogoOptions.setColorStart(_tmpColorStart);
                                    final String _tmpColorEnd;
                                    if (_cursor.isNull(_cursorIndexOfColorEnd)) {
                                        _tmpColorEnd = null;
                                    } else {
                                        _tmpColorEnd = _cursor.getString(_cursorIndexOfColorEnd);
                                    }
                                    _tmpBankLogoOptions.setColorEnd(_tmpColorEnd);
                                }
                                // The bank is created after its logo options so the finished
                                // options object, or null, can be attached at the end.
                                _tmpBank = new UserAutoP2pGetResponse.Bank();
                                final Long _tmpBankId;
                                if (_cursor.isNull(_cursorIndexOfBankId)) {
                                    _tmpBankId = null;
                                } else {
                                    _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
                                }
                                _tmpBank.setBankId(_tmpBankId);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName_1);
                                }
                                _tmpBank.setName(_tmpName);
                                _tmpBank.setBankLogoOptions(_tmpBankLogoOptions);
                            }
                            final UserAutoP2pGetResponse.Currency _tmpCurrency;
                            final boolean _receiverCurrencyIsNull;
                            // The receiver currency does not depend on the bank. It is built
                            // whenever either of its two columns is non-null, even when the bank
                            // is null.
                            _receiverCurrencyIsNull = _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol);
                            if (_receiverCurrencyIsNull) {
                                _tmpCurrency = null;
                            } else {
                                _tmpCurrency = new UserAutoP2pGetResponse.Currency();
                                final String _tmpCode;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpCode = null;
                                } else {
                                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                                }
                                _tmpCurrency.setCode(_tmpCode);
                                final String _tmpSymbol;
                                if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                    _tmpSymbol = null;
                                } else {
                                    _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                                }
                                _tmpCurrency.setSymbol(_tmpSymbol);
                            }
                            // Account fields are set only after the bank and currency are ready,
                            // and those nested objects are attached last.
                            _tmpReceiverAccount = new UserAutoP2pGetResponse.ReceiverAccount();
                            final String _tmpAccountType;
                            if (_cursor.isNull(_cursorIndexOfAccountType)) {
                                _tmpAccountType = null;
                            } else {
                                _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
                            }
                            _tmpReceiverAccount.setAccountType(_tmpAccountType);
                            final String _tmpAccountId;
                            if (_cursor.isNull(_cursorIndexOfAccountId)) {
                                _tmpAccountId = null;
                            } else {
                                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                            }
                            _tmpReceiverAccount.setAccountId(_tmpAccountId);
                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                            }
                            _tmpReceiverAccount.setFullName(_tmpFullName);
                            final String _tmpNumber;
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                            }
                            _tmpReceiverAccount.setNumber(_tmpNumber);
                            final String _tmpCardType;
                            if (_cursor.isNull(_cursorIndexOfCardType)) {
                                _tmpCardType = null;
                            } else {
                                _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                            }
                            _tmpReceiverAccount.setCardType(_tmpCardType);
                            _tmpReceiverAccount.setBank(_tmpBank);
                            _tmpReceiverAccount.setCurrency(_tmpCurrency);
                        }
                        final UserAutoP2pGetResponse.Currency _tmpCurrency_1;
                        final boolean _currencyIsNull;
                        // The record's own currency uses the unprefixed currency_code and
                        // currency_symbol columns. It follows the same all-null rule, separately
                        // from the receiver account.
                        _currencyIsNull = _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfSymbol_1);
                        if (_currencyIsNull) {
                            _tmpCurrency_1 = null;
                        } else {
                            _tmpCurrency_1 = new UserAutoP2pGetResponse.Currency();
                            final String _tmpCode_1;
                            if (_cursor.isNull(_cursorIndexOfCode_1)) {
                                _tmpCode_1 = null;
                            } else {
                                _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
                            }
                            _tmpCurrency_1.setCode(_tmpCode_1);
                            final String _tmpSymbol_1;
                            if (_cursor.isNull(_cursorIndexOfSymbol_1)) {
                                _tmpSymbol_1 = null;
                            } else {
                                _tmpSymbol_1 = _cursor.getString(_cursorIndexOfSymbol_1);
                            }
                            _tmpCurrency_1.setSymbol(_tmpSymbol_1);
                        }
                        // Each row gets a new UserAutoP2P filled through setters. Null columns map
                        // to null, not to zero or empty values.
                        _item = new UserAutoP2P();
                        final Long _tmpAutoP2PId;
                        if (_cursor.isNull(_cursorIndexOfAutoP2PId)) {
                            _tmpAutoP2PId = null;
                        } else {
                            _tmpAutoP2PId = _cursor.getLong(_cursorIndexOfAutoP2PId);
                        }
                        _item.setAutoP2PId(_tmpAutoP2PId);
                        // user_id, hour_alert and period_value are read with getInt, while id and
                        // transfer_amount use getLong.
                        final Integer _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        }
                        _item.setUserId(_tmpUserId);
                        final String _tmpName_1;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName_1 = null;
                        } else {
                            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName_1);
                        final String _tmpSenderAccountType;
                        if (_cursor.isNull(_cursorIndexOfSenderAccountType)) {
                            _tmpSenderAccountType = null;
                        } else {
                            _tmpSenderAccountType = _cursor.getString(_cursorIndexOfSenderAccountType);
                        }
                        _item.setSenderAccountType(_tmpSenderAccountType);
                        final String _tmpSenderAccountId;
                        if (_cursor.isNull(_cursorIndexOfSenderAccountId)) {
                            _tmpSenderAccountId = null;
                        } else {
                            _tmpSenderAccountId = _cursor.getString(_cursorIndexOfSenderAccountId);
                        }
                        _item.setSenderAccountId(_tmpSenderAccountId);
                        final String _tmpReceiverAccountType;
                        if (_cursor.isNull(_cursorIndexOfReceiverAccountType)) {
                            _tmpReceiverAccountType = null;
                        } else {
                            _tmpReceiverAccountType = _cursor.getString(_cursorIndexOfReceiverAccountType);
                        }
                        _item.setReceiverAccountType(_tmpReceiverAccountType);
                        final String _tmpReceiverAccountId;
                        if (_cursor.isNull(_cursorIndexOfReceiverAccountId)) {
                            _tmpReceiverAccountId = null;
                        } else {
                            _tmpReceiverAccountId = _cursor.getString(_cursorIndexOfReceiverAccountId);
                        }
                        _item.setReceiverAccountId(_tmpReceiverAccountId);
                        final Long _tmpTransferAmount;
                        if (_cursor.isNull(_cursorIndexOfTransferAmount)) {
                            _tmpTransferAmount = null;
                        } else {
                            _tmpTransferAmount = _cursor.getLong(_cursorIndexOfTransferAmount);
                        }
                        _item.setTransferAmount(_tmpTransferAmount);
                        // A non-zero stored integer reads back as true, zero as false, and NULL as
                        // null; the same conversion follows for the other boolean columns. Only
                        // rows with visible = 1 are selected, so visible is set to true on every
                        // returned item.
                        final Boolean _tmpHasSms;
                        final Integer _hasSmsInt;
                        if (_cursor.isNull(_cursorIndexOfHasSms)) {
                            _hasSmsInt = null;
                        } else {
                            _hasSmsInt = _cursor.getInt(_cursorIndexOfHasSms);
                        }
                        if (_hasSmsInt == null) {
                            _tmpHasSms = null;
                        } else {
                            _tmpHasSms = _hasSmsInt != 0;
                        }
                        _item.setHasSms(_tmpHasSms);
                        final Boolean _tmpHasPush;
                        final Integer _hasPushInt;
                        if (_cursor.isNull(_cursorIndexOfHasPush)) {
                            _hasPushInt = null;
                        } else {
                            _hasPushInt = _cursor.getInt(_cursorIndexOfHasPush);
                        }
                        if (_hasPushInt == null) {
                            _tmpHasPush = null;
                        } else {
                            _tmpHasPush = _hasPushInt != 0;
                        }
                        _item.setHasPush(_tmpHasPush);
                        final Boolean _tmpAutoPay;
                        final Integer _autoPayInt;
                        if (_cursor.isNull(_cursorIndexOfAutoPay)) {
                            _autoPayInt = null;
                        } else {
                            _autoPayInt = _cursor.getInt(_cursorIndexOfAutoPay);
                        }
                        if (_autoPayInt == null) {
                            _tmpAutoPay = null;
                        } else {
                            _tmpAutoPay = _autoPayInt != 0;
                        }
                        _item.setAutoPay(_tmpAutoPay);
                        final Boolean _tmpVisible;
                        final Integer _visibleInt;
                        if (_cursor.isNull(_cursorIndexOfVisible)) {
                            _visibleInt = null;
                        } else {
                            _visibleInt = _cursor.getInt(_cursorIndexOfVisible);
                        }
                        if (_visibleInt == null) {
                            _tmpVisible = null;
                        } else {
                            _tmpVisible = _visibleInt != 0;
                        }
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
                            _tmpPeriodValue = _cursor.getInt(_cursorIndexOfPeriodValue);
                        }
                        _item.setPeriodValue(_tmpPeriodValue);
                        final Boolean _tmpUntilPay;
                        final Integer _untilPayInt;
                        if (_cursor.isNull(_cursorIndexOfUntilPay)) {
                            _untilPayInt = null;
                        } else {
                            _untilPayInt = _cursor.getInt(_cursorIndexOfUntilPay);
                        }
                        if (_untilPayInt == null) {
                            _tmpUntilPay = null;
                        } else {
                            _tmpUntilPay = _untilPayInt != 0;
                        }
                        _item.setUntilPay(_tmpUntilPay);
                        final Boolean _tmpAfterPay;
                        final Integer _afterPayInt;
                        if (_cursor.isNull(_cursorIndexOfAfterPay)) {
                            _afterPayInt = null;
                        } else {
                            _afterPayInt = _cursor.getInt(_cursorIndexOfAfterPay);
                        }
                        if (_afterPayInt == null) {
                            _tmpAfterPay = null;
                        } else {
                            _tmpAfterPay = _afterPayInt != 0;
                        }
                        _item.setAfterPay(_tmpAfterPay);
                        // The nested objects built above are attached last, and either may be null
                        // under the all-null rule.
                        _item.setReceiverAccount(_tmpReceiverAccount);
                        _item.setCurrency(_tmpCurrency_1);
                        _result.add(_item);
                    }
                    // RxRoom emits this list as the Single's success value.
                    return _result;
                } finally {
                    // Closing here frees the cursor whether mapping finished or threw.
                    _cursor.close();
                }
            }

            // Returns the shared query object to Room's pool only when this callable is garbage
            // collected, because every subscription to the Single reuses the same statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The empty list means this DAO needs no type converters: booleans are mapped inline, and
     * every other column holds a number or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
