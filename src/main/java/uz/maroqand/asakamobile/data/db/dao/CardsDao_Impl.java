/*
 * Stores and queries a user's cards, wallets, card background images and per-card history-fetch
 * flags in four SQLite tables through Room's RoomDatabase. The constructor builds one reusable
 * adapter or shared statement per write. Each write method acquires it, binds its arguments,
 * executes it inside a transaction on __db and releases it. Reads bind a pooled RoomSQLiteQuery,
 * walk the cursor and copy each row into UserCard, Wallet, CardsBackground or Long objects,
 * turning stored 0/1/NULL integers back into Boolean values and rebuilding the embedded currency
 * and logo objects. Blocking methods run on the caller's thread; Single and Completable methods
 * touch the database only when subscribed.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse;
import uz.maroqand.asakamobile.data.db.entity.BankLogoOptions;
import uz.maroqand.asakamobile.data.db.entity.CardBackgroundEntity;
import uz.maroqand.asakamobile.data.db.entity.Currency;
import uz.maroqand.asakamobile.data.db.entity.UserCard;
import uz.maroqand.asakamobile.data.model.CardsBackground;
import uz.maroqand.asakamobile.data.model.Wallet;

/**
 * Silences unchecked and deprecation warnings for every member of the class; it changes nothing at
 * run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardsDao_Impl implements CardsDao {
  // The one RoomDatabase every method goes through. Adapters and shared statements compile against
  // it, reads open cursors on it, and writes bracket their work in its beginTransaction and
  // endTransaction. Transactions on one connection nest, so a write made while another transaction
  // is open on the same thread joins that outer transaction and commits only with it. Syncing
  // cards opens such an outer transaction.
  private final RoomDatabase __db;

  // Used by insertCards to write whole UserCard rows. It is created once, so its compiled INSERT
  // OR REPLACE statement is cached between calls instead of being compiled again for every list.
  private final EntityInsertionAdapter<UserCard> __insertionAdapterOfUserCard;

  // Used only by insertWallets. It stores UserWalletListResponse.WalletModel objects, while the
  // wallet reads below build the separate Wallet class from the same table.
  private final EntityInsertionAdapter<UserWalletListResponse.WalletModel> __insertionAdapterOfWalletModel;

  // Used by updateCardList to overwrite all columns of card rows matched by cardId. It only
  // changes existing rows and never creates one.
  private final EntityDeletionOrUpdateAdapter<UserCard> __updateAdapterOfUserCard;

  // Used by insertCardBackgrounds to fill card_backgrounds, replacing any row that clashes on a
  // key.
  private final EntityInsertionAdapter<CardBackgroundEntity> __insertionAdapterOfCardBackgroundEntity;

  // Each SharedSQLiteStatement field holds one fixed SQL text. acquire returns the cached compiled
  // statement when no other caller holds it and compiles a new one otherwise; release unlocks the
  // cached copy. Each method below therefore pairs acquire with release in a finally block. A
  // skipped release would leave the cached copy locked, and every later call would compile again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCards;

  // Empties card_backgrounds. There is no WHERE clause, so the statement takes no arguments and
  // runs unbound.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardBackgrounds;

  // Empties user_wallets for deleteAllWallets. Like the other whole-table deletes it binds
  // nothing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWallets;

  // Backs updateCardInfo. Its six placeholders follow the SQL order: name, main flag, background,
  // status, hidden flag, card id. This differs from the order of the Java parameters, so the
  // method binds by SQL position, not by argument order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCardInfo;

  // Backs setCardShowBalance, which sets hide_balance for one card matched by cardId.
  private final SharedSQLiteStatement __preparedStmtOfSetCardShowBalance;

  // Backs setAllCardShowBalance. It has no WHERE clause, so one execution rewrites hide_balance on
  // every row of user_cards.
  private final SharedSQLiteStatement __preparedStmtOfSetAllCardShowBalance;

  // Backs setWalletShowBalance, the wallet counterpart of the per-card hide statement.
  private final SharedSQLiteStatement __preparedStmtOfSetWalletShowBalance;

  // Backs insertPendingCards. It copies ids with INSERT ... SELECT and takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfInsertPendingCards;

  // Backs setIsHistoryFetchRequired, the only statement here that changes an existing
  // pending_cards_history row.
  private final SharedSQLiteStatement __preparedStmtOfSetIsHistoryFetchRequired;

  // Backs deletePendingCard. It removes the queue entry only and leaves the card in user_cards.
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingCard;

  // Wires every adapter and shared statement to the given database. The SQL texts are handed over
  // only through createQuery, which Room calls when a statement is first compiled, so building
  // this object runs no SQL.
  public CardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Supplies the INSERT text and the per-card bind logic. EntityInsertionAdapter.insert then
    // binds and executes the statement once for each element of the list it is given.
    this.__insertionAdapterOfUserCard = new EntityInsertionAdapter<UserCard>(__db) {
      @Override
      public String createQuery() {
        // Lists 32 columns in a fixed order that bind must mirror: placeholder n takes the value
        // for the nth column named. With OR REPLACE, a new row that collides with an existing one
        // on a primary-key or unique constraint makes SQLite delete the old row and insert the new
        // one. Storing a card again therefore overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `user_cards` (`cardId`,`user_id`,`bank_id`,`card_number`,`expire_date`,`card_name`,`bank_name`,`background_id`,`background_image`,`is_main`,`balance`,`overdraft_balance`,`my_sum`,`full_name`,`card_type`,`status`,`status_text`,`hide_balance`,`own`,`identified`,`is_asaka_bank`,`can_identify`,`is_virtual`,`account_number`,`is_multi_currency`,`pin_try_count`,`currency_code`,`currency_symbol`,`logo_options_logo`,`logo_options_light`,`logo_options_color_start`,`logo_options_color_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one card. Each nullable getter is checked first: null is bound as SQL NULL, and
      // other values go through bindLong for numbers or bindString for text. Placeholder indexes
      // start at 1, as SupportSQLiteStatement requires. All 32 are bound on every call, so no
      // value from the previous card in the list can linger in the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserCard value) {
        if (value.getCardId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCardId());
        }
        // getUserId yields an Integer, which is widened for bindLong here and read back with
        // getInt. The value therefore stays in the int range both ways.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getBankId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBankId());
        }
        // card_number is stored as text. getCardByNumber later matches it by exact string
        // equality, so the writer and the lookup must format the number the same way, spaces
        // included.
        if (value.getCardNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardNumber());
        }
        if (value.getExpireDate() == null) {
          stmt.bindNull(5);
        } else {
          // expire_date is stored as an integer. This class neither formats nor checks it; it only
          // carries the Long through.
          stmt.bindLong(5, value.getExpireDate());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardName());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBankName());
        }
        // background_id is a numeric column, the same one updateCardInfo later rewrites for a
        // single card.
        if (value.getBackgroundId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBackgroundId());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackgroundImage());
        }
        // Nullable Boolean flags use a three-state integer encoding: null to NULL, true to 1,
        // false to 0. _tmp holds the converted value so that one null check then picks bindNull or
        // bindLong. The six other nullable Boolean getters below repeat the pattern with _tmp_1 to
        // _tmp_6.
        final Integer _tmp;
        if (value.isMain() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMain() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getBalance() == null) {
          stmt.bindNull(11);
        } else {
          // getBalance yields a Long, so the balance is stored as a whole number exactly as the
          // object holds it. The sum queries later add these integers directly.
          stmt.bindLong(11, value.getBalance());
        }
        if (value.getOverdraftBalance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOverdraftBalance());
        }
        if (value.getMySum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMySum());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFullName());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCardType());
        }
        // status is stored verbatim. getActiveCardsNotHiddenBalance later compares it with
        // 'Active' using case-sensitive equality.
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getStatusText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatusText());
        }
        final Integer _tmp_1;
        // hide_balance gets the same encoding. getOpenCards, getActiveCardsNotHiddenBalance and
        // the card balance sum all test hide_balance = 0. A card written here with a null flag is
        // therefore left out of all of them, just like a hidden card.
        if (value.getHideBalance() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHideBalance() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOwn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOwn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIdentified() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIdentified() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isAsakaBank() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isAsakaBank() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getCanIdentify() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCanIdentify() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getVirtual() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getVirtual() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        // account_number may be NULL. getUserCardBalanceWhenCardAccountDoubled counts cards with a
        // NULL number individually and cards sharing a non-null number once.
        if (value.getAccountNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAccountNumber());
        }
        // isMultiCurrency is a primitive boolean, so this column always receives 1 or 0 and,
        // unlike the other flags, never NULL.
        final int _tmp_7;
        _tmp_7 = value.isMultiCurrency() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        // A null pin try count is stored as NULL, not as zero, and reads back as null.
        if (value.getPinTryCount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPinTryCount());
        }
        // The Currency object is flattened into currency_code and currency_symbol. A card without
        // one gets NULL in both, the state the readers turn back into a null reference. A Currency
        // whose code and symbol are both null therefore also reads back as null, not as an empty
        // object.
        final Currency _currency = value.getCurrency();
        if (_currency != null) {
          if (_currency.getCode() == null) {
            stmt.bindNull(27);
          } else {
            // currency_code is the column that every currency filter in this class compares
            // against.
            stmt.bindString(27, _currency.getCode());
          }
          if (_currency.getSymbol() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _currency.getSymbol());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Bank logo settings fill the last four placeholders. A missing BankLogoOptions nulls all
        // four, while a present one binds each string on its own. A single non-null field is
        // enough for readers to rebuild the object.
        final BankLogoOptions _bankLogoOptions = value.getBankLogoOptions();
        if (_bankLogoOptions != null) {
          if (_bankLogoOptions.getLogo() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _bankLogoOptions.getLogo());
          }
          if (_bankLogoOptions.getLight() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _bankLogoOptions.getLight());
          }
          if (_bankLogoOptions.getColorStart() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _bankLogoOptions.getColorStart());
          }
          if (_bankLogoOptions.getColorEnd() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _bankLogoOptions.getColorEnd());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // Writes wallet rows for insertWallets, with the same replace-on-conflict rule as the card
    // adapter.
    this.__insertionAdapterOfWalletModel = new EntityInsertionAdapter<UserWalletListResponse.WalletModel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns, including both hideWalletBalance and hide_balance. The wallet queries
        // below project hide_balance but not hideWalletBalance, so only the Boolean column comes
        // back to readers.
        return "INSERT OR REPLACE INTO `user_wallets` (`id`,`user_id`,`accountType`,`name`,`owner_name`,`status`,`account`,`mfo`,`balance`,`background_image`,`background_id`,`wallet_bin`,`hideWalletBalance`,`hide_balance`,`currency_code`,`currency_symbol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserWalletListResponse.WalletModel value) {
        // getAccountId returns a primitive, so the id column is always bound and never NULL
        // through this adapter. The readers rely on that and read id without a null check.
        stmt.bindLong(1, value.getAccountId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountType());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccount());
        }
        if (value.getMfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMfo());
        }
        // The wallet balance is stored as a whole number; getWalletBalance later sums the positive
        // ones per currency.
        if (value.getBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBalance());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundImage());
        }
        if (value.getBackgroundId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBackgroundId());
        }
        if (value.getWalletBin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWalletBin());
        }
        // hideWalletBalance comes from a String getter and is stored as text, separate from the
        // Boolean bound at placeholder 14.
        if (value.getHideWalletBalance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHideWalletBalance());
        }
        // The Boolean hide flag uses the 1/0/NULL encoding. setWalletShowBalance later rewrites
        // this same column by wallet id.
        final Integer _tmp;
        if (value.getHideBalance() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHideBalance() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // The wallet currency is UserWalletListResponse.Currency, a different class from the card
        // Currency, yet it is flattened into the same two column names. That lets
        // getWallets(currencyCode) and getWalletBalance filter on currency_code just as the card
        // queries do.
        final UserWalletListResponse.Currency _currency = value.getCurrency();
        if (_currency != null) {
          if (_currency.getCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _currency.getCode());
          }
          if (_currency.getSymbol() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _currency.getSymbol());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Backs updateCardList. handleMultiple binds each card with the method below and runs the
    // UPDATE once per element, adding up the changed-row counts.
    this.__updateAdapterOfUserCard = new EntityDeletionOrUpdateAdapter<UserCard>(__db) {
      @Override
      public String createQuery() {
        // Sets all 32 columns, cardId included, and finds the row through a 33rd placeholder that
        // also holds cardId, so the id is rewritten to its own value. With OR ABORT, a constraint
        // violation aborts the statement and throws. The exception leaves updateCardList before
        // setTransactionSuccessful, so the whole list is rolled back.
        return "UPDATE OR ABORT `user_cards` SET `cardId` = ?,`user_id` = ?,`bank_id` = ?,`card_number` = ?,`expire_date` = ?,`card_name` = ?,`bank_name` = ?,`background_id` = ?,`background_image` = ?,`is_main` = ?,`balance` = ?,`overdraft_balance` = ?,`my_sum` = ?,`full_name` = ?,`card_type` = ?,`status` = ?,`status_text` = ?,`hide_balance` = ?,`own` = ?,`identified` = ?,`is_asaka_bank` = ?,`can_identify` = ?,`is_virtual` = ?,`account_number` = ?,`is_multi_currency` = ?,`pin_try_count` = ?,`currency_code` = ?,`currency_symbol` = ?,`logo_options_logo` = ?,`logo_options_light` = ?,`logo_options_color_start` = ?,`logo_options_color_end` = ? WHERE `cardId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCard value) {
        // Placeholders 1 to 32 repeat the insertion adapter's order and null rules exactly. A
        // column added to one bind method must be added to the other at the same position, and to
        // both SQL texts.
        if (value.getCardId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCardId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getBankId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBankId());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardNumber());
        }
        if (value.getExpireDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExpireDate());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardName());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBankName());
        }
        if (value.getBackgroundId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBackgroundId());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackgroundImage());
        }
        final Integer _tmp;
        if (value.isMain() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMain() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getBalance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBalance());
        }
        if (value.getOverdraftBalance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOverdraftBalance());
        }
        if (value.getMySum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMySum());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFullName());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCardType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getStatusText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatusText());
        }
        final Integer _tmp_1;
        if (value.getHideBalance() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHideBalance() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOwn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOwn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIdentified() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIdentified() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isAsakaBank() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isAsakaBank() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getCanIdentify() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCanIdentify() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getVirtual() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getVirtual() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAccountNumber());
        }
        final int _tmp_7;
        _tmp_7 = value.isMultiCurrency() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        if (value.getPinTryCount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPinTryCount());
        }
        final Currency _currency = value.getCurrency();
        if (_currency != null) {
          if (_currency.getCode() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _currency.getCode());
          }
          if (_currency.getSymbol() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _currency.getSymbol());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        final BankLogoOptions _bankLogoOptions = value.getBankLogoOptions();
        if (_bankLogoOptions != null) {
          if (_bankLogoOptions.getLogo() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _bankLogoOptions.getLogo());
          }
          if (_bankLogoOptions.getLight() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _bankLogoOptions.getLight());
          }
          if (_bankLogoOptions.getColorStart() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _bankLogoOptions.getColorStart());
          }
          if (_bankLogoOptions.getColorEnd() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _bankLogoOptions.getColorEnd());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The WHERE placeholder is filled last. A card with a null id binds NULL here, and cardId
        // = NULL is never true in SQL, so such a card updates no row instead of raising an error.
        if (value.getCardId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getCardId());
        }
      }
    };
    // Card background rows for insertCardBackgrounds, replaced on a key clash.
    this.__insertionAdapterOfCardBackgroundEntity = new EntityInsertionAdapter<CardBackgroundEntity>(__db) {
      @Override
      public String createQuery() {
        // Five columns. getAllCardBackgrounds later reads back id, image and bank_id and filters
        // on type; active is stored but not read by this class.
        return "INSERT OR REPLACE INTO `card_backgrounds` (`id`,`bank_id`,`type`,`image`,`active`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardBackgroundEntity value) {
        // id comes from a primitive getter and is always bound; bank_id, type and image may be
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getBankId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        // active is a primitive boolean, so it is stored as 1 or 0 with no NULL case.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Clears user_cards. The statement names only that table; wallets, backgrounds and pending
    // history rows are untouched by it.
    this.__preparedStmtOfDeleteAllCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_cards";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCardBackgrounds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card_backgrounds";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWallets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_wallets";
        return _query;
      }
    };
    // Changes five editable columns of one card and leaves balances, numbers and the rest
    // untouched. An unknown id matches nothing and raises no error.
    this.__preparedStmtOfUpdateCardInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_cards SET card_name=?, is_main=?, background_id=?, status=?, hide_balance=? WHERE cardId=?";
        return _query;
      }
    };
    // Writes the argument straight into hide_balance. Despite "Show" in the method name, a true
    // value stores 1, which the readers treat as hidden.
    this.__preparedStmtOfSetCardShowBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_cards SET hide_balance =? WHERE cardId =?";
        return _query;
      }
    };
    // One statement for all cards. After it runs with 0, a card stored earlier with a null hide
    // flag also becomes 0 and starts appearing in getOpenCards and the card balance sum.
    this.__preparedStmtOfSetAllCardShowBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_cards SET hide_balance =?";
        return _query;
      }
    };
    // Targets user_wallets through its id column, the value insertWallets took from getAccountId.
    this.__preparedStmtOfSetWalletShowBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_wallets SET hide_balance =? WHERE id =?";
        return _query;
      }
    };
    // OR IGNORE skips any selected id that would break a constraint on pending_cards_history. If
    // cardId is unique there, ids already queued are skipped and repeated calls add only new
    // cards. Columns not named here, such as is_history_fetch_required, take the table's defaults.
    this.__preparedStmtOfInsertPendingCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR IGNORE INTO pending_cards_history (cardId) SELECT cardId FROM user_cards";
        return _query;
      }
    };
    // Flags one queued card. It changes zero rows when the id was never queued by
    // insertPendingCards.
    this.__preparedStmtOfSetIsHistoryFetchRequired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pending_cards_history SET is_history_fetch_required = ? WHERE cardId=?";
        return _query;
      }
    };
    // A missing id deletes nothing and raises no error.
    this.__preparedStmtOfDeletePendingCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pending_cards_history WHERE cardId=?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: the adapter runs INSERT OR REPLACE once per
  // element, and if any insert throws, none of the list is kept. An empty list still opens and
  // commits an empty transaction.
  @Override
  public void insertCards(final List<UserCard> cards) {
    // Room's guard that throws, before any database work starts, if this blocking call is made
    // from inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCard.insert(cards);
      // Reached only when every insert returned. An exception skips it, and endTransaction then
      // rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back. Room refreshes its
      // invalidation tracker when the outermost transaction ends, so observers of the table learn
      // of the batch only after the commit.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch as insertCards, for wallets. The parameter is named cards but holds
  // WalletModel objects, which the wallet adapter binds into user_wallets.
  @Override
  public void insertWallets(final List<UserWalletListResponse.WalletModel> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWalletModel.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one UPDATE per card inside one transaction. The changed-row count from handleMultiple is
  // discarded, so cards whose id has no row are skipped without any signal.
  @Override
  public void updateCardList(final List<UserCard> cardList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserCard.handleMultiple(cardList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of backgrounds with the same all-or-nothing rule; rows already present under the
  // same key are replaced.
  @Override
  public void insertCardBackgrounds(final List<CardBackgroundEntity> backgrounds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardBackgroundEntity.insert(backgrounds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default syncCards body, supplied by CardsDao.DefaultImpls, inside one
  // transaction. Any writes that body makes through this object nest in it and become visible
  // together when the outer transaction commits. An exception anywhere skips
  // setTransactionSuccessful and rolls them all back.
  @Override
  public void syncCards(final List<UserCard> insertCardList) {
    // Unlike the single-statement writers, this method opens the transaction without first calling
    // assertNotSuspendingTransaction.
    __db.beginTransaction();
    try {
      CardsDao.DefaultImpls.syncCards(this, insertCardList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default deleteAllCardsAndWallets body in one transaction, so whatever it does
  // through this object commits or rolls back as a unit.
  @Override
  public void deleteAllCardsAndWallets() {
    __db.beginTransaction();
    try {
      CardsDao.DefaultImpls.deleteAllCardsAndWallets(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every card row in its own transaction.
  @Override
  public void deleteAllCards() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it closes, so
    // no other caller can take the cached copy while this delete is using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCards.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. The count is dropped, so clearing
      // an empty table looks the same as clearing a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the cached statement even if the delete threw, so later calls
      // need not compile a fresh one.
      __preparedStmtOfDeleteAllCards.release(_stmt);
    }
  }

  // Empties card_backgrounds; getAllCardBackgrounds then emits an empty list until backgrounds are
  // inserted again.
  @Override
  public void deleteAllCardBackgrounds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardBackgrounds.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCardBackgrounds.release(_stmt);
    }
  }

  // Empties user_wallets. Afterwards getWallets returns an empty list and getWalletBalance returns
  // null, since SUM over no rows is NULL.
  @Override
  public void deleteAllWallets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWallets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWallets.release(_stmt);
    }
  }

  // Binds all six values into the acquired statement before the transaction starts, then runs the
  // one UPDATE inside it. Example: updateCardInfo(7, "Salary", true, "Active", 3, false) gives
  // card 7 the name "Salary", is_main 1, background 3, status "Active" and hide_balance 0.
  @Override
  public void updateCardInfo(final long id, final String cardName, final boolean main,
      final String status, final long backgroundId, final boolean balanceHidden) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardInfo.acquire();
    // A null cardName or status is stored as NULL rather than rejected. The boolean and long
    // arguments are primitives and always bound.
    if (cardName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, cardName);
    }
    final int _tmp;
    // Only this card's row is touched, so other cards keep their is_main values. More than one row
    // can then hold 1, which affects the LIMIT 1 pick in getMainCard and the ordering in getCards.
    _tmp = main ? 1 : 0;
    _stmt.bindLong(2, _tmp);
    _stmt.bindLong(3, backgroundId);
    if (status == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, status);
    }
    final int _tmp_1;
    _tmp_1 = balanceHidden ? 1 : 0;
    _stmt.bindLong(5, _tmp_1);
    // The card id goes last because it fills the WHERE placeholder, sixth in the SQL text.
    _stmt.bindLong(6, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCardInfo.release(_stmt);
    }
  }

  // Sets hide_balance for one card, true storing 1 and false 0. An id with no row changes nothing.
  @Override
  public void setCardShowBalance(final long cardId, final boolean hideBalance) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCardShowBalance.acquire();
    final int _tmp;
    // The boolean is turned into 1 or 0 here because SupportSQLiteStatement has no boolean bind.
    _tmp = hideBalance ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    _stmt.bindLong(2, cardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCardShowBalance.release(_stmt);
    }
  }

  // Applies one value to every card at once. For example, setAllCardShowBalance(true) makes
  // getOpenCards and getActiveCardsNotHiddenBalance return empty lists and
  // getUserCardBalanceWhenCardAccountDoubled return null.
  @Override
  public void setAllCardShowBalance(final boolean hideBalance) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllCardShowBalance.acquire();
    final int _tmp;
    _tmp = hideBalance ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllCardShowBalance.release(_stmt);
    }
  }

  // One-row update in user_wallets matched on id. getWalletBalance reflects it at once because it
  // sums only rows with hide_balance = 0.
  @Override
  public void setWalletShowBalance(final long walletId, final boolean hideBalance) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetWalletShowBalance.acquire();
    final int _tmp;
    _tmp = hideBalance ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    _stmt.bindLong(2, walletId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetWalletShowBalance.release(_stmt);
    }
  }

  // Queues every card id currently in user_cards into pending_cards_history with one statement; an
  // empty user_cards adds nothing.
  @Override
  public void insertPendingCards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertPendingCards.acquire();
    __db.beginTransaction();
    try {
      // executeInsert returns the row id of the last inserted row, which is ignored. With INSERT
      // ... SELECT, one execution can add many rows or none.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertPendingCards.release(_stmt);
    }
  }

  // Returns a Completable whose work runs on each subscription, not when the method is called. The
  // arguments are captured, so subscribing twice performs the same update twice.
  @Override
  public Completable setIsHistoryFetchRequired(final long cardId,
      final boolean isHistoryFetchRequired) {
    // fromCallable reports an exception from call through onError and a normal return through
    // onComplete. The null returned below is the Void value the callable type requires.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquiring inside call keeps the statement held only while a subscriber is running it.
        // Unlike the blocking writers, this path does not call assertNotSuspendingTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsHistoryFetchRequired.acquire();
        final int _tmp;
        _tmp = isHistoryFetchRequired ? 1 : 0;
        // The flag is written as 1 or 0, the value getPendingHistoryCardsIds tests with
        // is_history_fetch_required=1.
        _stmt.bindLong(1, _tmp);
        _stmt.bindLong(2, cardId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetIsHistoryFetchRequired.release(_stmt);
        }
        return null;
      }
    });
  }

  // Deferred delete of one pending_cards_history row, run once per subscription with the captured
  // cardId.
  @Override
  public Completable deletePendingCard(final long cardId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingCard.acquire();
        // The id is bound afresh on each run, because other calls may have acquired and rebound
        // the shared statement between subscriptions.
        _stmt.bindLong(1, cardId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePendingCard.release(_stmt);
        }
        return null;
      }
    });
  }

  // Blocking read of every card, main cards first. It runs on the caller's thread, and Room's
  // query path rejects the main thread unless the database was built to allow it.
  @Override
  public List<UserCard> getCards() {
    // ORDER BY is_main DESC puts 1 first, then 0, then NULL, since SQLite sorts NULL lowest. Cards
    // with the same is_main value come back in no guaranteed order.
    final String _sql = "SELECT * FROM user_cards ORDER BY is_main DESC";
    // Borrows a pooled query object sized for zero arguments; it goes back to Room's pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor into memory and without a cancellation signal, so the cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * returns them in table order.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a schema
      // that lost one fails here before any row is read.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfOverdraftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_balance");
      final int _cursorIndexOfMySum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_sum");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
      final int _cursorIndexOfHideBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_balance");
      final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
      final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
      final int _cursorIndexOfAsakaBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asaka_bank");
      final int _cursorIndexOfCanIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "can_identify");
      final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_currency");
      final int _cursorIndexOfPinTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_try_count");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_logo");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_light");
      final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_start");
      final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_end");
      // getCount sizes the list to the row count. An empty table yields an empty list, never null.
      final List<UserCard> _result = new ArrayList<UserCard>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final Currency _tmpCurrency;
        // Currency is built only when at least one of its two columns is non-null. Example:
        // currency_code "UZS" with a NULL symbol gives a Currency with that code and a null
        // symbol. NULL in both leaves the card's currency null, matching what the insertion
        // adapter writes for a card without one.
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
          _tmpCurrency = new Currency();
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
        } else {
          _tmpCurrency = null;
        }
        final BankLogoOptions _tmpBankLogoOptions;
        // The logo object follows the same rule over four columns. Any one non-null value among
        // logo, light, color start and color end creates it; four NULLs leave it null.
        if (! (_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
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
        } else {
          _tmpBankLogoOptions = null;
        }
        final UserCard _item;
        // The card is filled through setters after a no-argument constructor, so each field is
        // assigned from the row even when the value is null.
        _item = new UserCard();
        final Long _tmpCardId;
        // Each nullable column is tested with isNull before it is read, because getLong alone does
        // not reliably tell a NULL from a stored 0.
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          // user_id is read with getInt into an Integer, while the other id and amount columns use
          // getLong.
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpBankId;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmpBankId = null;
        } else {
          _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
        }
        _item.setBankId(_tmpBankId);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final Long _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _item.setExpireDate(_tmpExpireDate);
        final String _tmpCardName;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        }
        _item.setCardName(_tmpCardName);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final Long _tmpBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
          _tmpBackgroundId = null;
        } else {
          _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        }
        _item.setBackgroundId(_tmpBackgroundId);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _item.setBackgroundImage(_tmpBackgroundImage);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMain)) {
          _tmp = null;
        } else {
          // Flags are decoded with != 0: NULL gives null, 0 gives false, and any other integer,
          // such as 2, gives true.
          _tmp = _cursor.getInt(_cursorIndexOfMain);
        }
        final Boolean _tmpMain;
        if (_tmp == null) {
          _tmpMain = null;
        } else {
          _tmpMain = _tmp != 0;
        }
        _item.setMain(_tmpMain);
        final Long _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final Long _tmpOverdraftBalance;
        if (_cursor.isNull(_cursorIndexOfOverdraftBalance)) {
          _tmpOverdraftBalance = null;
        } else {
          _tmpOverdraftBalance = _cursor.getLong(_cursorIndexOfOverdraftBalance);
        }
        _item.setOverdraftBalance(_tmpOverdraftBalance);
        final Long _tmpMySum;
        if (_cursor.isNull(_cursorIndexOfMySum)) {
          _tmpMySum = null;
        } else {
          _tmpMySum = _cursor.getLong(_cursorIndexOfMySum);
        }
        _item.setMySum(_tmpMySum);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        _item.setStatusText(_tmpStatusText);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHideBalance)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHideBalance);
        }
        final Boolean _tmpHideBalance;
        if (_tmp_1 == null) {
          _tmpHideBalance = null;
        } else {
          _tmpHideBalance = _tmp_1 != 0;
        }
        _item.setHideBalance(_tmpHideBalance);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOwn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
        }
        final Boolean _tmpOwn;
        if (_tmp_2 == null) {
          _tmpOwn = null;
        } else {
          _tmpOwn = _tmp_2 != 0;
        }
        _item.setOwn(_tmpOwn);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdentified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdentified);
        }
        final Boolean _tmpIdentified;
        if (_tmp_3 == null) {
          _tmpIdentified = null;
        } else {
          _tmpIdentified = _tmp_3 != 0;
        }
        _item.setIdentified(_tmpIdentified);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAsakaBank)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAsakaBank);
        }
        final Boolean _tmpAsakaBank;
        if (_tmp_4 == null) {
          _tmpAsakaBank = null;
        } else {
          _tmpAsakaBank = _tmp_4 != 0;
        }
        _item.setAsakaBank(_tmpAsakaBank);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanIdentify)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanIdentify);
        }
        final Boolean _tmpCanIdentify;
        if (_tmp_5 == null) {
          _tmpCanIdentify = null;
        } else {
          _tmpCanIdentify = _tmp_5 != 0;
        }
        _item.setCanIdentify(_tmpCanIdentify);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVirtual)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfVirtual);
        }
        final Boolean _tmpVirtual;
        if (_tmp_6 == null) {
          _tmpVirtual = null;
        } else {
          _tmpVirtual = _tmp_6 != 0;
        }
        _item.setVirtual(_tmpVirtual);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        final boolean _tmpIsMultiCurrency;
        final int _tmp_7;
        // is_multi_currency is read with getInt and no null check, then compared with 0 to fill a
        // primitive boolean that is true for any non-zero value.
        _tmp_7 = _cursor.getInt(_cursorIndexOfMultiCurrency);
        _tmpIsMultiCurrency = _tmp_7 != 0;
        _item.setMultiCurrency(_tmpIsMultiCurrency);
        final Integer _tmpPinTryCount;
        if (_cursor.isNull(_cursorIndexOfPinTryCount)) {
          _tmpPinTryCount = null;
        } else {
          _tmpPinTryCount = _cursor.getInt(_cursorIndexOfPinTryCount);
        }
        _item.setPinTryCount(_tmpPinTryCount);
        // The embedded objects, built at the top of the loop before the card existed, are attached
        // last; either may be null.
        _item.setCurrency(_tmpCurrency);
        _item.setBankLogoOptions(_tmpBankLogoOptions);
        // Rows are appended in cursor order, which is the order set by the ORDER BY clause.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping a row throws, so a failed
      // read leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getCards, limited to one currency and still with main cards first.
  @Override
  public List<UserCard> getCards(final String currencyCode) {
    // currency_code is the flattened Currency.code column, compared with = under the default
    // binary collation, so "uzs" does not match a stored "UZS".
    final String _sql = "SELECT * FROM user_cards WHERE currency_code=? ORDER BY is_main DESC";
    // The pooled query is sized for one argument, and index 1 below is its only placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currencyCode is bound as NULL, and currency_code = NULL is never true. The result is
    // then an empty list, not the cards that have no currency.
    if (currencyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currencyCode);
    }
    // The guard runs after binding but before the query; binding touches no database state.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfOverdraftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_balance");
      final int _cursorIndexOfMySum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_sum");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
      final int _cursorIndexOfHideBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_balance");
      final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
      final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
      final int _cursorIndexOfAsakaBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asaka_bank");
      final int _cursorIndexOfCanIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "can_identify");
      final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_currency");
      final int _cursorIndexOfPinTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_try_count");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_logo");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_light");
      final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_start");
      final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_end");
      final List<UserCard> _result = new ArrayList<UserCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Currency _tmpCurrency;
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
          _tmpCurrency = new Currency();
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
        } else {
          _tmpCurrency = null;
        }
        final BankLogoOptions _tmpBankLogoOptions;
        if (! (_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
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
        } else {
          _tmpBankLogoOptions = null;
        }
        final UserCard _item;
        _item = new UserCard();
        final Long _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpBankId;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmpBankId = null;
        } else {
          _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
        }
        _item.setBankId(_tmpBankId);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final Long _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          // expire_date is carried through as a Long exactly as stored; nothing here interprets
          // it.
          _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _item.setExpireDate(_tmpExpireDate);
        final String _tmpCardName;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        }
        _item.setCardName(_tmpCardName);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final Long _tmpBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
          _tmpBackgroundId = null;
        } else {
          _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        }
        _item.setBackgroundId(_tmpBackgroundId);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _item.setBackgroundImage(_tmpBackgroundImage);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMain)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMain);
        }
        final Boolean _tmpMain;
        if (_tmp == null) {
          _tmpMain = null;
        } else {
          _tmpMain = _tmp != 0;
        }
        _item.setMain(_tmpMain);
        final Long _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final Long _tmpOverdraftBalance;
        if (_cursor.isNull(_cursorIndexOfOverdraftBalance)) {
          _tmpOverdraftBalance = null;
        } else {
          _tmpOverdraftBalance = _cursor.getLong(_cursorIndexOfOverdraftBalance);
        }
        _item.setOverdraftBalance(_tmpOverdraftBalance);
        final Long _tmpMySum;
        if (_cursor.isNull(_cursorIndexOfMySum)) {
          _tmpMySum = null;
        } else {
          _tmpMySum = _cursor.getLong(_cursorIndexOfMySum);
        }
        _item.setMySum(_tmpMySum);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        _item.setStatusText(_tmpStatusText);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHideBalance)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHideBalance);
        }
        final Boolean _tmpHideBalance;
        if (_tmp_1 == null) {
          _tmpHideBalance = null;
        } else {
          _tmpHideBalance = _tmp_1 != 0;
        }
        // This query does not filter on hide_balance, so hidden cards are included with
        // hideBalance true.
        _item.setHideBalance(_tmpHideBalance);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOwn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
        }
        final Boolean _tmpOwn;
        if (_tmp_2 == null) {
          _tmpOwn = null;
        } else {
          _tmpOwn = _tmp_2 != 0;
        }
        _item.setOwn(_tmpOwn);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdentified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdentified);
        }
        final Boolean _tmpIdentified;
        if (_tmp_3 == null) {
          _tmpIdentified = null;
        } else {
          _tmpIdentified = _tmp_3 != 0;
        }
        _item.setIdentified(_tmpIdentified);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAsakaBank)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAsakaBank);
        }
        final Boolean _tmpAsakaBank;
        if (_tmp_4 == null) {
          _tmpAsakaBank = null;
        } else {
          _tmpAsakaBank = _tmp_4 != 0;
        }
        _item.setAsakaBank(_tmpAsakaBank);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanIdentify)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanIdentify);
        }
        final Boolean _tmpCanIdentify;
        if (_tmp_5 == null) {
          _tmpCanIdentify = null;
        } else {
          _tmpCanIdentify = _tmp_5 != 0;
        }
        _item.setCanIdentify(_tmpCanIdentify);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVirtual)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfVirtual);
        }
        final Boolean _tmpVirtual;
        if (_tmp_6 == null) {
          _tmpVirtual = null;
        } else {
          _tmpVirtual = _tmp_6 != 0;
        }
        _item.setVirtual(_tmpVirtual);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        final boolean _tmpIsMultiCurrency;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMultiCurrency);
        _tmpIsMultiCurrency = _tmp_7 != 0;
        _item.setMultiCurrency(_tmpIsMultiCurrency);
        final Integer _tmpPinTryCount;
        if (_cursor.isNull(_cursorIndexOfPinTryCount)) {
          _tmpPinTryCount = null;
        } else {
          _tmpPinTryCount = _cursor.getInt(_cursorIndexOfPinTryCount);
        }
        _item.setPinTryCount(_tmpPinTryCount);
        // Every returned row matched currency_code = ?, so its code column is non-null and the
        // Currency attached here is never null in this method's results.
        _item.setCurrency(_tmpCurrency);
        _item.setBankLogoOptions(_tmpBankLogoOptions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of cards whose status is exactly 'Active' and whose hide_balance is 0.
  @Override
  public List<UserCard> getActiveCardsNotHiddenBalance() {
    // Both tests are strict equality: a status spelled in another case, or a NULL hide_balance,
    // excludes the row. There is no ORDER BY, so unlike getCards the order of the result is not
    // defined.
    final String _sql = "SELECT * FROM user_cards WHERE status='Active' AND hide_balance = 0";
    // No arguments are needed, since both filter values are fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfOverdraftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_balance");
      final int _cursorIndexOfMySum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_sum");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
      final int _cursorIndexOfHideBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_balance");
      final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
      final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
      final int _cursorIndexOfAsakaBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asaka_bank");
      final int _cursorIndexOfCanIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "can_identify");
      final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_currency");
      final int _cursorIndexOfPinTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_try_count");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_logo");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_light");
      final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_start");
      final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_end");
      // The list may be empty, for example when every active card is hidden, but it is never null.
      final List<UserCard> _result = new ArrayList<UserCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Currency _tmpCurrency;
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
          _tmpCurrency = new Currency();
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
        } else {
          _tmpCurrency = null;
        }
        final BankLogoOptions _tmpBankLogoOptions;
        if (! (_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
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
        } else {
          _tmpBankLogoOptions = null;
        }
        final UserCard _item;
        _item = new UserCard();
        final Long _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpBankId;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmpBankId = null;
        } else {
          _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
        }
        _item.setBankId(_tmpBankId);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final Long _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _item.setExpireDate(_tmpExpireDate);
        final String _tmpCardName;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        }
        _item.setCardName(_tmpCardName);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final Long _tmpBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
          _tmpBackgroundId = null;
        } else {
          _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        }
        _item.setBackgroundId(_tmpBackgroundId);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _item.setBackgroundImage(_tmpBackgroundImage);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMain)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMain);
        }
        final Boolean _tmpMain;
        if (_tmp == null) {
          _tmpMain = null;
        } else {
          _tmpMain = _tmp != 0;
        }
        _item.setMain(_tmpMain);
        final Long _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final Long _tmpOverdraftBalance;
        if (_cursor.isNull(_cursorIndexOfOverdraftBalance)) {
          _tmpOverdraftBalance = null;
        } else {
          _tmpOverdraftBalance = _cursor.getLong(_cursorIndexOfOverdraftBalance);
        }
        _item.setOverdraftBalance(_tmpOverdraftBalance);
        final Long _tmpMySum;
        if (_cursor.isNull(_cursorIndexOfMySum)) {
          _tmpMySum = null;
        } else {
          _tmpMySum = _cursor.getLong(_cursorIndexOfMySum);
        }
        _item.setMySum(_tmpMySum);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status is still read from the row; because of the filter, every card returned carries
        // 'Active'.
        _item.setStatus(_tmpStatus);
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        _item.setStatusText(_tmpStatusText);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHideBalance)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHideBalance);
        }
        final Boolean _tmpHideBalance;
        if (_tmp_1 == null) {
          _tmpHideBalance = null;
        } else {
          _tmpHideBalance = _tmp_1 != 0;
        }
        // Only a stored 0 passes the filter, so every card in this result gets hideBalance false.
        _item.setHideBalance(_tmpHideBalance);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOwn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
        }
        final Boolean _tmpOwn;
        if (_tmp_2 == null) {
          _tmpOwn = null;
        } else {
          _tmpOwn = _tmp_2 != 0;
        }
        _item.setOwn(_tmpOwn);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdentified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdentified);
        }
        final Boolean _tmpIdentified;
        if (_tmp_3 == null) {
          _tmpIdentified = null;
        } else {
          _tmpIdentified = _tmp_3 != 0;
        }
        _item.setIdentified(_tmpIdentified);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAsakaBank)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAsakaBank);
        }
        final Boolean _tmpAsakaBank;
        if (_tmp_4 == null) {
          _tmpAsakaBank = null;
        } else {
          _tmpAsakaBank = _tmp_4 != 0;
        }
        _item.setAsakaBank(_tmpAsakaBank);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanIdentify)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanIdentify);
        }
        final Boolean _tmpCanIdentify;
        if (_tmp_5 == null) {
          _tmpCanIdentify = null;
        } else {
          _tmpCanIdentify = _tmp_5 != 0;
        }
        _item.setCanIdentify(_tmpCanIdentify);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVirtual)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfVirtual);
        }
        final Boolean _tmpVirtual;
        if (_tmp_6 == null) {
          _tmpVirtual = null;
        } else {
          _tmpVirtual = _tmp_6 != 0;
        }
        _item.setVirtual(_tmpVirtual);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        final boolean _tmpIsMultiCurrency;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMultiCurrency);
        _tmpIsMultiCurrency = _tmp_7 != 0;
        _item.setMultiCurrency(_tmpIsMultiCurrency);
        final Integer _tmpPinTryCount;
        if (_cursor.isNull(_cursorIndexOfPinTryCount)) {
          _tmpPinTryCount = null;
        } else {
          _tmpPinTryCount = _cursor.getInt(_cursorIndexOfPinTryCount);
        }
        _item.setPinTryCount(_tmpPinTryCount);
        _item.setCurrency(_tmpCurrency);
        _item.setBankLogoOptions(_tmpBankLogoOptions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single that, on subscription, emits a card with is_main = 1, or fails with
  // EmptyResultSetException when no card is marked main.
  @Override
  public Single<UserCard> getMainCard() {
    // LIMIT 1 has no ORDER BY, so when several cards have is_main = 1, SQLite may return any one
    // of them.
    final String _sql = "SELECT * FROM user_cards WHERE is_main=1 LIMIT 1";
    // The query object is acquired when the method is called but executed only when the Single is
    // subscribed, and the same object serves every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable for each subscriber and delivers any exception it throws,
    // including the empty-result one below, to onError.
    return RxRoom.createSingle(new Callable<UserCard>() {
      @Override
      public UserCard call() throws Exception {
        // A new cursor is opened for each subscription, so every subscriber sees the table as it
        // is at that moment, not as it was when the Single was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
          final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfOverdraftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_balance");
          final int _cursorIndexOfMySum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_sum");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
          final int _cursorIndexOfHideBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_balance");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
          final int _cursorIndexOfAsakaBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asaka_bank");
          final int _cursorIndexOfCanIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "can_identify");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_currency");
          final int _cursorIndexOfPinTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_try_count");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_logo");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_light");
          final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_start");
          final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_end");
          final UserCard _result;
          // moveToFirst returns false on an empty cursor, which sends control to the null branch
          // and on to the exception.
          if(_cursor.moveToFirst()) {
            final Currency _tmpCurrency;
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
              _tmpCurrency = new Currency();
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
            } else {
              _tmpCurrency = null;
            }
            final BankLogoOptions _tmpBankLogoOptions;
            if (! (_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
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
            } else {
              _tmpBankLogoOptions = null;
            }
            _result = new UserCard();
            final Long _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
            }
            _result.setCardId(_tmpCardId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Long _tmpBankId;
            if (_cursor.isNull(_cursorIndexOfBankId)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
            }
            _result.setBankId(_tmpBankId);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            _result.setCardNumber(_tmpCardNumber);
            final Long _tmpExpireDate;
            if (_cursor.isNull(_cursorIndexOfExpireDate)) {
              _tmpExpireDate = null;
            } else {
              _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            }
            _result.setExpireDate(_tmpExpireDate);
            final String _tmpCardName;
            if (_cursor.isNull(_cursorIndexOfCardName)) {
              _tmpCardName = null;
            } else {
              _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            }
            _result.setCardName(_tmpCardName);
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            _result.setBankName(_tmpBankName);
            final Long _tmpBackgroundId;
            if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
              _tmpBackgroundId = null;
            } else {
              _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
            }
            _result.setBackgroundId(_tmpBackgroundId);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _result.setBackgroundImage(_tmpBackgroundImage);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMain);
            }
            final Boolean _tmpMain;
            if (_tmp == null) {
              _tmpMain = null;
            } else {
              _tmpMain = _tmp != 0;
            }
            _result.setMain(_tmpMain);
            final Long _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            }
            _result.setBalance(_tmpBalance);
            final Long _tmpOverdraftBalance;
            if (_cursor.isNull(_cursorIndexOfOverdraftBalance)) {
              _tmpOverdraftBalance = null;
            } else {
              _tmpOverdraftBalance = _cursor.getLong(_cursorIndexOfOverdraftBalance);
            }
            _result.setOverdraftBalance(_tmpOverdraftBalance);
            final Long _tmpMySum;
            if (_cursor.isNull(_cursorIndexOfMySum)) {
              _tmpMySum = null;
            } else {
              _tmpMySum = _cursor.getLong(_cursorIndexOfMySum);
            }
            _result.setMySum(_tmpMySum);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.setFullName(_tmpFullName);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _result.setCardType(_tmpCardType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHideBalance)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHideBalance);
            }
            final Boolean _tmpHideBalance;
            if (_tmp_1 == null) {
              _tmpHideBalance = null;
            } else {
              _tmpHideBalance = _tmp_1 != 0;
            }
            _result.setHideBalance(_tmpHideBalance);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
            }
            final Boolean _tmpOwn;
            if (_tmp_2 == null) {
              _tmpOwn = null;
            } else {
              _tmpOwn = _tmp_2 != 0;
            }
            _result.setOwn(_tmpOwn);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdentified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIdentified);
            }
            final Boolean _tmpIdentified;
            if (_tmp_3 == null) {
              _tmpIdentified = null;
            } else {
              _tmpIdentified = _tmp_3 != 0;
            }
            _result.setIdentified(_tmpIdentified);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAsakaBank)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAsakaBank);
            }
            final Boolean _tmpAsakaBank;
            if (_tmp_4 == null) {
              _tmpAsakaBank = null;
            } else {
              _tmpAsakaBank = _tmp_4 != 0;
            }
            _result.setAsakaBank(_tmpAsakaBank);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanIdentify)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanIdentify);
            }
            final Boolean _tmpCanIdentify;
            if (_tmp_5 == null) {
              _tmpCanIdentify = null;
            } else {
              _tmpCanIdentify = _tmp_5 != 0;
            }
            _result.setCanIdentify(_tmpCanIdentify);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVirtual)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfVirtual);
            }
            final Boolean _tmpVirtual;
            if (_tmp_6 == null) {
              _tmpVirtual = null;
            } else {
              _tmpVirtual = _tmp_6 != 0;
            }
            _result.setVirtual(_tmpVirtual);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _result.setAccountNumber(_tmpAccountNumber);
            final boolean _tmpIsMultiCurrency;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMultiCurrency);
            _tmpIsMultiCurrency = _tmp_7 != 0;
            _result.setMultiCurrency(_tmpIsMultiCurrency);
            final Integer _tmpPinTryCount;
            if (_cursor.isNull(_cursorIndexOfPinTryCount)) {
              _tmpPinTryCount = null;
            } else {
              _tmpPinTryCount = _cursor.getInt(_cursorIndexOfPinTryCount);
            }
            _result.setPinTryCount(_tmpPinTryCount);
            _result.setCurrency(_tmpCurrency);
            _result.setBankLogoOptions(_tmpBankLogoOptions);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an error whose message includes
          // the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays bound so that a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      // The pooled query returns to Room's pool only when this callable is garbage-collected,
      // because until then any number of subscriptions may reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Single emitting all cards with hide_balance = 0, main cards first. When nothing matches it
  // emits an empty list rather than an error.
  @Override
  public Single<List<UserCard>> getOpenCards() {
    // A NULL hide_balance fails the = 0 test, so cards with a null hide flag are left out along
    // with hidden ones.
    final String _sql = "SELECT * FROM user_cards WHERE hide_balance=0 ORDER BY is_main DESC";
    // The query object comes from the pool at call time and stays with the callable for as long as
    // the Single can be subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserCard>>() {
      @Override
      public List<UserCard> call() throws Exception {
        // Each subscription opens and closes its own cursor against the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
          final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfOverdraftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_balance");
          final int _cursorIndexOfMySum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_sum");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
          final int _cursorIndexOfHideBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_balance");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
          final int _cursorIndexOfAsakaBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asaka_bank");
          final int _cursorIndexOfCanIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "can_identify");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_currency");
          final int _cursorIndexOfPinTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_try_count");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_logo");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_light");
          final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_start");
          final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_end");
          // The list is sized from getCount on each run, so it holds however many rows match at
          // subscription time.
          final List<UserCard> _result = new ArrayList<UserCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Currency _tmpCurrency;
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
              _tmpCurrency = new Currency();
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
            } else {
              _tmpCurrency = null;
            }
            final BankLogoOptions _tmpBankLogoOptions;
            if (! (_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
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
            } else {
              _tmpBankLogoOptions = null;
            }
            final UserCard _item;
            _item = new UserCard();
            final Long _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
            }
            _item.setCardId(_tmpCardId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Long _tmpBankId;
            if (_cursor.isNull(_cursorIndexOfBankId)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
            }
            _item.setBankId(_tmpBankId);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            _item.setCardNumber(_tmpCardNumber);
            final Long _tmpExpireDate;
            if (_cursor.isNull(_cursorIndexOfExpireDate)) {
              _tmpExpireDate = null;
            } else {
              _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            }
            _item.setExpireDate(_tmpExpireDate);
            final String _tmpCardName;
            if (_cursor.isNull(_cursorIndexOfCardName)) {
              _tmpCardName = null;
            } else {
              _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            }
            _item.setCardName(_tmpCardName);
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            _item.setBankName(_tmpBankName);
            final Long _tmpBackgroundId;
            if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
              _tmpBackgroundId = null;
            } else {
              _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
            }
            _item.setBackgroundId(_tmpBackgroundId);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _item.setBackgroundImage(_tmpBackgroundImage);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMain);
            }
            final Boolean _tmpMain;
            if (_tmp == null) {
              _tmpMain = null;
            } else {
              _tmpMain = _tmp != 0;
            }
            _item.setMain(_tmpMain);
            final Long _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            }
            _item.setBalance(_tmpBalance);
            final Long _tmpOverdraftBalance;
            if (_cursor.isNull(_cursorIndexOfOverdraftBalance)) {
              _tmpOverdraftBalance = null;
            } else {
              _tmpOverdraftBalance = _cursor.getLong(_cursorIndexOfOverdraftBalance);
            }
            _item.setOverdraftBalance(_tmpOverdraftBalance);
            final Long _tmpMySum;
            if (_cursor.isNull(_cursorIndexOfMySum)) {
              _tmpMySum = null;
            } else {
              _tmpMySum = _cursor.getLong(_cursorIndexOfMySum);
            }
            _item.setMySum(_tmpMySum);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _item.setFullName(_tmpFullName);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _item.setCardType(_tmpCardType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _item.setStatusText(_tmpStatusText);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHideBalance)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHideBalance);
            }
            final Boolean _tmpHideBalance;
            if (_tmp_1 == null) {
              _tmpHideBalance = null;
            } else {
              _tmpHideBalance = _tmp_1 != 0;
            }
            // Only a stored 0 reaches this point, so setHideBalance receives false for every card
            // in this list.
            _item.setHideBalance(_tmpHideBalance);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
            }
            final Boolean _tmpOwn;
            if (_tmp_2 == null) {
              _tmpOwn = null;
            } else {
              _tmpOwn = _tmp_2 != 0;
            }
            _item.setOwn(_tmpOwn);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdentified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIdentified);
            }
            final Boolean _tmpIdentified;
            if (_tmp_3 == null) {
              _tmpIdentified = null;
            } else {
              _tmpIdentified = _tmp_3 != 0;
            }
            _item.setIdentified(_tmpIdentified);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAsakaBank)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAsakaBank);
            }
            final Boolean _tmpAsakaBank;
            if (_tmp_4 == null) {
              _tmpAsakaBank = null;
            } else {
              _tmpAsakaBank = _tmp_4 != 0;
            }
            _item.setAsakaBank(_tmpAsakaBank);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanIdentify)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanIdentify);
            }
            final Boolean _tmpCanIdentify;
            if (_tmp_5 == null) {
              _tmpCanIdentify = null;
            } else {
              _tmpCanIdentify = _tmp_5 != 0;
            }
            _item.setCanIdentify(_tmpCanIdentify);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVirtual)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfVirtual);
            }
            final Boolean _tmpVirtual;
            if (_tmp_6 == null) {
              _tmpVirtual = null;
            } else {
              _tmpVirtual = _tmp_6 != 0;
            }
            _item.setVirtual(_tmpVirtual);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _item.setAccountNumber(_tmpAccountNumber);
            final boolean _tmpIsMultiCurrency;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMultiCurrency);
            _tmpIsMultiCurrency = _tmp_7 != 0;
            _item.setMultiCurrency(_tmpIsMultiCurrency);
            final Integer _tmpPinTryCount;
            if (_cursor.isNull(_cursorIndexOfPinTryCount)) {
              _tmpPinTryCount = null;
            } else {
              _tmpPinTryCount = _cursor.getInt(_cursorIndexOfPinTryCount);
            }
            _item.setPinTryCount(_tmpPinTryCount);
            _item.setCurrency(_tmpCurrency);
            _item.setBankLogoOptions(_tmpBankLogoOptions);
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

  // Blocking read of all wallets as Wallet objects, a different class from the WalletModel that
  // insertWallets stores.
  @Override
  public List<Wallet> getWallets() {
    // Wraps SELECT * in a subquery and names fifteen columns, which gives the cursor a fixed
    // layout so the code below can use indexes 0 to 14 directly. hideWalletBalance is not among
    // them.
    final String _sql = "SELECT `id`, `user_id`, `accountType`, `name`, `owner_name`, `status`, `account`, `mfo`, `balance`, `background_image`, `background_id`, `wallet_bin`, `hide_balance`, `currency_code`, `currency_symbol` FROM (SELECT * FROM user_wallets)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Position n here is the nth column named in the SQL. Reordering that list without
      // renumbering these constants would load values into the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfAccountType = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfOwnerName = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfAccount = 6;
      final int _cursorIndexOfMfo = 7;
      final int _cursorIndexOfBalance = 8;
      final int _cursorIndexOfBackgroundImage = 9;
      final int _cursorIndexOfBackgroundId = 10;
      final int _cursorIndexOfWalletBin = 11;
      // Despite its name, index 12 is the hide_balance column of the projection, decoded below as
      // a Boolean.
      final int _cursorIndexOfHideWalletBalance = 12;
      final int _cursorIndexOfCode = 13;
      final int _cursorIndexOfSymbol = 14;
      // An empty user_wallets gives an empty list, never null.
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWalletListResponse.Currency _tmpCurrency;
        // Wallet currency follows the card rule, built when code or symbol is non-null and null
        // when both are NULL, but it uses UserWalletListResponse.Currency.
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
          _tmpCurrency = new UserWalletListResponse.Currency();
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
        } else {
          _tmpCurrency = null;
        }
        final Wallet _item;
        _item = new Wallet();
        final long _tmpAccountId;
        // id is read into a primitive long with no null check, matching the always-bound id the
        // insertion adapter writes.
        _tmpAccountId = _cursor.getLong(_cursorIndexOfId);
        _item.setAccountId(_tmpAccountId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        _item.setAccountType(_tmpAccountType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        _item.setOwnerName(_tmpOwnerName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        _item.setAccount(_tmpAccount);
        final String _tmpMfo;
        if (_cursor.isNull(_cursorIndexOfMfo)) {
          _tmpMfo = null;
        } else {
          _tmpMfo = _cursor.getString(_cursorIndexOfMfo);
        }
        _item.setMfo(_tmpMfo);
        final Long _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _item.setBackgroundImage(_tmpBackgroundImage);
        final Long _tmpBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
          _tmpBackgroundId = null;
        } else {
          _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        }
        _item.setBackgroundId(_tmpBackgroundId);
        final String _tmpWalletBin;
        if (_cursor.isNull(_cursorIndexOfWalletBin)) {
          _tmpWalletBin = null;
        } else {
          _tmpWalletBin = _cursor.getString(_cursorIndexOfWalletBin);
        }
        _item.setWalletBin(_tmpWalletBin);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHideWalletBalance)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHideWalletBalance);
        }
        final Boolean _tmpHideBalance;
        if (_tmp == null) {
          _tmpHideBalance = null;
        } else {
          _tmpHideBalance = _tmp != 0;
        }
        _item.setHideBalance(_tmpHideBalance);
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // getWallets limited to one currency code.
  @Override
  public List<Wallet> getWallets(final String currencyCode) {
    // The filter sits inside the subquery, so the outer projection, and with it the fixed indexes,
    // is the same as in getWallets.
    final String _sql = "SELECT `id`, `user_id`, `accountType`, `name`, `owner_name`, `status`, `account`, `mfo`, `balance`, `background_image`, `background_id`, `wallet_bin`, `hide_balance`, `currency_code`, `currency_symbol` FROM (SELECT * FROM user_wallets WHERE currency_code=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currencyCode binds NULL. currency_code = NULL matches no row, so the list is empty.
    if (currencyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currencyCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfAccountType = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfOwnerName = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfAccount = 6;
      final int _cursorIndexOfMfo = 7;
      final int _cursorIndexOfBalance = 8;
      final int _cursorIndexOfBackgroundImage = 9;
      final int _cursorIndexOfBackgroundId = 10;
      final int _cursorIndexOfWalletBin = 11;
      final int _cursorIndexOfHideWalletBalance = 12;
      final int _cursorIndexOfCode = 13;
      final int _cursorIndexOfSymbol = 14;
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWalletListResponse.Currency _tmpCurrency;
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
          _tmpCurrency = new UserWalletListResponse.Currency();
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
        } else {
          _tmpCurrency = null;
        }
        final Wallet _item;
        _item = new Wallet();
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfId);
        _item.setAccountId(_tmpAccountId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        _item.setAccountType(_tmpAccountType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        _item.setOwnerName(_tmpOwnerName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        _item.setAccount(_tmpAccount);
        final String _tmpMfo;
        if (_cursor.isNull(_cursorIndexOfMfo)) {
          _tmpMfo = null;
        } else {
          _tmpMfo = _cursor.getString(_cursorIndexOfMfo);
        }
        _item.setMfo(_tmpMfo);
        final Long _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _item.setBackgroundImage(_tmpBackgroundImage);
        final Long _tmpBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
          _tmpBackgroundId = null;
        } else {
          _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        }
        _item.setBackgroundId(_tmpBackgroundId);
        final String _tmpWalletBin;
        if (_cursor.isNull(_cursorIndexOfWalletBin)) {
          _tmpWalletBin = null;
        } else {
          _tmpWalletBin = _cursor.getString(_cursorIndexOfWalletBin);
        }
        _item.setWalletBin(_tmpWalletBin);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHideWalletBalance)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHideWalletBalance);
        }
        final Boolean _tmpHideBalance;
        if (_tmp == null) {
          _tmpHideBalance = null;
        } else {
          _tmpHideBalance = _tmp != 0;
        }
        _item.setHideBalance(_tmpHideBalance);
        // Rows here all matched a non-null currency_code, so the currency set on each wallet is
        // never null.
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single for one wallet by id, failing with EmptyResultSetException when no wallet has that id.
  @Override
  public Single<Wallet> getWalletById(final long walletId) {
    final String _sql = "SELECT `id`, `user_id`, `accountType`, `name`, `owner_name`, `status`, `account`, `mfo`, `balance`, `background_image`, `background_id`, `wallet_bin`, `hide_balance`, `currency_code`, `currency_symbol` FROM (SELECT * FROM user_wallets WHERE id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // walletId is bound when the method is called, so every subscription looks up that same id.
    _statement.bindLong(_argIndex, walletId);
    return RxRoom.createSingle(new Callable<Wallet>() {
      @Override
      public Wallet call() throws Exception {
        // Opened per subscription; a wallet deleted between subscriptions makes later subscribers
        // fail instead of receiving a stale copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfUserId = 1;
          final int _cursorIndexOfAccountType = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfOwnerName = 4;
          final int _cursorIndexOfStatus = 5;
          final int _cursorIndexOfAccount = 6;
          final int _cursorIndexOfMfo = 7;
          final int _cursorIndexOfBalance = 8;
          final int _cursorIndexOfBackgroundImage = 9;
          final int _cursorIndexOfBackgroundId = 10;
          final int _cursorIndexOfWalletBin = 11;
          final int _cursorIndexOfHideWalletBalance = 12;
          final int _cursorIndexOfCode = 13;
          final int _cursorIndexOfSymbol = 14;
          final Wallet _result;
          if(_cursor.moveToFirst()) {
            final UserWalletListResponse.Currency _tmpCurrency;
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
              _tmpCurrency = new UserWalletListResponse.Currency();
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
            } else {
              _tmpCurrency = null;
            }
            // A Wallet is created only when the cursor has a row, so the null check below catches
            // exactly the empty case.
            _result = new Wallet();
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfId);
            _result.setAccountId(_tmpAccountId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            _result.setAccountType(_tmpAccountType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            _result.setOwnerName(_tmpOwnerName);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _result.setAccount(_tmpAccount);
            final String _tmpMfo;
            if (_cursor.isNull(_cursorIndexOfMfo)) {
              _tmpMfo = null;
            } else {
              _tmpMfo = _cursor.getString(_cursorIndexOfMfo);
            }
            _result.setMfo(_tmpMfo);
            final Long _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            }
            _result.setBalance(_tmpBalance);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _result.setBackgroundImage(_tmpBackgroundImage);
            final Long _tmpBackgroundId;
            if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
              _tmpBackgroundId = null;
            } else {
              _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
            }
            _result.setBackgroundId(_tmpBackgroundId);
            final String _tmpWalletBin;
            if (_cursor.isNull(_cursorIndexOfWalletBin)) {
              _tmpWalletBin = null;
            } else {
              _tmpWalletBin = _cursor.getString(_cursorIndexOfWalletBin);
            }
            _result.setWalletBin(_tmpWalletBin);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHideWalletBalance)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHideWalletBalance);
            }
            final Boolean _tmpHideBalance;
            if (_tmp == null) {
              _tmpHideBalance = null;
            } else {
              _tmpHideBalance = _tmp != 0;
            }
            _result.setHideBalance(_tmpHideBalance);
            _result.setCurrency(_tmpCurrency);
          } else {
            _result = null;
          }
          // A missing wallet becomes an error, not a null emission, because a Single cannot carry
          // null.
          if (_result == null) {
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

  // Single for one card by cardId, failing with EmptyResultSetException when the id is absent.
  @Override
  public Single<UserCard> getCardById(final int id) {
    final String _sql = "SELECT * FROM user_cards WHERE cardId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding. Ids beyond the int range, which cardId can hold
    // as a long, cannot be requested through this method.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<UserCard>() {
      @Override
      public UserCard call() throws Exception {
        // Each subscriber gets a fresh cursor, so a card deleted between subscriptions makes later
        // subscribers fail with EmptyResultSetException.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
          final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfOverdraftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_balance");
          final int _cursorIndexOfMySum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_sum");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
          final int _cursorIndexOfHideBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_balance");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
          final int _cursorIndexOfAsakaBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asaka_bank");
          final int _cursorIndexOfCanIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "can_identify");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_currency");
          final int _cursorIndexOfPinTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_try_count");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_logo");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_light");
          final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_start");
          final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_end");
          final UserCard _result;
          // LIMIT 1 means at most one row comes back, so moveToFirst alone decides between
          // building the card and the error path.
          if (_cursor.moveToFirst()) {
            final Currency _tmpCurrency;
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
              _tmpCurrency = new Currency();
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
            } else {
              _tmpCurrency = null;
            }
            final BankLogoOptions _tmpBankLogoOptions;
            if (! (_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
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
            } else {
              _tmpBankLogoOptions = null;
            }
            _result = new UserCard();
            final Long _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
            }
            _result.setCardId(_tmpCardId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Long _tmpBankId;
            if (_cursor.isNull(_cursorIndexOfBankId)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
            }
            _result.setBankId(_tmpBankId);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            _result.setCardNumber(_tmpCardNumber);
            final Long _tmpExpireDate;
            if (_cursor.isNull(_cursorIndexOfExpireDate)) {
              _tmpExpireDate = null;
            } else {
              _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            }
            _result.setExpireDate(_tmpExpireDate);
            final String _tmpCardName;
            if (_cursor.isNull(_cursorIndexOfCardName)) {
              _tmpCardName = null;
            } else {
              _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            }
            _result.setCardName(_tmpCardName);
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            _result.setBankName(_tmpBankName);
            final Long _tmpBackgroundId;
            if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
              _tmpBackgroundId = null;
            } else {
              _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
            }
            _result.setBackgroundId(_tmpBackgroundId);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _result.setBackgroundImage(_tmpBackgroundImage);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMain);
            }
            final Boolean _tmpMain;
            if (_tmp == null) {
              _tmpMain = null;
            } else {
              _tmpMain = _tmp != 0;
            }
            _result.setMain(_tmpMain);
            final Long _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            }
            _result.setBalance(_tmpBalance);
            final Long _tmpOverdraftBalance;
            if (_cursor.isNull(_cursorIndexOfOverdraftBalance)) {
              _tmpOverdraftBalance = null;
            } else {
              _tmpOverdraftBalance = _cursor.getLong(_cursorIndexOfOverdraftBalance);
            }
            _result.setOverdraftBalance(_tmpOverdraftBalance);
            final Long _tmpMySum;
            if (_cursor.isNull(_cursorIndexOfMySum)) {
              _tmpMySum = null;
            } else {
              _tmpMySum = _cursor.getLong(_cursorIndexOfMySum);
            }
            _result.setMySum(_tmpMySum);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.setFullName(_tmpFullName);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _result.setCardType(_tmpCardType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHideBalance)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHideBalance);
            }
            final Boolean _tmpHideBalance;
            if (_tmp_1 == null) {
              _tmpHideBalance = null;
            } else {
              _tmpHideBalance = _tmp_1 != 0;
            }
            _result.setHideBalance(_tmpHideBalance);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
            }
            final Boolean _tmpOwn;
            if (_tmp_2 == null) {
              _tmpOwn = null;
            } else {
              _tmpOwn = _tmp_2 != 0;
            }
            _result.setOwn(_tmpOwn);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdentified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIdentified);
            }
            final Boolean _tmpIdentified;
            if (_tmp_3 == null) {
              _tmpIdentified = null;
            } else {
              _tmpIdentified = _tmp_3 != 0;
            }
            _result.setIdentified(_tmpIdentified);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAsakaBank)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAsakaBank);
            }
            final Boolean _tmpAsakaBank;
            if (_tmp_4 == null) {
              _tmpAsakaBank = null;
            } else {
              _tmpAsakaBank = _tmp_4 != 0;
            }
            _result.setAsakaBank(_tmpAsakaBank);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanIdentify)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanIdentify);
            }
            final Boolean _tmpCanIdentify;
            if (_tmp_5 == null) {
              _tmpCanIdentify = null;
            } else {
              _tmpCanIdentify = _tmp_5 != 0;
            }
            _result.setCanIdentify(_tmpCanIdentify);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVirtual)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfVirtual);
            }
            final Boolean _tmpVirtual;
            if (_tmp_6 == null) {
              _tmpVirtual = null;
            } else {
              _tmpVirtual = _tmp_6 != 0;
            }
            _result.setVirtual(_tmpVirtual);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _result.setAccountNumber(_tmpAccountNumber);
            final boolean _tmpIsMultiCurrency;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMultiCurrency);
            _tmpIsMultiCurrency = _tmp_7 != 0;
            _result.setMultiCurrency(_tmpIsMultiCurrency);
            final Integer _tmpPinTryCount;
            if (_cursor.isNull(_cursorIndexOfPinTryCount)) {
              _tmpPinTryCount = null;
            } else {
              _tmpPinTryCount = _cursor.getInt(_cursorIndexOfPinTryCount);
            }
            _result.setPinTryCount(_tmpPinTryCount);
            _result.setCurrency(_tmpCurrency);
            _result.setBankLogoOptions(_tmpBankLogoOptions);
          } else {
            _result = null;
          }
          if (_result == null) {
            // The message carries the SQL text with its placeholder, not the bound id, so it does
            // not say which card was missing.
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

  // Same query as getCardById, but blocking, and it returns null instead of an error when no card
  // has the id. The query object is released right after use.
  @Override
  public UserCard getCardAutoExchangeById(final int id) {
    final String _sql = "SELECT * FROM user_cards WHERE cardId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike in the Single version, this guard runs here, because the query executes on the
    // caller's thread immediately.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfOverdraftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_balance");
      final int _cursorIndexOfMySum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_sum");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
      final int _cursorIndexOfHideBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_balance");
      final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
      final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
      final int _cursorIndexOfAsakaBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asaka_bank");
      final int _cursorIndexOfCanIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "can_identify");
      final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_currency");
      final int _cursorIndexOfPinTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_try_count");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_logo");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_light");
      final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_start");
      final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_end");
      final UserCard _result;
      // An empty cursor skips all mapping and goes straight to the null result.
      if (_cursor.moveToFirst()) {
        final Currency _tmpCurrency;
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
          _tmpCurrency = new Currency();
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
        } else {
          _tmpCurrency = null;
        }
        final BankLogoOptions _tmpBankLogoOptions;
        if (! (_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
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
        } else {
          _tmpBankLogoOptions = null;
        }
        _result = new UserCard();
        final Long _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        }
        _result.setCardId(_tmpCardId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Long _tmpBankId;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmpBankId = null;
        } else {
          _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
        }
        _result.setBankId(_tmpBankId);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final Long _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _result.setExpireDate(_tmpExpireDate);
        final String _tmpCardName;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        }
        _result.setCardName(_tmpCardName);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _result.setBankName(_tmpBankName);
        final Long _tmpBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
          _tmpBackgroundId = null;
        } else {
          _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        }
        _result.setBackgroundId(_tmpBackgroundId);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _result.setBackgroundImage(_tmpBackgroundImage);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMain)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMain);
        }
        final Boolean _tmpMain;
        if (_tmp == null) {
          _tmpMain = null;
        } else {
          _tmpMain = _tmp != 0;
        }
        _result.setMain(_tmpMain);
        final Long _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        }
        _result.setBalance(_tmpBalance);
        final Long _tmpOverdraftBalance;
        if (_cursor.isNull(_cursorIndexOfOverdraftBalance)) {
          _tmpOverdraftBalance = null;
        } else {
          _tmpOverdraftBalance = _cursor.getLong(_cursorIndexOfOverdraftBalance);
        }
        _result.setOverdraftBalance(_tmpOverdraftBalance);
        final Long _tmpMySum;
        if (_cursor.isNull(_cursorIndexOfMySum)) {
          _tmpMySum = null;
        } else {
          _tmpMySum = _cursor.getLong(_cursorIndexOfMySum);
        }
        _result.setMySum(_tmpMySum);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        _result.setStatusText(_tmpStatusText);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHideBalance)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHideBalance);
        }
        final Boolean _tmpHideBalance;
        if (_tmp_1 == null) {
          _tmpHideBalance = null;
        } else {
          _tmpHideBalance = _tmp_1 != 0;
        }
        _result.setHideBalance(_tmpHideBalance);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOwn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
        }
        final Boolean _tmpOwn;
        if (_tmp_2 == null) {
          _tmpOwn = null;
        } else {
          _tmpOwn = _tmp_2 != 0;
        }
        _result.setOwn(_tmpOwn);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdentified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdentified);
        }
        final Boolean _tmpIdentified;
        if (_tmp_3 == null) {
          _tmpIdentified = null;
        } else {
          _tmpIdentified = _tmp_3 != 0;
        }
        _result.setIdentified(_tmpIdentified);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAsakaBank)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAsakaBank);
        }
        final Boolean _tmpAsakaBank;
        if (_tmp_4 == null) {
          _tmpAsakaBank = null;
        } else {
          _tmpAsakaBank = _tmp_4 != 0;
        }
        _result.setAsakaBank(_tmpAsakaBank);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanIdentify)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanIdentify);
        }
        final Boolean _tmpCanIdentify;
        if (_tmp_5 == null) {
          _tmpCanIdentify = null;
        } else {
          _tmpCanIdentify = _tmp_5 != 0;
        }
        _result.setCanIdentify(_tmpCanIdentify);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVirtual)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfVirtual);
        }
        final Boolean _tmpVirtual;
        if (_tmp_6 == null) {
          _tmpVirtual = null;
        } else {
          _tmpVirtual = _tmp_6 != 0;
        }
        _result.setVirtual(_tmpVirtual);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _result.setAccountNumber(_tmpAccountNumber);
        final boolean _tmpIsMultiCurrency;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMultiCurrency);
        _tmpIsMultiCurrency = _tmp_7 != 0;
        _result.setMultiCurrency(_tmpIsMultiCurrency);
        final Integer _tmpPinTryCount;
        if (_cursor.isNull(_cursorIndexOfPinTryCount)) {
          _tmpPinTryCount = null;
        } else {
          _tmpPinTryCount = _cursor.getInt(_cursorIndexOfPinTryCount);
        }
        _result.setPinTryCount(_tmpPinTryCount);
        _result.setCurrency(_tmpCurrency);
        _result.setBankLogoOptions(_tmpBankLogoOptions);
      } else {
        _result = null;
      }
      // Null means no card has this id; callers have to check for it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup by exact card_number text; returns null when nothing matches.
  @Override
  public UserCard getCardByNumber(final String number) {
    // If several rows share a card number, LIMIT 1 without ORDER BY returns any one of them.
    final String _sql = "SELECT * FROM user_cards WHERE card_number=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds NULL, which card_number = NULL never matches, so the method returns
    // null.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfOverdraftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_balance");
      final int _cursorIndexOfMySum = CursorUtil.getColumnIndexOrThrow(_cursor, "my_sum");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
      final int _cursorIndexOfHideBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_balance");
      final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
      final int _cursorIndexOfIdentified = CursorUtil.getColumnIndexOrThrow(_cursor, "identified");
      final int _cursorIndexOfAsakaBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asaka_bank");
      final int _cursorIndexOfCanIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "can_identify");
      final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_currency");
      final int _cursorIndexOfPinTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_try_count");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_logo");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_light");
      final int _cursorIndexOfColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_start");
      final int _cursorIndexOfColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_options_color_end");
      final UserCard _result;
      // A match builds the card with the same column rules as getCards; no match skips all mapping
      // and yields null.
      if (_cursor.moveToFirst()) {
        final Currency _tmpCurrency;
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSymbol))) {
          _tmpCurrency = new Currency();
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
        } else {
          _tmpCurrency = null;
        }
        final BankLogoOptions _tmpBankLogoOptions;
        if (! (_cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLight) && _cursor.isNull(_cursorIndexOfColorStart) && _cursor.isNull(_cursorIndexOfColorEnd))) {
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
        } else {
          _tmpBankLogoOptions = null;
        }
        _result = new UserCard();
        final Long _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        }
        _result.setCardId(_tmpCardId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Long _tmpBankId;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmpBankId = null;
        } else {
          _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
        }
        _result.setBankId(_tmpBankId);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final Long _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _result.setExpireDate(_tmpExpireDate);
        final String _tmpCardName;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        }
        _result.setCardName(_tmpCardName);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _result.setBankName(_tmpBankName);
        final Long _tmpBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
          _tmpBackgroundId = null;
        } else {
          _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        }
        _result.setBackgroundId(_tmpBackgroundId);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _result.setBackgroundImage(_tmpBackgroundImage);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMain)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMain);
        }
        final Boolean _tmpMain;
        if (_tmp == null) {
          _tmpMain = null;
        } else {
          _tmpMain = _tmp != 0;
        }
        _result.setMain(_tmpMain);
        final Long _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        }
        _result.setBalance(_tmpBalance);
        final Long _tmpOverdraftBalance;
        if (_cursor.isNull(_cursorIndexOfOverdraftBalance)) {
          _tmpOverdraftBalance = null;
        } else {
          _tmpOverdraftBalance = _cursor.getLong(_cursorIndexOfOverdraftBalance);
        }
        _result.setOverdraftBalance(_tmpOverdraftBalance);
        final Long _tmpMySum;
        if (_cursor.isNull(_cursorIndexOfMySum)) {
          _tmpMySum = null;
        } else {
          _tmpMySum = _cursor.getLong(_cursorIndexOfMySum);
        }
        _result.setMySum(_tmpMySum);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        _result.setStatusText(_tmpStatusText);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHideBalance)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHideBalance);
        }
        final Boolean _tmpHideBalance;
        if (_tmp_1 == null) {
          _tmpHideBalance = null;
        } else {
          _tmpHideBalance = _tmp_1 != 0;
        }
        _result.setHideBalance(_tmpHideBalance);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOwn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
        }
        final Boolean _tmpOwn;
        if (_tmp_2 == null) {
          _tmpOwn = null;
        } else {
          _tmpOwn = _tmp_2 != 0;
        }
        _result.setOwn(_tmpOwn);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdentified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdentified);
        }
        final Boolean _tmpIdentified;
        if (_tmp_3 == null) {
          _tmpIdentified = null;
        } else {
          _tmpIdentified = _tmp_3 != 0;
        }
        _result.setIdentified(_tmpIdentified);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAsakaBank)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAsakaBank);
        }
        final Boolean _tmpAsakaBank;
        if (_tmp_4 == null) {
          _tmpAsakaBank = null;
        } else {
          _tmpAsakaBank = _tmp_4 != 0;
        }
        _result.setAsakaBank(_tmpAsakaBank);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanIdentify)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanIdentify);
        }
        final Boolean _tmpCanIdentify;
        if (_tmp_5 == null) {
          _tmpCanIdentify = null;
        } else {
          _tmpCanIdentify = _tmp_5 != 0;
        }
        _result.setCanIdentify(_tmpCanIdentify);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVirtual)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfVirtual);
        }
        final Boolean _tmpVirtual;
        if (_tmp_6 == null) {
          _tmpVirtual = null;
        } else {
          _tmpVirtual = _tmp_6 != 0;
        }
        _result.setVirtual(_tmpVirtual);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _result.setAccountNumber(_tmpAccountNumber);
        final boolean _tmpIsMultiCurrency;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMultiCurrency);
        _tmpIsMultiCurrency = _tmp_7 != 0;
        _result.setMultiCurrency(_tmpIsMultiCurrency);
        final Integer _tmpPinTryCount;
        if (_cursor.isNull(_cursorIndexOfPinTryCount)) {
          _tmpPinTryCount = null;
        } else {
          _tmpPinTryCount = _cursor.getInt(_cursorIndexOfPinTryCount);
        }
        _result.setPinTryCount(_tmpPinTryCount);
        _result.setCurrency(_tmpCurrency);
        _result.setBankLogoOptions(_tmpBankLogoOptions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the default getBalances body from CardsDao.DefaultImpls inside one transaction, so any
  // queries it makes through this object read one consistent state of the tables. The result is
  // taken before the commit and returned after it.
  @Override
  public Long getBalances(final String currencyCode, final boolean identified) {
    __db.beginTransaction();
    try {
      Long _result = CardsDao.DefaultImpls.getBalances(this, currencyCode, identified);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sums positive card balances in one currency, counting each account number only once.
  @Override
  public Long getUserCardBalanceWhenCardAccountDoubled(final String currencyCode) {
    // The inner subquery groups cards that have an account number by that number and keeps one
    // cardId per group, with SQLite choosing which card. Cards with a NULL account_number are all
    // kept. Hidden cards and other currencies are filtered out only after this, and positive
    // balances are then summed, so an account whose kept card is hidden adds nothing. Example:
    // visible cards A and B on one account, each at 100, plus card C with no account at 50, give
    // 150, not 250.
    final String _sql = "SELECT \n"
            + "                       SUM(CASE WHEN balance > 0 THEN balance ELSE 0 END)\n"
            + "                       FROM (select * from user_cards uc  where uc.cardId in (SELECT u.cardId  FROM user_cards u WHERE u.account_number IS NOT NULL GROUP BY u.account_number) or uc.account_number is null)\n"
            + "                       WHERE hide_balance = 0 AND currency_code=?\n"
            + "                       ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currencyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currencyCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // SUM over no qualifying rows still returns one row, holding NULL, so the result is null
      // rather than 0 when nothing qualifies, including when currencyCode is null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums positive wallet balances in one currency, skipping hidden wallets.
  @Override
  public Long getWalletBalance(final String currencyCode) {
    // Negative balances count as 0 rather than being subtracted. Example: visible wallets in the
    // currency holding 300, -50 and 200 give 500. A null currencyCode, or no matching wallet,
    // gives null.
    final String _sql = "SELECT SUM(CASE WHEN balance > 0 THEN balance ELSE 0 END) FROM user_wallets WHERE hide_balance = 0 AND currency_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currencyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currencyCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single listing card backgrounds whose stored type matches the argument, highest id first.
  @Override
  public Single<List<CardsBackground>> getAllCardBackgrounds(final String type) {
    // The bound argument is the text and each row's type is the LIKE pattern, both upper-cased, so
    // a stored type containing % or _ acts as a wildcard. Example: a stored type "card" matches
    // the argument "Card". bank_id is selected twice, and only the first three columns are read.
    final String _sql = "SELECT id, image, bank_id, bank_id FROM card_backgrounds WHERE UPPER(?) LIKE UPPER(type) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The argument is bound at call time, and the query runs again on every subscription.
    return RxRoom.createSingle(new Callable<List<CardsBackground>>() {
      @Override
      public List<CardsBackground> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One CardsBackground is added per matching row. A row with a NULL type never matches,
          // because LIKE against a NULL pattern yields NULL, and a null argument matches no row.
          final List<CardsBackground> _result = new ArrayList<CardsBackground>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardsBackground _item;
            _item = new CardsBackground();
            final int _tmpId;
            // id is read with getInt into an int, although the background adapter writes it from a
            // long.
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpImage;
            if (_cursor.isNull(1)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(1);
            }
            _item.setImage(_tmpImage);
            final String _tmpBankId;
            if (_cursor.isNull(2)) {
              _tmpBankId = null;
            } else {
              // bank_id is text in this table, so it is read with getString, unlike the numeric
              // bank_id of user_cards.
              _tmpBankId = _cursor.getString(2);
            }
            _item.setBankId(_tmpBankId);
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

  // Single listing ids of queued cards whose is_history_fetch_required is 1. Rows holding any
  // other value, or NULL, are not listed.
  @Override
  public Single<List<Long>> getPendingHistoryCardsIds() {
    final String _sql = "SELECT cardId FROM pending_cards_history WHERE is_history_fetch_required=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL cardId becomes a null element in the list rather than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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

  // Returns the number of card rows, not a flag; 0 means the table is empty.
  @Override
  public int hasCards() {
    final String _sql = "SELECT COUNT(*) FROM user_cards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every card whose id is not in the list, so the list names the cards to keep. Example:
  // with rows 1, 2 and 3 and the list [1, 2], only card 3 is removed.
  @Override
  public void deleteCards(final List<Long> otherIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_cards WHERE cardId NOT IN (");
    // The size taken here sets the placeholder count, which must equal the number of values bound
    // below. A null list fails here with NullPointerException before any SQL runs.
    final int _inputSize = otherIdList.size();
    // An empty list produces "NOT IN ()", which SQLite accepts and treats as true for every row,
    // so every card is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the placeholder count depends on the list size and no
    // single shared statement could serve every size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : otherIdList) {
      // A null element binds NULL. NOT IN then evaluates to NULL rather than true for every
      // unlisted id, so no row at all is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution sits inside the transaction; compiling and binding happen before it
    // opens.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No TypeConverters are needed, because every conversion between column values and object fields
  // is written out inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
