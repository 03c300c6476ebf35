/*
 * Stores transaction records and MCC category rows in a local Room/SQLite database and reads them
 * back as RxJava streams. The four write methods use two insertion adapters and two reusable
 * delete statements. Each runs inside a database transaction within a Completable that does
 * nothing until it is subscribed. Reads bind their parameters when the method is called, run the
 * SQL again on each subscription of the returned Single, and map cursor columns by fixed position
 * into Transaction, TransactionDetails or MccCategory objects. One TransactionAccountConverter
 * turns the nested accounts list into a single text column on insert and parses it back on read,
 * so both directions depend on the same format.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse;
import uz.maroqand.asakamobile.data.db.TransactionAccountConverter;
import uz.maroqand.asakamobile.data.db.entity.MccCategoryEntity;
import uz.maroqand.asakamobile.data.model.MccCategory;
import uz.maroqand.asakamobile.data.model.Transaction;
import uz.maroqand.asakamobile.data.model.TransactionDetails;

/**
 * Implements TransactionDao on one RoomDatabase; every method below either writes through a
 * reusable compiled statement or builds a pooled query whose cursor is mapped into model objects.
 */
public final class TransactionDao_Impl implements TransactionDao {
  /**
   * The database every statement and query here runs against; the write methods begin and end
   * their transactions on it, and DBUtil.query runs each read through it.
   */
  private final RoomDatabase __db;

  /**
   * Flattens a UserTransactionModel into one 52-column row of the transactions table, including
   * its nested card, receiver card, date, merchant, currency and service-charge objects;
   * insertUserTransactions is its only user.
   */
  private final EntityInsertionAdapter<UserTransactionsResponse.UserTransactionModel> __insertionAdapterOfUserTransactionModel;

  /**
   * Writes MccCategoryEntity rows into mcc_categories; insertMccCategories is its only user, and
   * getFilteredTransactionWithMcc and the per-category sums read those rows back.
   */
  private final EntityInsertionAdapter<MccCategoryEntity> __insertionAdapterOfMccCategoryEntity;

  /**
   * Reusable compiled DELETE keyed on account type and account id; it is acquired and released
   * around each run of deleteTransactionsByCardId, so the SQL is compiled once rather than on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionsByCardId;

  /**
   * Reusable compiled DELETE with no arguments that empties the transactions table;
   * clearTransactions acquires and releases it on each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTransactions;

  /**
   * One converter instance serves both directions: fromAccountsList when the insertion adapter
   * binds the accounts column, and toAccountsList when every Transaction-returning read parses
   * that column back.
   */
  private final TransactionAccountConverter __transactionAccountConverter = new TransactionAccountConverter();

  /**
   * Only wires objects together; each createQuery below is called when Room compiles that
   * statement on first use, so constructing the DAO runs no SQL and touches no table.
   */
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds every nullable field through an explicit null check, so a missing value becomes SQL
    // NULL instead of an exception when a boxed value is unboxed.
    this.__insertionAdapterOfUserTransactionModel = new EntityInsertionAdapter<UserTransactionsResponse.UserTransactionModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that conflicts with an existing primary or unique key
        // is written in place of the old one, so inserting a transaction already stored refreshes
        // it instead of failing. The 52 placeholders are positional: bind below must fill them in
        // exactly this column order, and adding a column means updating both the list and every
        // later index.
        return "INSERT OR REPLACE INTO `transactions` (`id`,`transaction_number`,`aid`,`total_amount`,`commission_amount`,`account_for_ui`,`status`,`region_id`,`type`,`reversal`,`income`,`mcc`,`visible`,`comment`,`taxQrCodeUrl`,`accounts`,`service_charge_value`,`service_charge_type`,`card_number`,`card_holder_full_name`,`card_type`,`card_bank_id`,`card_bank_name`,`card_account_id`,`card_account_type`,`card_bank_logo_options_logo`,`card_bank_logo_options_light`,`card_bank_logo_options_start_color`,`card_bank_logo_options_end_color`,`transfer_receiver_bank_id`,`transfer_receiver_card_number`,`transfer_receiver_full_name`,`transfer_receiver_card_type`,`transfer_receiver_bank_name`,`transfer_receiver_user_account_id`,`transfer_receiver_user_account_type`,`transfer_bank_logo_options_logo`,`transfer_bank_logo_options_light`,`transfer_bank_logo_options_start_color`,`transfer_bank_logo_options_end_color`,`created_at`,`updated_at`,`paid_at`,`online_merchant_id`,`online_merchant_address`,`online_merchant_logo`,`online_merchant_name_uz`,`online_merchant_name_ru`,`online_merchant_name_en`,`online_merchant_name_uzc`,`currency_code`,`currency_symbol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per element during insert; each path through the branches sets all 52
      // positions, either with a value or with NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          UserTransactionsResponse.UserTransactionModel value) {
        // bindLong takes a primitive long, so passing a null Long would throw while unboxing; each
        // nullable number therefore takes this two-way branch and binds SQL NULL when absent.
        // getTransactionId feeds the id column that getTransactionById and the detail query match
        // on.
        if (value.getTransactionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTransactionId());
        }
        // transaction_number is the value getTransactionByNumber searches on; a null here leaves
        // that row unreachable by number but still listed by the date-window reads.
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTransactionNumber());
        }
        // getBtrx fills the aid column at position 3, and getPaymentType fills the type column at
        // position 9; the column names are what the queries filter on, for example type = 'ONLINE'
        // or type = 'POS'.
        if (value.getBtrx() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBtrx());
        }
        // total_amount is stored as an integer; the per-category sums add these values, and the
        // list reads return them as Long.
        if (value.getTotalAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTotalAmount());
        }
        if (value.getCommissionAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCommissionAmount());
        }
        // account_for_ui and status are free text; status is what the filtered reads match against
        // their statusList with IN.
        if (value.getAccountForUi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountForUi());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRegionId());
        }
        // The type column drives the ONLINE and non-ONLINE branches of getFilteredTransactions and
        // the POS filter of the MCC queries, so its exact text matters for those reads.
        if (value.getPaymentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaymentType());
        }
        // Boolean to integer: true binds 1, false binds 0, null stays NULL. Reads map any non-zero
        // back to true, and the queries compare income = 0 or 1 and visible = 1, so this 1/0
        // encoding must stay for those filters to work.
        final Integer _tmp;
        if (value.getReversal() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReversal() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // income uses the same 1/0 encoding; getTransactions binds its isIncomes flag as 1 or 0 to
        // compare with this column, and the category sums keep only rows with income 0.
        final Integer _tmp_1;
        if (value.getIncome() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIncome() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getMcc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMcc());
        }
        // visible uses the same encoding; every read here requires visible = 1, so a row stored
        // with false or null is kept in the table but never returned.
        final Integer _tmp_2;
        if (value.getVisible() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getVisible() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        if (value.getComment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getComment());
        }
        if (value.getTaxQrCodeUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTaxQrCodeUrl());
        }
        // The accounts list becomes one text column at position 16. A missing Accounts wrapper and
        // a converter result of null both bind NULL, and reads only build an Accounts object when
        // this column is non-NULL, so a null wrapper comes back as null.
        final UserTransactionsResponse.UserTransactionModel.Accounts _tmpAccounts = value.getAccounts();
        if (_tmpAccounts != null) {
          final String _tmp_3 = __transactionAccountConverter.fromAccountsList(_tmpAccounts.getItems());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
        } else {
          stmt.bindNull(16);
        }
        // Nested objects are flattened into consecutive columns; when the parent object is null,
        // every column of its group is bound NULL so each of the 52 positions still receives a
        // value on that path.
        final UserTransactionsResponse.UserTransactionModel.ServiceCharge _tmpServiceCharge = value.getServiceCharge();
        if (_tmpServiceCharge != null) {
          if (_tmpServiceCharge.getValue() == null) {
            stmt.bindNull(17);
          } else {
            // The service charge value is bound as REAL through bindDouble, the only
            // floating-point column written here; getTransactionDetails reads it back with
            // getDouble.
            stmt.bindDouble(17, _tmpServiceCharge.getValue());
          }
          if (_tmpServiceCharge.getType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpServiceCharge.getType());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The card group fills positions 19 to 29: seven card columns, then four logo columns from
        // its nested BankLogoOptions. A null card nulls all eleven; a card with null logo options
        // nulls only 26 to 29.
        final UserTransactionsResponse.UserTransactionModel.Card _tmpCard = value.getCard();
        if (_tmpCard != null) {
          if (_tmpCard.getNumber() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCard.getNumber());
          }
          if (_tmpCard.getHolderFullName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCard.getHolderFullName());
          }
          if (_tmpCard.getCardType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCard.getCardType());
          }
          // card_bank_id is read back as Integer by getTransactionDetails, while card_account_id
          // at 24 is read as Long by the list queries and matched by the per-card delete and the
          // per-card category sums.
          if (_tmpCard.getBankId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpCard.getBankId());
          }
          if (_tmpCard.getBankName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCard.getBankName());
          }
          if (_tmpCard.getAccountId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpCard.getAccountId());
          }
          if (_tmpCard.getAccountType() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCard.getAccountType());
          }
          // Logo options are a second level of nesting; this check is separate from the card
          // check, so the card fields can be present while the four logo columns are NULL.
          final UserTransactionsResponse.UserTransactionModel.BankLogoOptions _tmpBankLogoOptions = _tmpCard.getBankLogoOptions();
          if (_tmpBankLogoOptions != null) {
            if (_tmpBankLogoOptions.getLogo() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpBankLogoOptions.getLogo());
            }
            if (_tmpBankLogoOptions.getLight() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpBankLogoOptions.getLight());
            }
            if (_tmpBankLogoOptions.getStartColor() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpBankLogoOptions.getStartColor());
            }
            if (_tmpBankLogoOptions.getEndColor() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpBankLogoOptions.getEndColor());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
        } else {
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
        // The receiver card group fills positions 30 to 40 with the same layout as the card group:
        // seven receiver columns, then four transfer logo columns. A null receiver card nulls all
        // eleven.
        final UserTransactionsResponse.UserTransactionModel.ReceiverCard _tmpReceiverCard = value.getReceiverCard();
        if (_tmpReceiverCard != null) {
          if (_tmpReceiverCard.getReceiverBankId() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpReceiverCard.getReceiverBankId());
          }
          if (_tmpReceiverCard.getCardNumber() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpReceiverCard.getCardNumber());
          }
          if (_tmpReceiverCard.getCardHolder() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpReceiverCard.getCardHolder());
          }
          if (_tmpReceiverCard.getCardType() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpReceiverCard.getCardType());
          }
          if (_tmpReceiverCard.getBankName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpReceiverCard.getBankName());
          }
          if (_tmpReceiverCard.getUserAccountId() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpReceiverCard.getUserAccountId());
          }
          if (_tmpReceiverCard.getUserAccountType() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpReceiverCard.getUserAccountType());
          }
          // The receiver's logo options are checked on their own, so only positions 37 to 40 go
          // NULL when they are missing; transfer_bank_logo_options_logo is what the list reads
          // return in the avatar slot.
          final UserTransactionsResponse.UserTransactionModel.BankLogoOptions _tmpBankLogoOptions_1 = _tmpReceiverCard.getBankLogoOptions();
          if (_tmpBankLogoOptions_1 != null) {
            if (_tmpBankLogoOptions_1.getLogo() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpBankLogoOptions_1.getLogo());
            }
            if (_tmpBankLogoOptions_1.getLight() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpBankLogoOptions_1.getLight());
            }
            if (_tmpBankLogoOptions_1.getStartColor() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpBankLogoOptions_1.getStartColor());
            }
            if (_tmpBankLogoOptions_1.getEndColor() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpBankLogoOptions_1.getEndColor());
            }
          } else {
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // The date group stores created, updated and paid times as integers at 41 to 43. paid_at
        // is the column every read window and ORDER BY uses, so a transaction whose date object or
        // paid time is null never appears in the date-filtered reads.
        final UserTransactionsResponse.UserTransactionModel.TransactionDate _tmpTrxDate = value.getTrxDate();
        if (_tmpTrxDate != null) {
          if (_tmpTrxDate.getCreatedAt() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindLong(41, _tmpTrxDate.getCreatedAt());
          }
          if (_tmpTrxDate.getUpdatedAt() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmpTrxDate.getUpdatedAt());
          }
          // A NULL paid_at fails every >=, > and < comparison in SQL, so this value decides
          // whether the row can be found by the date windows at all.
          if (_tmpTrxDate.getPaidAt() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindLong(43, _tmpTrxDate.getPaidAt());
          }
        } else {
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // The merchant group fills 44 to 50. The four localized names at 47 to 50 are what the
        // CASE on the language code chooses between later, bound here in the order uz, ru, en,
        // uzc.
        final UserTransactionsResponse.UserTransactionModel.Merchant _tmpMerchant = value.getMerchant();
        if (_tmpMerchant != null) {
          if (_tmpMerchant.getId() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindLong(44, _tmpMerchant.getId());
          }
          if (_tmpMerchant.getMerchantAddress() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpMerchant.getMerchantAddress());
          }
          if (_tmpMerchant.getMerchantLogo() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpMerchant.getMerchantLogo());
          }
          // A merchant whose name object is null keeps its id, address and logo but has NULL in
          // all four name columns, so the CASE in the reads yields NULL for it whatever the
          // language.
          final UserTransactionsResponse.UserTransactionModel.MerchantName _tmpMerchantName = _tmpMerchant.getMerchantName();
          if (_tmpMerchantName != null) {
            if (_tmpMerchantName.getUz() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpMerchantName.getUz());
            }
            if (_tmpMerchantName.getRu() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpMerchantName.getRu());
            }
            if (_tmpMerchantName.getEn() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindString(49, _tmpMerchantName.getEn());
            }
            if (_tmpMerchantName.getUzc() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindString(50, _tmpMerchantName.getUzc());
            }
          } else {
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
          }
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
        }
        // Currency code and symbol go to 51 and 52; only the symbol is read back by the list
        // queries.
        final UserTransactionsResponse.UserTransactionModel.Currency _tmpCurrency = value.getCurrency();
        if (_tmpCurrency != null) {
          if (_tmpCurrency.getCode() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpCurrency.getCode());
          }
          if (_tmpCurrency.getSymbol() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpCurrency.getSymbol());
          }
        } else {
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    // Mirrors the transaction adapter for the seven-column mcc_categories table.
    this.__insertionAdapterOfMccCategoryEntity = new EntityInsertionAdapter<MccCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule: inserting a category whose key already exists overwrites
        // the stored row, so a fresh category list can be written over an old one without deleting
        // first.
        return "INSERT OR REPLACE INTO `mcc_categories` (`id`,`code`,`text_ru`,`text_uz`,`text_uzc`,`text_en`,`color`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MccCategoryEntity value) {
        // The id is bound directly with no null branch, unlike every other field in either
        // adapter.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getTextRu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextRu());
        }
        if (value.getTextUz() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextUz());
        }
        if (value.getTextUzc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextUzc());
        }
        if (value.getTextEn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextEn());
        }
        // color is plain text; getMccCategories and both per-category sum queries return it
        // unchanged for each category.
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
      }
    };
    // Statement text is compiled once and shared; the two placeholders are bound on each call.
    this.__preparedStmtOfDeleteTransactionsByCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the account type and 2 the account id, the reverse of the method's
        // parameter order, which is why deleteTransactionsByCardId binds cardType before cardId.
        final String _query = "DELETE FROM transactions WHERE card_account_type = ? AND card_account_id = ?";
        return _query;
      }
    };
    // Reusable statement for the argument-free DELETE below.
    this.__preparedStmtOfClearTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of transactions; mcc_categories is left as it is.
        final String _query = "DELETE FROM transactions";
        return _query;
      }
    };
  }

  /**
   * Persists a batch of fetched transactions through the flattening adapter above.
   */
  @Override
  public Completable insertUserTransactions(
      final ArrayList<UserTransactionsResponse.UserTransactionModel> transactions) {
    // fromCallable defers the work: nothing is written until the Completable is subscribed, and
    // each further subscription inserts the whole list again, which with INSERT OR REPLACE
    // overwrites the same keys.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole batch shares one transaction. If any insert throws, setTransactionSuccessful
        // is skipped, endTransaction in finally rolls back, and the Completable fails with that
        // exception, so either every row is stored or none is. An empty list commits an empty
        // transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserTransactionModel.insert(transactions);
          // Marking success before the finally block is what lets endTransaction commit; returning
          // without reaching this line rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs on both paths, so the transaction is never left open when an
          // insert fails.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Writes MCC categories with the same deferred, all-or-nothing pattern as
   * insertUserTransactions.
   */
  @Override
  public Completable insertMccCategories(final List<MccCategoryEntity> mccCategories) {
    // Nothing happens until subscription; each subscription rewrites the full list.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction for the whole list: a failure on any element rolls back every category
        // inserted before it in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMccCategoryEntity.insert(mccCategories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes the transactions of one account, matched on both card_account_type and
   * card_account_id.
   */
  @Override
  public Completable deleteTransactionsByCardId(final long cardId, final String cardType) {
    // Deferred like the inserts; the statement is acquired and bound only when the Completable is
    // subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement; binding here, inside the callable,
        // means each subscription binds the values fresh.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionsByCardId.acquire();
        // A null cardType binds NULL, and because card_account_type = NULL is never true in SQL,
        // such a call deletes no rows and still completes normally.
        if (cardType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, cardType);
        }
        // The account id goes second because the SQL names card_account_id after
        // card_account_type.
        _stmt.bindLong(2, cardId);
        // The transaction wraps a single statement, so a failure leaves every row in place.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the compiled statement for reuse even when the
          // delete throws.
          __preparedStmtOfDeleteTransactionsByCardId.release(_stmt);
        }
      }
    });
  }

  /**
   * Empties the transactions table on subscription.
   */
  @Override
  public Completable clearTransactions() {
    // Deferred until subscription, like every write method here.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // No arguments to bind; the shared statement is acquired only for the duration of this
        // run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTransactions.acquire();
        // The delete runs in its own transaction; on failure nothing is removed and the
        // Completable errors.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally so the shared statement is available to the next clearTransactions
          // call even after a failure.
          __preparedStmtOfClearTransactions.release(_stmt);
        }
      }
    });
  }

  /**
   * Lists visible transactions in one date window, filtered by the stored income flag, newest
   * first.
   */
  @Override
  public Single<List<Transaction>> getTransactions(final String language, final long startDate,
      final long endDate, final boolean isIncomes) {
    // The language code picks the merchant name column; with no ELSE, any other code, or null,
    // yields NULL for online_merchant_name. The window is half-open: start 1000 and end 2000 keep
    // paid_at 1000 and 1999 but drop 2000. Rows whose paid_at or income is NULL never pass the
    // WHERE.
    final String _sql = "SELECT id, \n" + 
            "                transaction_number, \n" + 
            "                aid, \n" + 
            "                type, \n" + 
            "                online_merchant_id, \n" + 
            "                CASE ? \n" + 
            "                WHEN 'uz' THEN online_merchant_name_uz \n" + 
            "                WHEN 'ru' THEN online_merchant_name_ru \n" + 
            "                WHEN 'uzc' THEN online_merchant_name_uzc \n" + 
            "                WHEN 'en' THEN online_merchant_name_en END AS online_merchant_name,\n" + 
            "                online_merchant_address, \n" + 
            "                online_merchant_logo, \n" + 
            "                transfer_receiver_card_number,\n" + 
            "                transfer_receiver_full_name, \n" + 
            "                transfer_bank_logo_options_logo, \n" + 
            "                transfer_receiver_card_type, \n" + 
            "                account_for_ui, \n" + 
            "                accounts, \n" + 
            "                total_amount, \n" + 
            "                status, \n" + 
            "                region_id, \n" + 
            "                paid_at, \n" + 
            "                income, card_account_id, card_account_type,\n" + 
            "                visible, currency_symbol, taxQrCodeUrl FROM transactions \n" + 
            "                WHERE paid_at >= ? AND paid_at < ? AND income = ? \n" + 
            "                AND visible = 1\n" + 
            "                ORDER BY paid_at DESC";
    // The pooled query is acquired with 4 arguments, which must equal the placeholders in the SQL:
    // language, start, end and the income flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Argument indexes are 1-based and follow the order of the placeholders in the SQL text,
    // starting with the CASE language.
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    // isIncomes true binds 1 and false binds 0, the same encoding the insertion adapter writes to
    // the income column.
    _statement.bindLong(_argIndex, isIncomes ? 1 : 0);
    // The values above are bound once, at call time; each subscription reruns this callable
    // against the same bound query, so resubscribing reads the table's current contents with the
    // same arguments.
    return RxRoom.createSingle(new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        // The cursor is opened on the subscribing thread when the callable runs; nothing is read
        // from disk before subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are fixed positions in this method's SELECT, not looked up by name.
          // Here address is 6 and logo 7, and region_id 16 precedes paid_at 17; reordering the
          // SELECT without renumbering these puts values into the wrong fields without any error.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTransactionNumber = 1;
          final int _cursorIndexOfAid = 2;
          final int _cursorIndexOfPaymentType = 3;
          final int _cursorIndexOfOnlineMerchantId = 4;
          final int _cursorIndexOfOnlineMerchantName = 5;
          final int _cursorIndexOfOnlineMerchantAddress = 6;
          final int _cursorIndexOfOnlineMerchantLogo = 7;
          final int _cursorIndexOfTransactionCardNumber = 8;
          final int _cursorIndexOfFullname = 9;
          final int _cursorIndexOfTransactionAvatar = 10;
          final int _cursorIndexOfTransactionCardType = 11;
          final int _cursorIndexOfAccountForUi = 12;
          final int _cursorIndexOfAccounts = 13;
          final int _cursorIndexOfTotalAmount = 14;
          final int _cursorIndexOfStatus = 15;
          final int _cursorIndexOfRegionId = 16;
          final int _cursorIndexOfPaidAt = 17;
          final int _cursorIndexOfIncome = 18;
          final int _cursorIndexOfCardAccountId = 19;
          final int _cursorIndexOfCardAccountType = 20;
          final int _cursorIndexOfVisible = 21;
          final int _cursorIndexOfCurrencySymbol = 22;
          final int _cursorIndexOfTaxQrCodeUrl = 23;
          // Capacity comes from the row count; no matching rows gives an empty list, not an error,
          // unlike the single-row reads below.
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transaction _item;
            final long _tmpId;
            // id and aid are read as primitive long with no null check, unlike every other column
            // in the row.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getLong(_cursorIndexOfTransactionNumber);
            }
            // aid holds the value written from getBtrx by the insertion adapter.
            final long _tmpAid;
            _tmpAid = _cursor.getLong(_cursorIndexOfAid);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final Integer _tmpOnlineMerchantId;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantId)) {
              _tmpOnlineMerchantId = null;
            } else {
              _tmpOnlineMerchantId = _cursor.getInt(_cursorIndexOfOnlineMerchantId);
            }
            final String _tmpOnlineMerchantName;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantName)) {
              _tmpOnlineMerchantName = null;
            } else {
              _tmpOnlineMerchantName = _cursor.getString(_cursorIndexOfOnlineMerchantName);
            }
            final String _tmpOnlineMerchantAddress;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantAddress)) {
              _tmpOnlineMerchantAddress = null;
            } else {
              _tmpOnlineMerchantAddress = _cursor.getString(_cursorIndexOfOnlineMerchantAddress);
            }
            final String _tmpOnlineMerchantLogo;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantLogo)) {
              _tmpOnlineMerchantLogo = null;
            } else {
              _tmpOnlineMerchantLogo = _cursor.getString(_cursorIndexOfOnlineMerchantLogo);
            }
            final String _tmpTransactionCardNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionCardNumber)) {
              _tmpTransactionCardNumber = null;
            } else {
              _tmpTransactionCardNumber = _cursor.getString(_cursorIndexOfTransactionCardNumber);
            }
            final String _tmpFullname;
            if (_cursor.isNull(_cursorIndexOfFullname)) {
              _tmpFullname = null;
            } else {
              _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            }
            final String _tmpTransactionAvatar;
            if (_cursor.isNull(_cursorIndexOfTransactionAvatar)) {
              _tmpTransactionAvatar = null;
            } else {
              _tmpTransactionAvatar = _cursor.getString(_cursorIndexOfTransactionAvatar);
            }
            final String _tmpTransactionCardType;
            if (_cursor.isNull(_cursorIndexOfTransactionCardType)) {
              _tmpTransactionCardType = null;
            } else {
              _tmpTransactionCardType = _cursor.getString(_cursorIndexOfTransactionCardType);
            }
            final String _tmpAccountForUi;
            if (_cursor.isNull(_cursorIndexOfAccountForUi)) {
              _tmpAccountForUi = null;
            } else {
              _tmpAccountForUi = _cursor.getString(_cursorIndexOfAccountForUi);
            }
            // An Accounts wrapper is created only when the accounts column is non-NULL, and its
            // items come from the converter parsing that text; a NULL column gives a null accounts
            // field.
            final UserTransactionsResponse.UserTransactionModel.Accounts _tmpAccounts;
            if (!_cursor.isNull(_cursorIndexOfAccounts)) {
              _tmpAccounts = new UserTransactionsResponse.UserTransactionModel.Accounts();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAccounts)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAccounts);
              }
              // toAccountsList must accept what fromAccountsList produced on insert, since this is
              // the only path back from the stored text.
              _tmpAccounts.setItems(__transactionAccountConverter.toAccountsList(_tmp));
            } else {
              _tmpAccounts = null;
            }
            final Long _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            final Long _tmpPaidAt;
            if (_cursor.isNull(_cursorIndexOfPaidAt)) {
              _tmpPaidAt = null;
            } else {
              _tmpPaidAt = _cursor.getLong(_cursorIndexOfPaidAt);
            }
            // The integer becomes a Boolean: NULL maps to null, 0 to false and any other value to
            // true.
            final Boolean _tmpIncome;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncome)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncome);
            }
            if (_tmp_1 == null) {
              _tmpIncome = null;
            } else {
              _tmpIncome = _tmp_1 != 0;
            }
            final Long _tmpCardAccountId;
            if (_cursor.isNull(_cursorIndexOfCardAccountId)) {
              _tmpCardAccountId = null;
            } else {
              _tmpCardAccountId = _cursor.getLong(_cursorIndexOfCardAccountId);
            }
            final String _tmpCardAccountType;
            if (_cursor.isNull(_cursorIndexOfCardAccountType)) {
              _tmpCardAccountType = null;
            } else {
              _tmpCardAccountType = _cursor.getString(_cursorIndexOfCardAccountType);
            }
            // Because the WHERE requires visible = 1, this field is always true in this list, but
            // the general mapping keeps null and false possible for the model.
            final Boolean _tmpVisible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVisible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
            }
            if (_tmp_2 == null) {
              _tmpVisible = null;
            } else {
              _tmpVisible = _tmp_2 != 0;
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpTaxQrCodeUrl;
            if (_cursor.isNull(_cursorIndexOfTaxQrCodeUrl)) {
              _tmpTaxQrCodeUrl = null;
            } else {
              _tmpTaxQrCodeUrl = _cursor.getString(_cursorIndexOfTaxQrCodeUrl);
            }
            // The constructor takes 24 positional arguments; this argument order, not the cursor
            // order, decides which field receives each value, so address and logo land in their
            // own slots regardless of how each query orders them.
            _item = new Transaction(_tmpId,_tmpTransactionNumber,_tmpAid,_tmpPaymentType,_tmpOnlineMerchantId,_tmpOnlineMerchantName,_tmpOnlineMerchantAddress,_tmpOnlineMerchantLogo,_tmpTransactionCardNumber,_tmpFullname,_tmpTransactionAvatar,_tmpTransactionCardType,_tmpAccountForUi,_tmpAccounts,_tmpTotalAmount,_tmpStatus,_tmpRegionId,_tmpPaidAt,_tmpIncome,_tmpCardAccountId,_tmpCardAccountType,_tmpVisible,_tmpCurrencySymbol,_tmpTaxQrCodeUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping exception still releases it before the
          // Single reports the error.
          _cursor.close();
        }
      }

      // The pooled query goes back to its pool only when this callable is garbage-collected, so it
      // stays bound and usable for as long as the Single can be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads extra detail fields for one transaction, joining merchant flags for ONLINE rows.
   */
  @Override
  public Single<TransactionDetails> getTransactionDetails(final long transactionId) {
    // AND binds tighter than OR, so the filter reads (id matches AND type is ONLINE AND
    // merchants.id equals the row's online_merchant_id) OR (id matches AND type is not ONLINE);
    // that is why the id appears twice. LIMIT 1 keeps a single joined row.
    final String _sql = "SELECT transactions.card_bank_id,\n" + 
            "                transactions.transaction_number, \n" + 
            "                transactions.card_number, \n" + 
            "                transactions.card_bank_name, \n" + 
            "                transactions.card_type, \n" + 
            "                transactions.service_charge_value, \n" + 
            "                transactions.service_charge_type, \n" + 
            "                transactions.commission_amount, \n" + 
            "                transactions.comment,\n" + 
            "                merchants.available_favorite AS available_favorite, \n" + 
            "                merchants.available_receipt AS available_receipt \n" + 
            "                FROM transactions, merchants \n" + 
            "                WHERE transactions.id = ? AND transactions.type = 'ONLINE' AND merchants.id = transactions.online_merchant_id \n" + 
            "                OR transactions.id = ? AND transactions.type != 'ONLINE' LIMIT 1";
    // Two arguments, both the same transaction id, one for each side of the OR.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 feeds the ONLINE branch; position 2 below feeds the non-ONLINE branch.
    _statement.bindLong(_argIndex, transactionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, transactionId);
    // Runs on each subscription; the result is one object or an error, never null.
    return RxRoom.createSingle(new Callable<TransactionDetails>() {
      @Override
      public TransactionDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions follow this SELECT: bank id first, the two merchant flags last at 9 and 10.
          final int _cursorIndexOfCardBankId = 0;
          final int _cursorIndexOfCardTransactionNumber = 1;
          final int _cursorIndexOfCardNumber = 2;
          final int _cursorIndexOfCardBankName = 3;
          final int _cursorIndexOfCardType = 4;
          final int _cursorIndexOfServiceChargeValue = 5;
          final int _cursorIndexOfServiceChargeType = 6;
          final int _cursorIndexOfCommissionAmount = 7;
          final int _cursorIndexOfComment = 8;
          final int _cursorIndexOfAvailableFavourite = 9;
          final int _cursorIndexOfAvailableReceipt = 10;
          final TransactionDetails _result;
          // Only the first row is used; with no row, _result stays null and the check below turns
          // that into an error.
          if (_cursor.moveToFirst()) {
            final Integer _tmpCardBankId;
            if (_cursor.isNull(_cursorIndexOfCardBankId)) {
              _tmpCardBankId = null;
            } else {
              _tmpCardBankId = _cursor.getInt(_cursorIndexOfCardBankId);
            }
            final Integer _tmpCardTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfCardTransactionNumber)) {
              _tmpCardTransactionNumber = null;
            } else {
              // transaction_number is read here as Integer through getInt, whereas the list
              // queries read the same column as Long.
              _tmpCardTransactionNumber = _cursor.getInt(_cursorIndexOfCardTransactionNumber);
            }
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            final String _tmpCardBankName;
            if (_cursor.isNull(_cursorIndexOfCardBankName)) {
              _tmpCardBankName = null;
            } else {
              _tmpCardBankName = _cursor.getString(_cursorIndexOfCardBankName);
            }
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            // The service charge keeps its REAL value as a Double, with null when NULL.
            final Double _tmpServiceChargeValue;
            if (_cursor.isNull(_cursorIndexOfServiceChargeValue)) {
              _tmpServiceChargeValue = null;
            } else {
              _tmpServiceChargeValue = _cursor.getDouble(_cursorIndexOfServiceChargeValue);
            }
            final String _tmpServiceChargeType;
            if (_cursor.isNull(_cursorIndexOfServiceChargeType)) {
              _tmpServiceChargeType = null;
            } else {
              _tmpServiceChargeType = _cursor.getString(_cursorIndexOfServiceChargeType);
            }
            final Long _tmpCommissionAmount;
            if (_cursor.isNull(_cursorIndexOfCommissionAmount)) {
              _tmpCommissionAmount = null;
            } else {
              _tmpCommissionAmount = _cursor.getLong(_cursorIndexOfCommissionAmount);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            // available_favorite and available_receipt come from the merchants table and use the
            // same non-zero-is-true mapping as the transaction flags.
            final Boolean _tmpAvailableFavourite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAvailableFavourite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAvailableFavourite);
            }
            if (_tmp == null) {
              _tmpAvailableFavourite = null;
            } else {
              _tmpAvailableFavourite = _tmp != 0;
            }
            final Boolean _tmpAvailableReceipt;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailableReceipt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAvailableReceipt);
            }
            if (_tmp_1 == null) {
              _tmpAvailableReceipt = null;
            } else {
              _tmpAvailableReceipt = _tmp_1 != 0;
            }
            // The constructor order differs from the SELECT order: transaction number, card
            // number, bank id, bank name, card type, charge value, charge type, commission,
            // favourite, receipt and then comment.
            _result = new TransactionDetails(_tmpCardTransactionNumber,_tmpCardNumber,_tmpCardBankId,_tmpCardBankName,_tmpCardType,_tmpServiceChargeValue,_tmpServiceChargeType,_tmpCommissionAmount,_tmpAvailableFavourite,_tmpAvailableReceipt,_tmpComment);
          } else {
            _result = null;
          }
          // EmptyResultSetException carries the SQL text and reaches the subscriber as an error,
          // so callers must handle onError for a missing transaction instead of expecting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Lists transactions for a window and status set, combining ONLINE rows of chosen merchants
   * with, optionally, every non-ONLINE row.
   */
  @Override
  public Single<List<Transaction>> getFilteredTransactions(final String language,
      final long startDate, final long endDate, final List<String> statusList,
      final List<Integer> merchantServicesList, final int isMerchantCategoriesPicked) {
    // The SQL is assembled at call time because each IN list needs one placeholder per element, so
    // its length depends on the sizes of the lists passed in.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transaction_number, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                aid, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                online_merchant_id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                CASE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN 'uz' THEN online_merchant_name_uz");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN 'ru' THEN online_merchant_name_ru ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN 'uzc' THEN online_merchant_name_uzc ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN 'en' THEN online_merchant_name_en END AS online_merchant_name,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                online_merchant_logo, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                online_merchant_address, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transfer_receiver_card_number, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transfer_receiver_full_name, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transfer_bank_logo_options_logo, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transfer_receiver_card_type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                account_for_ui, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                accounts, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                total_amount, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                status, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                paid_at,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                region_id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                income, card_account_id, card_account_type,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                visible, currency_symbol, taxQrCodeUrl FROM transactions ");
    _stringBuilder.append("\n");
    // The first branch keeps ONLINE rows whose merchant id is positive and in
    // merchantServicesList. Its start bound is strict (paid_at > start), while the second branch
    // uses >=, so a row paid exactly at startDate can only come through the non-ONLINE branch.
    _stringBuilder.append("                WHERE (visible = 1 AND paid_at > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND paid_at < ");
    _stringBuilder.append("?");
    // The income column is not filtered anywhere in this query, so incoming and outgoing rows are
    // both listed.
    _stringBuilder.append(" AND status IN (");
    final int _inputSize = statusList.size();
    // appendPlaceholders writes "?,?,?" for size 3. Size 0 writes nothing and gives IN (), which
    // SQLite evaluates as false, so an empty statusList makes both branches match nothing and the
    // result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                AND type = 'ONLINE' ");
    _stringBuilder.append("\n");
    // Besides being in the list, the merchant id must be positive; a list entry of 0 or below
    // therefore never matches.
    _stringBuilder.append("                AND online_merchant_id > 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                AND online_merchant_id IN (");
    final int _inputSize_1 = merchantServicesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // The second branch takes non-ONLINE rows in the window with a matching status, but only while
    // the bound flag equals 0; any other value of isMerchantCategoriesPicked switches this branch
    // off and leaves only the merchant matches.
    _stringBuilder.append("                OR ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                (visible = 1 AND paid_at >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND paid_at < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status IN (");
    final int _inputSize_2 = statusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                AND ");
    // The flag is a bound value compared with 0 inside SQL, so it switches the branch for every
    // row at once rather than testing a column.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                AND type != 'ONLINE') ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                ORDER BY paid_at DESC");
    final String _sql = _stringBuilder.toString();
    // Counting every placeholder gives 2S + M + 6 for S statuses and M merchants. With S = 2 and M
    // = 3 that is 13: language 1, start 2, end 3, statuses 4 and 5, merchants 6 to 8, start 9, end
    // 10, statuses 11 and 12, and the flag 13.
    final int _argCount = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + 1 + _inputSize_2 + 1;
    // The argument count must equal the placeholders actually appended; a mismatch would leave a
    // placeholder unbound or bind past the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    // Statuses fill positions 4 to 3 + S; a null element binds NULL, which IN never matches.
    for (String _item : statusList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each block resets _argIndex to a position computed from the list sizes rather than relying
    // on where the loop stopped; merchant ids start at 4 + S, which is positions 6, 7 and 8 in the
    // S = 2, M = 3 example.
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : merchantServicesList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The second start bound sits at 4 + S + M, position 9 in the example, and the end bound at
    // 10.
    _argIndex = 4 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 4 + _inputSize + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, endDate);
    // The status list is bound a second time for the second branch, at positions 11 and 12 in the
    // example.
    _argIndex = 4 + _inputSize + _inputSize_1 + 2;
    for (String _item_2 : statusList) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // The flag comes last at 4 + S + M + 2 + S, position 13 in the example, matching the final
    // placeholder before ORDER BY.
    _argIndex = 4 + _inputSize + _inputSize_1 + 2 + _inputSize;
    _statement.bindLong(_argIndex, isMerchantCategoriesPicked);
    // Runs the assembled query on each subscription with the arguments bound above.
    return RxRoom.createSingle(new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions follow this method's SELECT: logo 6, address 7, paid_at 16, region_id 17,
          // which differs from getTransactions but matches its own column list.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTransactionNumber = 1;
          final int _cursorIndexOfAid = 2;
          final int _cursorIndexOfPaymentType = 3;
          final int _cursorIndexOfOnlineMerchantId = 4;
          final int _cursorIndexOfOnlineMerchantName = 5;
          final int _cursorIndexOfOnlineMerchantLogo = 6;
          final int _cursorIndexOfOnlineMerchantAddress = 7;
          final int _cursorIndexOfTransactionCardNumber = 8;
          final int _cursorIndexOfFullname = 9;
          final int _cursorIndexOfTransactionAvatar = 10;
          final int _cursorIndexOfTransactionCardType = 11;
          final int _cursorIndexOfAccountForUi = 12;
          final int _cursorIndexOfAccounts = 13;
          final int _cursorIndexOfTotalAmount = 14;
          final int _cursorIndexOfStatus = 15;
          final int _cursorIndexOfPaidAt = 16;
          final int _cursorIndexOfRegionId = 17;
          final int _cursorIndexOfIncome = 18;
          final int _cursorIndexOfCardAccountId = 19;
          final int _cursorIndexOfCardAccountType = 20;
          final int _cursorIndexOfVisible = 21;
          final int _cursorIndexOfCurrencySymbol = 22;
          final int _cursorIndexOfTaxQrCodeUrl = 23;
          // No matching rows yields an empty list.
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transaction _item_3;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getLong(_cursorIndexOfTransactionNumber);
            }
            final long _tmpAid;
            _tmpAid = _cursor.getLong(_cursorIndexOfAid);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final Integer _tmpOnlineMerchantId;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantId)) {
              _tmpOnlineMerchantId = null;
            } else {
              _tmpOnlineMerchantId = _cursor.getInt(_cursorIndexOfOnlineMerchantId);
            }
            final String _tmpOnlineMerchantName;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantName)) {
              _tmpOnlineMerchantName = null;
            } else {
              _tmpOnlineMerchantName = _cursor.getString(_cursorIndexOfOnlineMerchantName);
            }
            final String _tmpOnlineMerchantAddress;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantAddress)) {
              _tmpOnlineMerchantAddress = null;
            } else {
              _tmpOnlineMerchantAddress = _cursor.getString(_cursorIndexOfOnlineMerchantAddress);
            }
            final String _tmpOnlineMerchantLogo;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantLogo)) {
              _tmpOnlineMerchantLogo = null;
            } else {
              _tmpOnlineMerchantLogo = _cursor.getString(_cursorIndexOfOnlineMerchantLogo);
            }
            final String _tmpTransactionCardNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionCardNumber)) {
              _tmpTransactionCardNumber = null;
            } else {
              _tmpTransactionCardNumber = _cursor.getString(_cursorIndexOfTransactionCardNumber);
            }
            final String _tmpFullname;
            if (_cursor.isNull(_cursorIndexOfFullname)) {
              _tmpFullname = null;
            } else {
              _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            }
            final String _tmpTransactionAvatar;
            if (_cursor.isNull(_cursorIndexOfTransactionAvatar)) {
              _tmpTransactionAvatar = null;
            } else {
              _tmpTransactionAvatar = _cursor.getString(_cursorIndexOfTransactionAvatar);
            }
            final String _tmpTransactionCardType;
            if (_cursor.isNull(_cursorIndexOfTransactionCardType)) {
              _tmpTransactionCardType = null;
            } else {
              _tmpTransactionCardType = _cursor.getString(_cursorIndexOfTransactionCardType);
            }
            final String _tmpAccountForUi;
            if (_cursor.isNull(_cursorIndexOfAccountForUi)) {
              _tmpAccountForUi = null;
            } else {
              _tmpAccountForUi = _cursor.getString(_cursorIndexOfAccountForUi);
            }
            final UserTransactionsResponse.UserTransactionModel.Accounts _tmpAccounts;
            // Same accounts rule as the other readers: a wrapper exists only when the stored text
            // is non-NULL.
            if (!_cursor.isNull(_cursorIndexOfAccounts)) {
              _tmpAccounts = new UserTransactionsResponse.UserTransactionModel.Accounts();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAccounts)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAccounts);
              }
              _tmpAccounts.setItems(__transactionAccountConverter.toAccountsList(_tmp));
            } else {
              _tmpAccounts = null;
            }
            final Long _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpPaidAt;
            if (_cursor.isNull(_cursorIndexOfPaidAt)) {
              _tmpPaidAt = null;
            } else {
              _tmpPaidAt = _cursor.getLong(_cursorIndexOfPaidAt);
            }
            final Integer _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            final Boolean _tmpIncome;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncome)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncome);
            }
            if (_tmp_1 == null) {
              _tmpIncome = null;
            } else {
              _tmpIncome = _tmp_1 != 0;
            }
            final Long _tmpCardAccountId;
            if (_cursor.isNull(_cursorIndexOfCardAccountId)) {
              _tmpCardAccountId = null;
            } else {
              _tmpCardAccountId = _cursor.getLong(_cursorIndexOfCardAccountId);
            }
            final String _tmpCardAccountType;
            if (_cursor.isNull(_cursorIndexOfCardAccountType)) {
              _tmpCardAccountType = null;
            } else {
              _tmpCardAccountType = _cursor.getString(_cursorIndexOfCardAccountType);
            }
            final Boolean _tmpVisible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVisible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
            }
            if (_tmp_2 == null) {
              _tmpVisible = null;
            } else {
              _tmpVisible = _tmp_2 != 0;
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpTaxQrCodeUrl;
            if (_cursor.isNull(_cursorIndexOfTaxQrCodeUrl)) {
              _tmpTaxQrCodeUrl = null;
            } else {
              _tmpTaxQrCodeUrl = _cursor.getString(_cursorIndexOfTaxQrCodeUrl);
            }
            // Arguments are passed by variable, so the swapped cursor positions of logo and
            // address and of paid_at and region_id do not change which field receives each value.
            _item_3 = new Transaction(_tmpId,_tmpTransactionNumber,_tmpAid,_tmpPaymentType,_tmpOnlineMerchantId,_tmpOnlineMerchantName,_tmpOnlineMerchantAddress,_tmpOnlineMerchantLogo,_tmpTransactionCardNumber,_tmpFullname,_tmpTransactionAvatar,_tmpTransactionCardType,_tmpAccountForUi,_tmpAccounts,_tmpTotalAmount,_tmpStatus,_tmpRegionId,_tmpPaidAt,_tmpIncome,_tmpCardAccountId,_tmpCardAccountType,_tmpVisible,_tmpCurrencySymbol,_tmpTaxQrCodeUrl);
            _result.add(_item_3);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to its pool only once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists visible POS transactions in a window and status set whose mcc belongs to one MCC
   * category.
   */
  @Override
  public Single<List<Transaction>> getFilteredTransactionWithMcc(final String language,
      final long startDate, final long endDate, final List<String> statusList,
      final int mccCategory) {
    // Built at call time for the same reason as getFilteredTransactions: the status IN list grows
    // with statusList.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transaction_number, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                aid, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                online_merchant_id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                CASE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN 'uz' THEN online_merchant_name_uz");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN 'ru' THEN online_merchant_name_ru ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN 'uzc' THEN online_merchant_name_uzc ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN 'en' THEN online_merchant_name_en END AS online_merchant_name,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                online_merchant_logo, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                online_merchant_address,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transfer_receiver_card_number, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transfer_receiver_full_name, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transfer_bank_logo_options_logo, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                transfer_receiver_card_type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                account_for_ui, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                accounts, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                total_amount, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                status, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                paid_at,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                region_id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                income, card_account_id, card_account_type,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                visible, currency_symbol, taxQrCodeUrl FROM transactions ");
    _stringBuilder.append("\n");
    // This window is half-open, >= start and < end, like getTransactions.
    _stringBuilder.append("                WHERE paid_at >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND paid_at < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status IN (");
    final int _inputSize = statusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Only rows stored with type POS and visible 1 qualify; income is not filtered.
    _stringBuilder.append("                AND type = 'POS' AND visible = 1");
    _stringBuilder.append("\n");
    // The scalar subquery fetches the code of the category with the bound id. If no category has
    // that id, it yields NULL, the LIKE yields NULL, and no row matches.
    _stringBuilder.append("                AND (SELECT mcc_categories.code FROM mcc_categories WHERE mcc_categories.id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT 1) ");
    _stringBuilder.append("\n");
    // A row matches when its mcc text appears anywhere inside the category code. For code
    // "5411,5412" and mcc "5412" the pattern is '%5412%' and it matches; a NULL mcc makes the
    // pattern NULL and drops that row.
    _stringBuilder.append("                LIKE '%' || transactions.mcc || '%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("                ORDER BY paid_at DESC");
    final String _sql = _stringBuilder.toString();
    // The count is S + 4; with S = 2 that is 6: language 1, start 2, end 3, statuses 4 and 5,
    // category id 6.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    for (String _item : statusList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The category id takes the last position, 4 + S, matching the placeholder inside the
    // subquery.
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, mccCategory);
    // The query is rerun with the same arguments on each subscription.
    return RxRoom.createSingle(new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same column layout as getFilteredTransactions, logo before address and paid_at
          // before region_id.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTransactionNumber = 1;
          final int _cursorIndexOfAid = 2;
          final int _cursorIndexOfPaymentType = 3;
          final int _cursorIndexOfOnlineMerchantId = 4;
          final int _cursorIndexOfOnlineMerchantName = 5;
          final int _cursorIndexOfOnlineMerchantLogo = 6;
          final int _cursorIndexOfOnlineMerchantAddress = 7;
          final int _cursorIndexOfTransactionCardNumber = 8;
          final int _cursorIndexOfFullname = 9;
          final int _cursorIndexOfTransactionAvatar = 10;
          final int _cursorIndexOfTransactionCardType = 11;
          final int _cursorIndexOfAccountForUi = 12;
          final int _cursorIndexOfAccounts = 13;
          final int _cursorIndexOfTotalAmount = 14;
          final int _cursorIndexOfStatus = 15;
          final int _cursorIndexOfPaidAt = 16;
          final int _cursorIndexOfRegionId = 17;
          final int _cursorIndexOfIncome = 18;
          final int _cursorIndexOfCardAccountId = 19;
          final int _cursorIndexOfCardAccountType = 20;
          final int _cursorIndexOfVisible = 21;
          final int _cursorIndexOfCurrencySymbol = 22;
          final int _cursorIndexOfTaxQrCodeUrl = 23;
          // An empty list is returned when no transaction falls in the category.
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transaction _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getLong(_cursorIndexOfTransactionNumber);
            }
            final long _tmpAid;
            _tmpAid = _cursor.getLong(_cursorIndexOfAid);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final Integer _tmpOnlineMerchantId;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantId)) {
              _tmpOnlineMerchantId = null;
            } else {
              _tmpOnlineMerchantId = _cursor.getInt(_cursorIndexOfOnlineMerchantId);
            }
            final String _tmpOnlineMerchantName;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantName)) {
              _tmpOnlineMerchantName = null;
            } else {
              _tmpOnlineMerchantName = _cursor.getString(_cursorIndexOfOnlineMerchantName);
            }
            final String _tmpOnlineMerchantLogo;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantLogo)) {
              _tmpOnlineMerchantLogo = null;
            } else {
              _tmpOnlineMerchantLogo = _cursor.getString(_cursorIndexOfOnlineMerchantLogo);
            }
            final String _tmpOnlineMerchantAddress;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantAddress)) {
              _tmpOnlineMerchantAddress = null;
            } else {
              _tmpOnlineMerchantAddress = _cursor.getString(_cursorIndexOfOnlineMerchantAddress);
            }
            final String _tmpTransactionCardNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionCardNumber)) {
              _tmpTransactionCardNumber = null;
            } else {
              _tmpTransactionCardNumber = _cursor.getString(_cursorIndexOfTransactionCardNumber);
            }
            final String _tmpFullname;
            if (_cursor.isNull(_cursorIndexOfFullname)) {
              _tmpFullname = null;
            } else {
              _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            }
            final String _tmpTransactionAvatar;
            if (_cursor.isNull(_cursorIndexOfTransactionAvatar)) {
              _tmpTransactionAvatar = null;
            } else {
              _tmpTransactionAvatar = _cursor.getString(_cursorIndexOfTransactionAvatar);
            }
            final String _tmpTransactionCardType;
            if (_cursor.isNull(_cursorIndexOfTransactionCardType)) {
              _tmpTransactionCardType = null;
            } else {
              _tmpTransactionCardType = _cursor.getString(_cursorIndexOfTransactionCardType);
            }
            final String _tmpAccountForUi;
            if (_cursor.isNull(_cursorIndexOfAccountForUi)) {
              _tmpAccountForUi = null;
            } else {
              _tmpAccountForUi = _cursor.getString(_cursorIndexOfAccountForUi);
            }
            final UserTransactionsResponse.UserTransactionModel.Accounts _tmpAccounts;
            if (!_cursor.isNull(_cursorIndexOfAccounts)) {
              _tmpAccounts = new UserTransactionsResponse.UserTransactionModel.Accounts();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAccounts)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAccounts);
              }
              // The stored accounts text is parsed by the shared converter, as in the other
              // readers.
              _tmpAccounts.setItems(__transactionAccountConverter.toAccountsList(_tmp));
            } else {
              _tmpAccounts = null;
            }
            final Long _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpPaidAt;
            if (_cursor.isNull(_cursorIndexOfPaidAt)) {
              _tmpPaidAt = null;
            } else {
              _tmpPaidAt = _cursor.getLong(_cursorIndexOfPaidAt);
            }
            final Integer _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            final Boolean _tmpIncome;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncome)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncome);
            }
            if (_tmp_1 == null) {
              _tmpIncome = null;
            } else {
              _tmpIncome = _tmp_1 != 0;
            }
            final Long _tmpCardAccountId;
            if (_cursor.isNull(_cursorIndexOfCardAccountId)) {
              _tmpCardAccountId = null;
            } else {
              _tmpCardAccountId = _cursor.getLong(_cursorIndexOfCardAccountId);
            }
            final String _tmpCardAccountType;
            if (_cursor.isNull(_cursorIndexOfCardAccountType)) {
              _tmpCardAccountType = null;
            } else {
              _tmpCardAccountType = _cursor.getString(_cursorIndexOfCardAccountType);
            }
            final Boolean _tmpVisible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVisible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
            }
            if (_tmp_2 == null) {
              _tmpVisible = null;
            } else {
              _tmpVisible = _tmp_2 != 0;
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpTaxQrCodeUrl;
            if (_cursor.isNull(_cursorIndexOfTaxQrCodeUrl)) {
              _tmpTaxQrCodeUrl = null;
            } else {
              _tmpTaxQrCodeUrl = _cursor.getString(_cursorIndexOfTaxQrCodeUrl);
            }
            // Every query that returns Transaction objects feeds them through this same
            // 24-argument constructor.
            _item_1 = new Transaction(_tmpId,_tmpTransactionNumber,_tmpAid,_tmpPaymentType,_tmpOnlineMerchantId,_tmpOnlineMerchantName,_tmpOnlineMerchantAddress,_tmpOnlineMerchantLogo,_tmpTransactionCardNumber,_tmpFullname,_tmpTransactionAvatar,_tmpTransactionCardType,_tmpAccountForUi,_tmpAccounts,_tmpTotalAmount,_tmpStatus,_tmpRegionId,_tmpPaidAt,_tmpIncome,_tmpCardAccountId,_tmpCardAccountType,_tmpVisible,_tmpCurrencySymbol,_tmpTaxQrCodeUrl);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches one visible transaction by its transaction number.
   */
  @Override
  public Single<Transaction> getTransactionByNumber(final String language,
      final Long transactionNumber) {
    // Only visible rows qualify; LIMIT 1 keeps the first match if several rows share a number.
    final String _sql = "SELECT id, \n" + 
            "                transaction_number, \n" + 
            "                aid, \n" + 
            "                type, \n" + 
            "                online_merchant_id, \n" + 
            "                CASE ? \n" + 
            "                WHEN 'uz' THEN online_merchant_name_uz \n" + 
            "                WHEN 'ru' THEN online_merchant_name_ru \n" + 
            "                WHEN 'uzc' THEN online_merchant_name_uzc \n" + 
            "                WHEN 'en' THEN online_merchant_name_en END AS online_merchant_name,\n" + 
            "                online_merchant_logo, \n" + 
            "                online_merchant_address,\n" + 
            "                transfer_receiver_card_number, \n" + 
            "                transfer_receiver_full_name, \n" + 
            "                transfer_bank_logo_options_logo, \n" + 
            "                transfer_receiver_card_type, \n" + 
            "                account_for_ui, \n" + 
            "                accounts, \n" + 
            "                total_amount, \n" + 
            "                status, \n" + 
            "                region_id, \n" + 
            "                paid_at, \n" + 
            "                income, card_account_id, card_account_type,\n" + 
            "                visible, currency_symbol, taxQrCodeUrl FROM transactions \n" + 
            "                WHERE transaction_number=? AND visible = 1\n" + 
            "                LIMIT 1";
    // Two arguments: language for the merchant name, then the number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // A null transactionNumber binds NULL, and transaction_number = NULL is never true, so the
    // Single always errors for it.
    if (transactionNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, transactionNumber);
    }
    // Each subscription reads the single row afresh with the bound language and number.
    return RxRoom.createSingle(new Callable<Transaction>() {
      @Override
      public Transaction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // In this query region_id sits at 16 and paid_at at 17, while logo and address are at 6
          // and 7.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTransactionNumber = 1;
          final int _cursorIndexOfAid = 2;
          final int _cursorIndexOfPaymentType = 3;
          final int _cursorIndexOfOnlineMerchantId = 4;
          final int _cursorIndexOfOnlineMerchantName = 5;
          final int _cursorIndexOfOnlineMerchantLogo = 6;
          final int _cursorIndexOfOnlineMerchantAddress = 7;
          final int _cursorIndexOfTransactionCardNumber = 8;
          final int _cursorIndexOfFullname = 9;
          final int _cursorIndexOfTransactionAvatar = 10;
          final int _cursorIndexOfTransactionCardType = 11;
          final int _cursorIndexOfAccountForUi = 12;
          final int _cursorIndexOfAccounts = 13;
          final int _cursorIndexOfTotalAmount = 14;
          final int _cursorIndexOfStatus = 15;
          final int _cursorIndexOfRegionId = 16;
          final int _cursorIndexOfPaidAt = 17;
          final int _cursorIndexOfIncome = 18;
          final int _cursorIndexOfCardAccountId = 19;
          final int _cursorIndexOfCardAccountType = 20;
          final int _cursorIndexOfVisible = 21;
          final int _cursorIndexOfCurrencySymbol = 22;
          final int _cursorIndexOfTaxQrCodeUrl = 23;
          final Transaction _result;
          // Only the first row is mapped; an empty cursor leaves _result null for the check below.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getLong(_cursorIndexOfTransactionNumber);
            }
            final long _tmpAid;
            _tmpAid = _cursor.getLong(_cursorIndexOfAid);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final Integer _tmpOnlineMerchantId;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantId)) {
              _tmpOnlineMerchantId = null;
            } else {
              _tmpOnlineMerchantId = _cursor.getInt(_cursorIndexOfOnlineMerchantId);
            }
            final String _tmpOnlineMerchantName;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantName)) {
              _tmpOnlineMerchantName = null;
            } else {
              _tmpOnlineMerchantName = _cursor.getString(_cursorIndexOfOnlineMerchantName);
            }
            final String _tmpOnlineMerchantLogo;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantLogo)) {
              _tmpOnlineMerchantLogo = null;
            } else {
              _tmpOnlineMerchantLogo = _cursor.getString(_cursorIndexOfOnlineMerchantLogo);
            }
            final String _tmpOnlineMerchantAddress;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantAddress)) {
              _tmpOnlineMerchantAddress = null;
            } else {
              _tmpOnlineMerchantAddress = _cursor.getString(_cursorIndexOfOnlineMerchantAddress);
            }
            final String _tmpTransactionCardNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionCardNumber)) {
              _tmpTransactionCardNumber = null;
            } else {
              _tmpTransactionCardNumber = _cursor.getString(_cursorIndexOfTransactionCardNumber);
            }
            final String _tmpFullname;
            if (_cursor.isNull(_cursorIndexOfFullname)) {
              _tmpFullname = null;
            } else {
              _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            }
            final String _tmpTransactionAvatar;
            if (_cursor.isNull(_cursorIndexOfTransactionAvatar)) {
              _tmpTransactionAvatar = null;
            } else {
              _tmpTransactionAvatar = _cursor.getString(_cursorIndexOfTransactionAvatar);
            }
            final String _tmpTransactionCardType;
            if (_cursor.isNull(_cursorIndexOfTransactionCardType)) {
              _tmpTransactionCardType = null;
            } else {
              _tmpTransactionCardType = _cursor.getString(_cursorIndexOfTransactionCardType);
            }
            final String _tmpAccountForUi;
            if (_cursor.isNull(_cursorIndexOfAccountForUi)) {
              _tmpAccountForUi = null;
            } else {
              _tmpAccountForUi = _cursor.getString(_cursorIndexOfAccountForUi);
            }
            final UserTransactionsResponse.UserTransactionModel.Accounts _tmpAccounts;
            if (!_cursor.isNull(_cursorIndexOfAccounts)) {
              _tmpAccounts = new UserTransactionsResponse.UserTransactionModel.Accounts();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAccounts)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAccounts);
              }
              _tmpAccounts.setItems(__transactionAccountConverter.toAccountsList(_tmp));
            } else {
              _tmpAccounts = null;
            }
            final Long _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            final Long _tmpPaidAt;
            if (_cursor.isNull(_cursorIndexOfPaidAt)) {
              _tmpPaidAt = null;
            } else {
              _tmpPaidAt = _cursor.getLong(_cursorIndexOfPaidAt);
            }
            final Boolean _tmpIncome;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncome)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncome);
            }
            if (_tmp_1 == null) {
              _tmpIncome = null;
            } else {
              _tmpIncome = _tmp_1 != 0;
            }
            final Long _tmpCardAccountId;
            if (_cursor.isNull(_cursorIndexOfCardAccountId)) {
              _tmpCardAccountId = null;
            } else {
              _tmpCardAccountId = _cursor.getLong(_cursorIndexOfCardAccountId);
            }
            final String _tmpCardAccountType;
            if (_cursor.isNull(_cursorIndexOfCardAccountType)) {
              _tmpCardAccountType = null;
            } else {
              _tmpCardAccountType = _cursor.getString(_cursorIndexOfCardAccountType);
            }
            final Boolean _tmpVisible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVisible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
            }
            if (_tmp_2 == null) {
              _tmpVisible = null;
            } else {
              _tmpVisible = _tmp_2 != 0;
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpTaxQrCodeUrl;
            if (_cursor.isNull(_cursorIndexOfTaxQrCodeUrl)) {
              _tmpTaxQrCodeUrl = null;
            } else {
              _tmpTaxQrCodeUrl = _cursor.getString(_cursorIndexOfTaxQrCodeUrl);
            }
            _result = new Transaction(_tmpId,_tmpTransactionNumber,_tmpAid,_tmpPaymentType,_tmpOnlineMerchantId,_tmpOnlineMerchantName,_tmpOnlineMerchantAddress,_tmpOnlineMerchantLogo,_tmpTransactionCardNumber,_tmpFullname,_tmpTransactionAvatar,_tmpTransactionCardType,_tmpAccountForUi,_tmpAccounts,_tmpTotalAmount,_tmpStatus,_tmpRegionId,_tmpPaidAt,_tmpIncome,_tmpCardAccountId,_tmpCardAccountType,_tmpVisible,_tmpCurrencySymbol,_tmpTaxQrCodeUrl);
          } else {
            _result = null;
          }
          // A missing or hidden transaction becomes EmptyResultSetException, delivered as the
          // Single's error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Fetches one visible transaction by its id.
   */
  @Override
  public Single<Transaction> getTransactionById(final String language, final Long id) {
    // The same column list as getTransactionByNumber, matched on id instead; a row stored with
    // visible 0 is treated as missing.
    final String _sql = "SELECT id, \n" + 
            "                transaction_number, \n" + 
            "                aid, \n" + 
            "                type, \n" + 
            "                online_merchant_id, \n" + 
            "                CASE ? \n" + 
            "                WHEN 'uz' THEN online_merchant_name_uz \n" + 
            "                WHEN 'ru' THEN online_merchant_name_ru \n" + 
            "                WHEN 'uzc' THEN online_merchant_name_uzc \n" + 
            "                WHEN 'en' THEN online_merchant_name_en END AS online_merchant_name,\n" + 
            "                online_merchant_logo, \n" + 
            "                online_merchant_address,\n" + 
            "                transfer_receiver_card_number, \n" + 
            "                transfer_receiver_full_name, \n" + 
            "                transfer_bank_logo_options_logo, \n" + 
            "                transfer_receiver_card_type, \n" + 
            "                account_for_ui, \n" + 
            "                accounts, \n" + 
            "                total_amount, \n" + 
            "                status, \n" + 
            "                region_id, \n" + 
            "                paid_at, \n" + 
            "                income, card_account_id, card_account_type,\n" + 
            "                visible, currency_symbol, taxQrCodeUrl FROM transactions \n" + 
            "                WHERE id=? AND visible = 1\n" + 
            "                LIMIT 1";
    // Two arguments: language first, then the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // A null id binds NULL, which no row's id equals, so the result is an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Transaction>() {
      @Override
      public Transaction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same positions as getTransactionByNumber: logo 6, address 7, region_id 16, paid_at 17.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTransactionNumber = 1;
          final int _cursorIndexOfAid = 2;
          final int _cursorIndexOfPaymentType = 3;
          final int _cursorIndexOfOnlineMerchantId = 4;
          final int _cursorIndexOfOnlineMerchantName = 5;
          final int _cursorIndexOfOnlineMerchantLogo = 6;
          final int _cursorIndexOfOnlineMerchantAddress = 7;
          final int _cursorIndexOfTransactionCardNumber = 8;
          final int _cursorIndexOfFullname = 9;
          final int _cursorIndexOfTransactionAvatar = 10;
          final int _cursorIndexOfTransactionCardType = 11;
          final int _cursorIndexOfAccountForUi = 12;
          final int _cursorIndexOfAccounts = 13;
          final int _cursorIndexOfTotalAmount = 14;
          final int _cursorIndexOfStatus = 15;
          final int _cursorIndexOfRegionId = 16;
          final int _cursorIndexOfPaidAt = 17;
          final int _cursorIndexOfIncome = 18;
          final int _cursorIndexOfCardAccountId = 19;
          final int _cursorIndexOfCardAccountType = 20;
          final int _cursorIndexOfVisible = 21;
          final int _cursorIndexOfCurrencySymbol = 22;
          final int _cursorIndexOfTaxQrCodeUrl = 23;
          final Transaction _result;
          // At most one row is read, because LIMIT 1 caps the result.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getLong(_cursorIndexOfTransactionNumber);
            }
            final long _tmpAid;
            _tmpAid = _cursor.getLong(_cursorIndexOfAid);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final Integer _tmpOnlineMerchantId;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantId)) {
              _tmpOnlineMerchantId = null;
            } else {
              _tmpOnlineMerchantId = _cursor.getInt(_cursorIndexOfOnlineMerchantId);
            }
            final String _tmpOnlineMerchantName;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantName)) {
              _tmpOnlineMerchantName = null;
            } else {
              _tmpOnlineMerchantName = _cursor.getString(_cursorIndexOfOnlineMerchantName);
            }
            final String _tmpOnlineMerchantLogo;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantLogo)) {
              _tmpOnlineMerchantLogo = null;
            } else {
              _tmpOnlineMerchantLogo = _cursor.getString(_cursorIndexOfOnlineMerchantLogo);
            }
            final String _tmpOnlineMerchantAddress;
            if (_cursor.isNull(_cursorIndexOfOnlineMerchantAddress)) {
              _tmpOnlineMerchantAddress = null;
            } else {
              _tmpOnlineMerchantAddress = _cursor.getString(_cursorIndexOfOnlineMerchantAddress);
            }
            final String _tmpTransactionCardNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionCardNumber)) {
              _tmpTransactionCardNumber = null;
            } else {
              _tmpTransactionCardNumber = _cursor.getString(_cursorIndexOfTransactionCardNumber);
            }
            final String _tmpFullname;
            if (_cursor.isNull(_cursorIndexOfFullname)) {
              _tmpFullname = null;
            } else {
              _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            }
            final String _tmpTransactionAvatar;
            if (_cursor.isNull(_cursorIndexOfTransactionAvatar)) {
              _tmpTransactionAvatar = null;
            } else {
              _tmpTransactionAvatar = _cursor.getString(_cursorIndexOfTransactionAvatar);
            }
            final String _tmpTransactionCardType;
            if (_cursor.isNull(_cursorIndexOfTransactionCardType)) {
              _tmpTransactionCardType = null;
            } else {
              _tmpTransactionCardType = _cursor.getString(_cursorIndexOfTransactionCardType);
            }
            final String _tmpAccountForUi;
            if (_cursor.isNull(_cursorIndexOfAccountForUi)) {
              _tmpAccountForUi = null;
            } else {
              _tmpAccountForUi = _cursor.getString(_cursorIndexOfAccountForUi);
            }
            final UserTransactionsResponse.UserTransactionModel.Accounts _tmpAccounts;
            if (!_cursor.isNull(_cursorIndexOfAccounts)) {
              _tmpAccounts = new UserTransactionsResponse.UserTransactionModel.Accounts();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAccounts)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAccounts);
              }
              _tmpAccounts.setItems(__transactionAccountConverter.toAccountsList(_tmp));
            } else {
              _tmpAccounts = null;
            }
            final Long _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            final Long _tmpPaidAt;
            if (_cursor.isNull(_cursorIndexOfPaidAt)) {
              _tmpPaidAt = null;
            } else {
              _tmpPaidAt = _cursor.getLong(_cursorIndexOfPaidAt);
            }
            final Boolean _tmpIncome;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncome)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncome);
            }
            if (_tmp_1 == null) {
              _tmpIncome = null;
            } else {
              _tmpIncome = _tmp_1 != 0;
            }
            final Long _tmpCardAccountId;
            if (_cursor.isNull(_cursorIndexOfCardAccountId)) {
              _tmpCardAccountId = null;
            } else {
              _tmpCardAccountId = _cursor.getLong(_cursorIndexOfCardAccountId);
            }
            final String _tmpCardAccountType;
            if (_cursor.isNull(_cursorIndexOfCardAccountType)) {
              _tmpCardAccountType = null;
            } else {
              _tmpCardAccountType = _cursor.getString(_cursorIndexOfCardAccountType);
            }
            final Boolean _tmpVisible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVisible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
            }
            if (_tmp_2 == null) {
              _tmpVisible = null;
            } else {
              _tmpVisible = _tmp_2 != 0;
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpTaxQrCodeUrl;
            if (_cursor.isNull(_cursorIndexOfTaxQrCodeUrl)) {
              _tmpTaxQrCodeUrl = null;
            } else {
              _tmpTaxQrCodeUrl = _cursor.getString(_cursorIndexOfTaxQrCodeUrl);
            }
            _result = new Transaction(_tmpId,_tmpTransactionNumber,_tmpAid,_tmpPaymentType,_tmpOnlineMerchantId,_tmpOnlineMerchantName,_tmpOnlineMerchantAddress,_tmpOnlineMerchantLogo,_tmpTransactionCardNumber,_tmpFullname,_tmpTransactionAvatar,_tmpTransactionCardType,_tmpAccountForUi,_tmpAccounts,_tmpTotalAmount,_tmpStatus,_tmpRegionId,_tmpPaidAt,_tmpIncome,_tmpCardAccountId,_tmpCardAccountType,_tmpVisible,_tmpCurrencySymbol,_tmpTaxQrCodeUrl);
          } else {
            _result = null;
          }
          // An absent or invisible id surfaces as EmptyResultSetException on the subscriber.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every MCC category with its color and localized text.
   */
  @Override
  public Single<List<MccCategory>> getMccCategories(final String language) {
    // id as amount fills the amount column with the category id, not a sum. There is no WHERE or
    // ORDER BY, so all categories come back in whatever order SQLite returns them, and any
    // language code other than the four named gives NULL text.
    final String _sql = "\n" + 
            "        SELECT id, color, id as amount, \n" + 
            "            CASE ?  WHEN 'uz' THEN text_uz\n" + 
            "                            WHEN 'ru' THEN text_ru  \n" + 
            "                            WHEN 'en' THEN text_en  \n" + 
            "                            WHEN 'uzc' THEN text_uzc END as text  \n" + 
            "            FROM mcc_categories\n" + 
            "            ";
    // One argument, the language for the CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return RxRoom.createSingle(new Callable<List<MccCategory>>() {
      @Override
      public List<MccCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfColor = 1;
          // Here amount is at 2 and text at 3; the two per-category sum queries put text at 2 and
          // amount at 3.
          final int _cursorIndexOfAmount = 2;
          final int _cursorIndexOfText = 3;
          final List<MccCategory> _result = new ArrayList<MccCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MccCategory _item;
            // MccCategory is filled through its no-argument constructor and setters rather than a
            // constructor argument list.
            _item = new MccCategory();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id is read as Integer with a null check, unlike the transaction readers'
              // primitive id.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final Long _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              // Amount here is the id value read as Long.
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sums outgoing POS spending per MCC category over a date window.
   */
  @Override
  public Single<List<MccCategory>> getTransactionsByMccCategory(final String language,
      final long startDate, final long endDate) {
    // One row per category. A correlated subquery sums total_amount of visible rows with income 0
    // and type POS paid in the window, counting a row toward a category when its mcc is a
    // substring of that category's code. SQLite reads the double-quoted "POS" as the text POS
    // because no column has that name. The window is closed at both ends (<= end). SUM over no
    // rows is NULL, so an empty category gets a null amount rather than 0, and a row whose mcc
    // fits two codes counts in both.
    final String _sql = "SELECT mcc_categories.id, mcc_categories.color,\n" + 
            "            CASE ?  WHEN 'uz' THEN mcc_categories.text_uz\n" + 
            "                            WHEN 'ru' THEN mcc_categories.text_ru  \n" + 
            "                            WHEN 'en' THEN mcc_categories.text_en  \n" + 
            "                            WHEN 'uzc' THEN mcc_categories.text_uzc END as text,\n" + 
            "                            ( SELECT SUM(transactions.total_amount) \n" + 
            "                                   FROM transactions WHERE transactions.income = 0 \n" + 
            "                                   AND type = \"POS\"\n" + 
            "                                   AND visible = 1\n" + 
            "                                   AND transactions.paid_at>=? AND transactions.paid_at<=?\n" + 
            "                                   AND mcc_categories.code LIKE '%' ||transactions.mcc|| '%') as amount\n" + 
            "                                   \n" + 
            "            FROM mcc_categories  \n" + 
            "            ";
    // Three arguments: language, start and end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // Start and end are bound once and reused for every category's subquery.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    return RxRoom.createSingle(new Callable<List<MccCategory>>() {
      @Override
      public List<MccCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions here are id 0, color 1, text 2 and amount 3.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfColor = 1;
          final int _cursorIndexOfText = 2;
          final int _cursorIndexOfAmount = 3;
          final List<MccCategory> _result = new ArrayList<MccCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MccCategory _item;
            _item = new MccCategory();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            // The sum arrives in the fourth column.
            final Long _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              // The SUM of integer amounts is read as Long; a NULL sum stays null.
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sums outgoing spending per MCC category for one account over a date window.
   */
  @Override
  public Single<List<MccCategory>> getTransactionsByMccCategoryByCard(final String language,
      final long startDate, final long endDate, final long userAccountId,
      final String userAccountType) {
    // This is like getTransactionsByMccCategory but also requires card_account_id and
    // card_account_type to match, and it has no type filter, so every visible non-income row of
    // that account counts whatever its type. The window is again closed at both ends, and a
    // category with no rows gets a null amount.
    final String _sql = "SELECT mcc_categories.id, mcc_categories.color,\n" + 
            "            CASE ?  WHEN 'uz' THEN mcc_categories.text_uz\n" + 
            "                            WHEN 'ru' THEN mcc_categories.text_ru  \n" + 
            "                            WHEN 'en' THEN mcc_categories.text_en  \n" + 
            "                            WHEN 'uzc' THEN mcc_categories.text_uzc END as text,\n" + 
            "                            ( SELECT SUM(transactions.total_amount) \n" + 
            "                                   FROM transactions WHERE transactions.income = 0 \n" + 
            "                                   AND transactions.paid_at>=? AND transactions.paid_at<=?\n" + 
            "                                   AND transactions.card_account_id = ?\n" + 
            "                                   AND transactions.card_account_type = ?\n" + 
            "                                   AND transactions.visible = 1\n" + 
            "                                   AND mcc_categories.code LIKE '%' ||transactions.mcc|| '%') as amount\n" + 
            "                                   \n" + 
            "            FROM mcc_categories  \n" + 
            "            ";
    // Five arguments: language, start, end, account id and account type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    // The account id at 4 and the account type at 5 match the order of the two account conditions
    // in the subquery.
    _statement.bindLong(_argIndex, userAccountId);
    _argIndex = 5;
    // A null userAccountType binds NULL, which no row equals, so every category comes back with a
    // null amount.
    if (userAccountType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccountType);
    }
    return RxRoom.createSingle(new Callable<List<MccCategory>>() {
      @Override
      public List<MccCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same layout as the unfiltered sum query: text at 2, amount at 3.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfColor = 1;
          final int _cursorIndexOfText = 2;
          final int _cursorIndexOfAmount = 3;
          final List<MccCategory> _result = new ArrayList<MccCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MccCategory _item;
            _item = new MccCategory();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final Long _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              // The per-account sum is read as Long, with null when that account has no matching
              // rows.
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter classes that must be supplied from outside; the account converter used
   * above is constructed locally in its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
