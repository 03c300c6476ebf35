/*
 * Caches bank deposit products and deposit groups in two SQLite tables through Room. It reads them
 * back as plain `Deposit` and `DepositGroup` objects whose name, description and type texts are
 * picked per language inside the SQL. Writes go through insertion adapters and shared DELETE
 * statements, and each runs inside its own database transaction. The `rewrite...` methods hand
 * control to the interface's default bodies and wrap them in one transaction, so their calls back
 * into this object commit or roll back together. Reads return RxJava `Single`s whose query is
 * bound when the method is called but runs only on subscription.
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

import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse;
import uz.maroqand.asakamobile.data.api.model.DepositResponse;
import uz.maroqand.asakamobile.data.model.Deposit;
import uz.maroqand.asakamobile.data.model.DepositGroup;

/**
 * Silences unchecked and deprecation warnings across the class, covering the raw Room and SQLite
 * calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BankDepositsDao_Impl implements BankDepositsDao {
  // The one database every adapter, shared statement and query below is tied to. All transactions
  // begin and end on this object.
  private final RoomDatabase __db;

  // Writes `bank_deposits` rows with INSERT OR REPLACE, so a row that clashes with a stored one on
  // a uniqueness constraint replaces it instead of failing. Used only by `insertDeposits`.
  private final EntityInsertionAdapter<DepositResponse.DepositModel> __insertionAdapterOfDepositModel;

  // Writes `deposit_groups` rows with INSERT OR REPLACE. Used only by `insertDepositGroups`.
  private final EntityInsertionAdapter<DepositGroupsResponse.DepositGroupModel> __insertionAdapterOfDepositGroupModel;

  // Binds the same 41 `bank_deposits` columns as the first deposit adapter but uses INSERT OR
  // ABORT, so a conflicting row fails the statement. Used only by `pasteDeposits`.
  private final EntityInsertionAdapter<DepositResponse.DepositModel> __insertionAdapterOfDepositModel_1;

  // Reusable compiled `DELETE FROM bank_deposits`. It is acquired and released around each call to
  // `deleteDeposits`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeposits;

  // Reusable compiled `DELETE FROM deposit_groups`, paired with `deleteDepositGroups` the same
  // way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDepositGroups;

  // Builds every adapter and shared statement up front against the given database. No SQL runs
  // here; each statement is compiled only when first acquired.
  public BankDepositsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepositModel = new EntityInsertionAdapter<DepositResponse.DepositModel>(__db) {
      // The column list and the 41 placeholders must stay in the same order as the indices passed
      // to `bind` below. Adding a column means adding one `?` and shifting no existing index.
      @Override
      public String createQuery() {
        // Lists 41 columns and 41 `?` marks. Placeholder N takes the value bound at index N in
        // `bind`; for example, index 22 fills `percent`.
        return "INSERT OR REPLACE INTO `bank_deposits` (`id`,`name_ru`,`name_uz`,`name_uzc`,`name_en`,`type_percent_ru`,`type_percent_uz`,`type_percent_uzc`,`type_percent_en`,`type_dep_ru`,`type_dep_uz`,`type_dep_uzc`,`type_dep_en`,`currency_codes`,`min_sums`,`max_sums`,`keeping_times`,`keeping_times_type`,`keeping_times_value`,`date_ends`,`date_ends_long`,`percent`,`percent_childs`,`replenishment`,`replenishment_mins`,`replenishment_max`,`allowed_shoots`,`partial_write`,`early_termination`,`description_ru`,`description_uz`,`description_uzc`,`description_en`,`capitalization`,`prolongation_sign`,`minimum_expense`,`updated_at`,`updated_at_long`,`image_url`,`visible`,`group_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one `DepositModel` into the compiled statement. Each nullable getter becomes SQL
      // NULL when absent, and otherwise a long, double or string according to its Java type.
      @Override
      public void bind(SupportSQLiteStatement stmt, DepositResponse.DepositModel value) {
        if (value.getDepId() == null) {
          stmt.bindNull(1);
        } else {
          // `depId` goes in as an integer at index 1, the `id` column that the by-id query filters
          // on.
          stmt.bindLong(1, value.getDepId());
        }
        if (value.getDepNameRu() == null) {
          stmt.bindNull(2);
        } else {
          // Indices 2–5 hold the four language variants of the name, in the order ru, uz, uzc, en.
          // The read queries pick one of these with a CASE on the language code.
          stmt.bindString(2, value.getDepNameRu());
        }
        if (value.getDepNameUz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepNameUz());
        }
        if (value.getDepNameUzc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepNameUzc());
        }
        if (value.getDepNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepNameEn());
        }
        if (value.getTypePercentRu() == null) {
          stmt.bindNull(6);
        } else {
          // Indices 6–9 hold the interest-type text per language and indices 10–13 the
          // deposit-type text, in the same ru, uz, uzc, en order.
          stmt.bindString(6, value.getTypePercentRu());
        }
        if (value.getTypePercentUz() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypePercentUz());
        }
        if (value.getTypePercentUzc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypePercentUzc());
        }
        if (value.getTypePercentEn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypePercentEn());
        }
        if (value.getTypeDepRu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTypeDepRu());
        }
        if (value.getTypeDepUz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeDepUz());
        }
        if (value.getTypeDepUzc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeDepUzc());
        }
        if (value.getTypeDepEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTypeDepEn());
        }
        if (value.getCurrencyCodes() == null) {
          stmt.bindNull(14);
        } else {
          // `currency_codes` is stored as one string, exactly as the getter returns it. No
          // splitting or parsing happens here.
          stmt.bindString(14, value.getCurrencyCodes());
        }
        if (value.getMinSums() == null) {
          stmt.bindNull(15);
        } else {
          // Minimum and maximum sums are bound as integers, so the getters must yield whole
          // numbers; a `Long` value is stored as-is.
          stmt.bindLong(15, value.getMinSums());
        }
        if (value.getMaxSums() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMaxSums());
        }
        if (value.getKeepingTimes() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getKeepingTimes());
        }
        if (value.getKeepingTimesType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeepingTimesType());
        }
        if (value.getKeepingTimesValue() == null) {
          stmt.bindNull(19);
        } else {
          // The keeping period is spread over three columns: free text at 17, a type string at 18
          // and an integer value at 19. Only `keeping_times` is read back by the deposit queries.
          stmt.bindLong(19, value.getKeepingTimesValue());
        }
        if (value.getDateEnds() == null) {
          stmt.bindNull(20);
        } else {
          // The end date is kept twice: as the text at index 20 and as an integer at index 21,
          // both taken straight from the model.
          stmt.bindString(20, value.getDateEnds());
        }
        if (value.getDateEndsLong() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDateEndsLong());
        }
        if (value.getPercent() == null) {
          stmt.bindNull(22);
        } else {
          // Percent values are bound as doubles, so fractional rates such as 12.5 survive intact.
          // `percent_childs` at 23 follows the same rule.
          stmt.bindDouble(22, value.getPercent());
        }
        if (value.getPercentChilds() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPercentChilds());
        }
        // The nullable Boolean becomes a tri-state integer: true → 1, false → 0, null → SQL NULL.
        // The read side reverses this by treating any non-zero value as true.
        final Integer _tmp;
        if (value.getReplenishment() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReplenishment() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        if (value.getReplenishmentMins() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getReplenishmentMins());
        }
        if (value.getReplenishmentMax() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getReplenishmentMax());
        }
        if (value.getAllowedShoots() == null) {
          stmt.bindNull(27);
        } else {
          // `allowed_shoots` is bound as a string, not an integer or flag.
          stmt.bindString(27, value.getAllowedShoots());
        }
        final Integer _tmp_1;
        if (value.getPartialWrite() == null) {
          _tmp_1 = null;
        } else {
          // `partial_write` at 28 and `early_termination` at 29 use the same true → 1, false → 0,
          // null → NULL mapping as `replenishment`.
          _tmp_1 = value.getPartialWrite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEarlyTermination() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEarlyTermination() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_2);
        }
        if (value.getDescriptionRu() == null) {
          stmt.bindNull(30);
        } else {
          // Indices 30–33 hold the description per language, again in ru, uz, uzc, en order. This
          // is the order the CASE expressions in the read queries expect.
          stmt.bindString(30, value.getDescriptionRu());
        }
        if (value.getDescriptionUz() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDescriptionUz());
        }
        if (value.getDescriptionUzc() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDescriptionUzc());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDescriptionEn());
        }
        final Integer _tmp_3;
        if (value.getCapitalization() == null) {
          _tmp_3 = null;
        } else {
          // `capitalization` at 34 is another tri-state flag stored as 1, 0 or NULL.
          _tmp_3 = value.getCapitalization() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_3);
        }
        if (value.getProlongationSign() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getProlongationSign());
        }
        if (value.getMinimumExpense() == null) {
          stmt.bindNull(36);
        } else {
          // `minimum_expense` goes in as an integer at index 36. `prolongation_sign` just before
          // it stays a string.
          stmt.bindLong(36, value.getMinimumExpense());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(37);
        } else {
          // `updated_at` is text and `updated_at_long` at 38 is also bound with `bindString`. The
          // read queries fetch index 23 back with `getString`, so both sides treat it as text.
          stmt.bindString(37, value.getUpdatedAt());
        }
        if (value.getUpdatedAtLong() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUpdatedAtLong());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getImageUrl());
        }
        final Integer _tmp_4;
        if (value.getVisible() == null) {
          _tmp_4 = null;
        } else {
          // `visible` is stored as 1, 0 or NULL. The deposit read queries match only `visible=1`,
          // so a model with `visible` false or null is written but never returned by them.
          _tmp_4 = value.getVisible() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_4);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(41);
        } else {
          // `group_id` is the last column (41) and is bound as a string taken from the model's
          // `getGroupId`.
          stmt.bindString(41, value.getGroupId());
        }
      }
    };
    this.__insertionAdapterOfDepositGroupModel = new EntityInsertionAdapter<DepositGroupsResponse.DepositGroupModel>(__db) {
      // The group table has 28 columns. Their order here differs from the SELECT order in the
      // group read queries, so cursor indices there do not match the insert indices.
      @Override
      public String createQuery() {
        // Placeholders 1–28 map in order onto the listed columns. For example, 17 fills
        // `min_term_value` and 19 fills `max_term_value`.
        return "INSERT OR REPLACE INTO `deposit_groups` (`id`,`name_ru`,`name_uz`,`name_uzc`,`name_en`,`description_ru`,`description_uz`,`description_uzc`,`description_en`,`currency_codes`,`min_sums`,`max_sums`,`percent_min`,`percent_max`,`image_url`,`min_term_type`,`min_term_value`,`max_term_type`,`max_term_value`,`replenishment_mins`,`replenishment_max`,`percent_childs`,`percent_childs_str`,`allowed_shoots`,`partial_write`,`replenishment`,`early_termination`,`offer_link`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepositGroupsResponse.DepositGroupModel value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          // The group id is bound as an integer at index 1. It is the key `getDepositGroupById`
          // filters on and the ordering key for `getDepositGroups`.
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getNameRu() == null) {
          stmt.bindNull(2);
        } else {
          // Indices 2–5 hold the four name variants and 6–9 the four descriptions, each in ru, uz,
          // uzc, en order.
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
        if (value.getCurrencyCodes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrencyCodes());
        }
        if (value.getMinSums() == null) {
          stmt.bindNull(11);
        } else {
          // The group's sum bounds are integers at 11 and 12, and its percent range is doubles at
          // 13 and 14.
          stmt.bindLong(11, value.getMinSums());
        }
        if (value.getMaxSums() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMaxSums());
        }
        if (value.getPercentMin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPercentMin());
        }
        if (value.getPercentMax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getPercentMax());
        }
        if (value.getImage() == null) {
          stmt.bindNull(15);
        } else {
          // `getImage` feeds the `image_url` column. The getter and column names differ, but the
          // read queries map `image_url` back through `setImage`.
          stmt.bindString(15, value.getImage());
        }
        if (value.getKeepingTimesMinType() == null) {
          stmt.bindNull(16);
        } else {
          // The model's `keepingTimesMin...` getters fill the `min_term_type` and `min_term_value`
          // columns at 16–17. The `keepingTimesMax...` getters fill `max_term_...` at 18–19.
          stmt.bindString(16, value.getKeepingTimesMinType());
        }
        if (value.getKeepingTimesMinValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getKeepingTimesMinValue());
        }
        if (value.getKeepingTimesMaxType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeepingTimesMaxType());
        }
        if (value.getKeepingTimesMaxValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getKeepingTimesMaxValue());
        }
        if (value.getReplenishmentMins() == null) {
          stmt.bindNull(20);
        } else {
          // Replenishment bounds are integers at 20 and 21. `percent_childs` at 22 is a double,
          // with its text form kept separately at 23.
          stmt.bindLong(20, value.getReplenishmentMins());
        }
        if (value.getReplenishmentMax() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getReplenishmentMax());
        }
        if (value.getPercentChilds() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getPercentChilds());
        }
        if (value.getPercentChildStr() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPercentChildStr());
        }
        if (value.getAllowedShoots() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAllowedShoots());
        }
        final Integer _tmp;
        if (value.getPartialWrite() == null) {
          _tmp = null;
        } else {
          // The group table's flags sit at 25–27 in the order `partial_write`, `replenishment`,
          // `early_termination`, each stored as 1, 0 or NULL.
          _tmp = value.getPartialWrite() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp);
        }
        final Integer _tmp_1;
        if (value.getReplenishment() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReplenishment() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEarlyTermination() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEarlyTermination() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        if (value.getOfferLink() == null) {
          stmt.bindNull(28);
        } else {
          // `offer_link` closes the row at index 28. A new column must extend both the column list
          // and this index sequence.
          stmt.bindString(28, value.getOfferLink());
        }
      }
    };
    this.__insertionAdapterOfDepositModel_1 = new EntityInsertionAdapter<DepositResponse.DepositModel>(__db) {
      // Only the conflict clause sets this adapter apart from the first deposit adapter. The OR
      // ABORT statement stops at the conflicting row and throws, which leaves the caller's
      // transaction unmarked.
      @Override
      public String createQuery() {
        // Same 41 columns and order as the REPLACE statement. It differs only in the OR ABORT
        // conflict clause.
        return "INSERT OR ABORT INTO `bank_deposits` (`id`,`name_ru`,`name_uz`,`name_uzc`,`name_en`,`type_percent_ru`,`type_percent_uz`,`type_percent_uzc`,`type_percent_en`,`type_dep_ru`,`type_dep_uz`,`type_dep_uzc`,`type_dep_en`,`currency_codes`,`min_sums`,`max_sums`,`keeping_times`,`keeping_times_type`,`keeping_times_value`,`date_ends`,`date_ends_long`,`percent`,`percent_childs`,`replenishment`,`replenishment_mins`,`replenishment_max`,`allowed_shoots`,`partial_write`,`early_termination`,`description_ru`,`description_uz`,`description_uzc`,`description_en`,`capitalization`,`prolongation_sign`,`minimum_expense`,`updated_at`,`updated_at_long`,`image_url`,`visible`,`group_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepositResponse.DepositModel value) {
        if (value.getDepId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDepId());
        }
        if (value.getDepNameRu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepNameRu());
        }
        if (value.getDepNameUz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepNameUz());
        }
        if (value.getDepNameUzc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepNameUzc());
        }
        if (value.getDepNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepNameEn());
        }
        if (value.getTypePercentRu() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypePercentRu());
        }
        if (value.getTypePercentUz() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypePercentUz());
        }
        if (value.getTypePercentUzc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypePercentUzc());
        }
        if (value.getTypePercentEn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypePercentEn());
        }
        if (value.getTypeDepRu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTypeDepRu());
        }
        if (value.getTypeDepUz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeDepUz());
        }
        if (value.getTypeDepUzc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeDepUzc());
        }
        if (value.getTypeDepEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTypeDepEn());
        }
        if (value.getCurrencyCodes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrencyCodes());
        }
        if (value.getMinSums() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMinSums());
        }
        if (value.getMaxSums() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMaxSums());
        }
        if (value.getKeepingTimes() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getKeepingTimes());
        }
        if (value.getKeepingTimesType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeepingTimesType());
        }
        if (value.getKeepingTimesValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getKeepingTimesValue());
        }
        if (value.getDateEnds() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDateEnds());
        }
        if (value.getDateEndsLong() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDateEndsLong());
        }
        if (value.getPercent() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getPercent());
        }
        if (value.getPercentChilds() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPercentChilds());
        }
        final Integer _tmp;
        if (value.getReplenishment() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReplenishment() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        if (value.getReplenishmentMins() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getReplenishmentMins());
        }
        if (value.getReplenishmentMax() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getReplenishmentMax());
        }
        if (value.getAllowedShoots() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAllowedShoots());
        }
        final Integer _tmp_1;
        if (value.getPartialWrite() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPartialWrite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEarlyTermination() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEarlyTermination() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_2);
        }
        if (value.getDescriptionRu() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDescriptionRu());
        }
        if (value.getDescriptionUz() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDescriptionUz());
        }
        if (value.getDescriptionUzc() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDescriptionUzc());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDescriptionEn());
        }
        final Integer _tmp_3;
        if (value.getCapitalization() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCapitalization() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_3);
        }
        if (value.getProlongationSign() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getProlongationSign());
        }
        if (value.getMinimumExpense() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getMinimumExpense());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUpdatedAt());
        }
        if (value.getUpdatedAtLong() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUpdatedAtLong());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getImageUrl());
        }
        final Integer _tmp_4;
        if (value.getVisible() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getVisible() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_4);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getGroupId());
        }
      }
    };
    // Compiled once and handed out through `acquire`/`release`. Repeated deletes reuse one
    // prepared statement instead of recompiling the SQL.
    this.__preparedStmtOfDeleteDeposits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bank_deposits";
        return _query;
      }
    };
    // Clears the whole `deposit_groups` table. No WHERE clause is applied.
    this.__preparedStmtOfDeleteDepositGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deposit_groups";
        return _query;
      }
    };
  }

  // Returns a deferred `Completable`: nothing is written until it is subscribed, and the write
  // then runs on the subscribing thread. Each subscription repeats the insert.
  @Override
  public Completable insertDeposits(final List<DepositResponse.DepositModel> deposits) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole batch runs in one transaction. If one row fails, `setTransactionSuccessful` is
        // skipped and `endTransaction` rolls back every row inserted before it.
        __db.beginTransaction();
        try {
          // Binds and executes the REPLACE statement once per list element. An empty list inserts
          // nothing but still commits an empty transaction.
          __insertionAdapterOfDepositModel.insert(deposits);
          __db.setTransactionSuccessful();
          // `fromCallable` needs a return value, and the `null` here only signals completion to
          // subscribers.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes the groups synchronously on the caller's thread. Existing rows that conflict are
  // replaced, per the adapter's OR REPLACE.
  @Override
  public void insertDepositGroups(final List<DepositGroupsResponse.DepositGroupModel> deposits) {
    // Room's guard against being called from inside a suspending transaction block. It runs before
    // the blocking transaction below starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepositGroupModel.insert(deposits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts deposits with OR ABORT. The first row that conflicts with a stored one makes the
  // insert throw, and the whole batch rolls back.
  @Override
  public void pasteDeposits(final List<DepositResponse.DepositModel> deposits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, control jumps to `finally` with the transaction unmarked, so
      // `endTransaction` discards rows already inserted in this call.
      __insertionAdapterOfDepositModel_1.insert(deposits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default `rewriteDeposits` body inside one transaction. Its calls through
  // `this` to other methods of this object join that same transaction.
  @Override
  public void rewriteDeposits(final List<DepositResponse.DepositModel> deposits) {
    __db.beginTransaction();
    try {
      // Passing `this` lets the default body reach the adapters and delete statements here. Those
      // methods open nested transactions that commit only when this outer one does.
      BankDepositsDao.DefaultImpls.rewriteDeposits(this, deposits);
      // Reached only if the default body returns normally. Any exception it throws rolls back
      // everything it did.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as `rewriteDeposits`, for the groups table: the interface default body runs
  // wrapped in one transaction.
  @Override
  public void rewriteDepositGroups(final List<DepositGroupsResponse.DepositGroupModel> deposits) {
    __db.beginTransaction();
    try {
      BankDepositsDao.DefaultImpls.rewriteDepositGroups(this, deposits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties `bank_deposits` in one transaction on the caller's thread.
  @Override
  public void deleteDeposits() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be released in `finally`, or later calls would
    // compile a new statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeposits.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is ignored here. An already empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back after the transaction ends, whether the delete succeeded or
      // threw.
      __preparedStmtOfDeleteDeposits.release(_stmt);
    }
  }

  // Empties `deposit_groups` in its own transaction, with the same acquire, execute and release
  // sequence as `deleteDeposits`.
  @Override
  public void deleteDepositGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDepositGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDepositGroups.release(_stmt);
    }
  }

  // Lists up to `limit` visible deposits with texts in the given language. The statement is bound
  // now and the query runs on each subscription to the returned `Single`.
  @Override
  public Single<List<Deposit>> getDeposits(final String language, final int limit) {
    // All four CASE expressions test the same language value, so placeholders 1–4 all get
    // `language`. For "uzc" the row yields `name_uzc`, `type_percent_uzc`, `type_dep_uzc` and
    // `description_uzc`. A code that matches no WHEN yields NULL in those four columns, because no
    // ELSE is given.
    final String _sql = "\n            SELECT id, \n            CASE ? WHEN 'uz' THEN name_uz \n            WHEN 'uzc' THEN name_uzc \n            WHEN 'ru' THEN name_ru \n            WHEN 'en' THEN name_en END as name,\n            CASE ? WHEN 'uz' THEN type_percent_uz \n            WHEN 'uzc' THEN type_percent_uzc \n            WHEN 'ru' THEN type_percent_ru \n            WHEN 'en' THEN type_percent_en END as type_percent,\n            CASE ? WHEN 'uz' THEN type_dep_uz \n            WHEN 'uzc' THEN type_dep_uzc \n            WHEN 'ru' THEN type_dep_ru \n            WHEN 'en' THEN type_dep_en END as type_dep,\n            currency_codes, min_sums, max_sums, keeping_times,\n            date_ends, date_ends_long, percent, percent_childs,\n            replenishment, replenishment_mins, replenishment_max,\n            allowed_shoots, partial_write, early_termination,\n            CASE ? WHEN 'uz' THEN description_uz \n            WHEN 'uzc' THEN description_uzc \n            WHEN 'ru' THEN description_ru \n            WHEN 'en' THEN description_en END as description,\n            capitalization, prolongation_sign, minimum_expense, updated_at,\n            updated_at_long, image_url\n            FROM bank_deposits WHERE visible=1 LIMIT ?\n        ";
    // Five arguments: four copies of the language and then the LIMIT value. The count must match
    // the `?` marks in `_sql`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null language is bound as SQL NULL. `CASE NULL WHEN 'uz'` never matches, so the name, type
    // and description columns all come back null.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 5;
    // Binds the row cap. In SQLite, `LIMIT 0` returns no rows and a negative limit places no upper
    // bound on them.
    _statement.bindLong(_argIndex, limit);
    // RxRoom runs the callable when the `Single` is subscribed and sends any exception it throws
    // to the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<Deposit>>() {
      @Override
      public List<Deposit> call() throws Exception {
        // Runs the bound query on the calling thread. `false` asks for no copied cursor and `null`
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizes the list to the row count, so an empty result gives an empty list rather than an
          // error.
          final List<Deposit> _result = new ArrayList<Deposit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Deposit _item;
            _item = new Deposit();
            final Long _tmpId;
            // Cursor indices follow the SELECT list, not the table layout: 0 is `id`, 1–3 are the
            // language-picked texts, and 4 is `currency_codes`.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            // Index 1 is the `name` alias from the first CASE. Its value comes from whichever
            // language column matched.
            _item.setName(_tmpName);
            final String _tmpTypePercent;
            if (_cursor.isNull(2)) {
              _tmpTypePercent = null;
            } else {
              _tmpTypePercent = _cursor.getString(2);
            }
            _item.setTypePercent(_tmpTypePercent);
            final String _tmpTypeDep;
            if (_cursor.isNull(3)) {
              _tmpTypeDep = null;
            } else {
              _tmpTypeDep = _cursor.getString(3);
            }
            _item.setTypeDep(_tmpTypeDep);
            final String _tmpCurrencyCodes;
            if (_cursor.isNull(4)) {
              _tmpCurrencyCodes = null;
            } else {
              _tmpCurrencyCodes = _cursor.getString(4);
            }
            _item.setCurrencyCodes(_tmpCurrencyCodes);
            final Long _tmpMinSums;
            if (_cursor.isNull(5)) {
              _tmpMinSums = null;
            } else {
              _tmpMinSums = _cursor.getLong(5);
            }
            _item.setMinSums(_tmpMinSums);
            final Long _tmpMaxSums;
            if (_cursor.isNull(6)) {
              _tmpMaxSums = null;
            } else {
              _tmpMaxSums = _cursor.getLong(6);
            }
            _item.setMaxSums(_tmpMaxSums);
            // `keeping_times` is the only keeping-period column selected. `keeping_times_type` and
            // `keeping_times_value` are not copied into `Deposit`.
            final String _tmpKeepingTimes;
            if (_cursor.isNull(7)) {
              _tmpKeepingTimes = null;
            } else {
              _tmpKeepingTimes = _cursor.getString(7);
            }
            _item.setKeepingTimes(_tmpKeepingTimes);
            final String _tmpDateEnds;
            if (_cursor.isNull(8)) {
              _tmpDateEnds = null;
            } else {
              _tmpDateEnds = _cursor.getString(8);
            }
            _item.setDateEnds(_tmpDateEnds);
            final Long _tmpDateEndsLong;
            if (_cursor.isNull(9)) {
              _tmpDateEndsLong = null;
            } else {
              _tmpDateEndsLong = _cursor.getLong(9);
            }
            _item.setDateEndsLong(_tmpDateEndsLong);
            final Double _tmpPercent;
            if (_cursor.isNull(10)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(10);
            }
            _item.setPercent(_tmpPercent);
            final Double _tmpPercentChilds;
            if (_cursor.isNull(11)) {
              _tmpPercentChilds = null;
            } else {
              _tmpPercentChilds = _cursor.getDouble(11);
            }
            _item.setPercentChilds(_tmpPercentChilds);
            // Flags come back through an `Integer` first, so NULL stays null and any non-zero
            // value becomes true. A stored 1 gives true and a stored 0 gives false.
            final Boolean _tmpReplenishment;
            final Integer _tmp;
            if (_cursor.isNull(12)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(12);
            }
            if (_tmp == null) {
              _tmpReplenishment = null;
            } else {
              _tmpReplenishment = _tmp != 0;
            }
            _item.setReplenishment(_tmpReplenishment);
            // `replenishment_mins` at index 13 is read with `getInt` into an `Integer`.
            // `replenishment_max` at 14 is read with `getLong`.
            final Integer _tmpReplenishmentMins;
            if (_cursor.isNull(13)) {
              _tmpReplenishmentMins = null;
            } else {
              _tmpReplenishmentMins = _cursor.getInt(13);
            }
            _item.setReplenishmentMins(_tmpReplenishmentMins);
            final Long _tmpReplenishmentMax;
            if (_cursor.isNull(14)) {
              _tmpReplenishmentMax = null;
            } else {
              _tmpReplenishmentMax = _cursor.getLong(14);
            }
            _item.setReplenishmentMax(_tmpReplenishmentMax);
            final String _tmpAllowedShoots;
            if (_cursor.isNull(15)) {
              _tmpAllowedShoots = null;
            } else {
              _tmpAllowedShoots = _cursor.getString(15);
            }
            _item.setAllowedShoots(_tmpAllowedShoots);
            final Boolean _tmpPartialWrite;
            final Integer _tmp_1;
            if (_cursor.isNull(16)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(16);
            }
            if (_tmp_1 == null) {
              _tmpPartialWrite = null;
            } else {
              _tmpPartialWrite = _tmp_1 != 0;
            }
            _item.setPartialWrite(_tmpPartialWrite);
            final Boolean _tmpEarlyTermination;
            final Integer _tmp_2;
            if (_cursor.isNull(17)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(17);
            }
            if (_tmp_2 == null) {
              _tmpEarlyTermination = null;
            } else {
              _tmpEarlyTermination = _tmp_2 != 0;
            }
            _item.setEarlyTermination(_tmpEarlyTermination);
            // Index 18 is the `description` alias from the fourth CASE, which sits after the three
            // flag and shoot columns in the SELECT.
            final String _tmpDescription;
            if (_cursor.isNull(18)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(18);
            }
            _item.setDescription(_tmpDescription);
            final Boolean _tmpCapitalization;
            final Integer _tmp_3;
            if (_cursor.isNull(19)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(19);
            }
            if (_tmp_3 == null) {
              _tmpCapitalization = null;
            } else {
              _tmpCapitalization = _tmp_3 != 0;
            }
            _item.setCapitalization(_tmpCapitalization);
            final String _tmpProlongationSign;
            if (_cursor.isNull(20)) {
              _tmpProlongationSign = null;
            } else {
              _tmpProlongationSign = _cursor.getString(20);
            }
            _item.setProlongationSign(_tmpProlongationSign);
            final Long _tmpMinimumExpense;
            if (_cursor.isNull(21)) {
              _tmpMinimumExpense = null;
            } else {
              _tmpMinimumExpense = _cursor.getLong(21);
            }
            _item.setMinimumExpense(_tmpMinimumExpense);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(22)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(22);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            // `updated_at_long` at index 23 is read as a string, matching how the insert adapters
            // bind it.
            final String _tmpUpdatedAtLong;
            if (_cursor.isNull(23)) {
              _tmpUpdatedAtLong = null;
            } else {
              _tmpUpdatedAtLong = _cursor.getString(23);
            }
            _item.setUpdatedAtLong(_tmpUpdatedAtLong);
            // `image_url` at index 24 is the last selected column. `visible` and `group_id` are
            // used only in filters and are never copied into `Deposit`.
            final String _tmpImageUrl;
            if (_cursor.isNull(24)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(24);
            }
            _item.setImageUrl(_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in `finally` releases the cursor even when a getter or setter throws partway
          // through a row.
          _cursor.close();
        }
      }

      // Returns the pooled query object to Room when the callable is garbage-collected. Until then
      // the bound statement stays with the `Single`, so a resubscription runs the same query
      // again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one visible deposit by id in the given language. An absent or hidden id ends the
  // `Single` with an error, not a null.
  @Override
  public Single<Deposit> getDepositById(final String language, final long id) {
    // The SELECT matches `getDeposits`, with `LIMIT ?` replaced by `id = ? AND visible=1 LIMIT 1`,
    // so at most one row is read and cursor indices are the same.
    final String _sql = "\n            SELECT id, \n            CASE ? WHEN 'uz' THEN name_uz \n            WHEN 'uzc' THEN name_uzc \n            WHEN 'ru' THEN name_ru \n            WHEN 'en' THEN name_en END as name,\n            CASE ? WHEN 'uz' THEN type_percent_uz \n            WHEN 'uzc' THEN type_percent_uzc \n            WHEN 'ru' THEN type_percent_ru \n            WHEN 'en' THEN type_percent_en END as type_percent,\n            CASE ? WHEN 'uz' THEN type_dep_uz \n            WHEN 'uzc' THEN type_dep_uzc \n            WHEN 'ru' THEN type_dep_ru \n            WHEN 'en' THEN type_dep_en END as type_dep,\n            currency_codes, min_sums, max_sums, keeping_times,\n            date_ends, date_ends_long, percent, percent_childs,\n            replenishment, replenishment_mins, replenishment_max,\n            allowed_shoots, partial_write, early_termination,\n            CASE ? WHEN 'uz' THEN description_uz \n            WHEN 'uzc' THEN description_uzc \n            WHEN 'ru' THEN description_ru \n            WHEN 'en' THEN description_en END as description,\n            capitalization, prolongation_sign, minimum_expense, updated_at,\n            updated_at_long, image_url\n            FROM bank_deposits WHERE id = ? AND visible=1 LIMIT 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 5;
    // The fifth placeholder is now the id rather than a limit. The four language bindings before
    // it are unchanged.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Deposit>() {
      @Override
      public Deposit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Deposit _result;
          // Only the first row is mapped. Because of `LIMIT 1` there is never a second row to
          // skip.
          if(_cursor.moveToFirst()) {
            _result = new Deposit();
            final Long _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _result.setName(_tmpName);
            final String _tmpTypePercent;
            if (_cursor.isNull(2)) {
              _tmpTypePercent = null;
            } else {
              _tmpTypePercent = _cursor.getString(2);
            }
            _result.setTypePercent(_tmpTypePercent);
            final String _tmpTypeDep;
            if (_cursor.isNull(3)) {
              _tmpTypeDep = null;
            } else {
              _tmpTypeDep = _cursor.getString(3);
            }
            _result.setTypeDep(_tmpTypeDep);
            final String _tmpCurrencyCodes;
            if (_cursor.isNull(4)) {
              _tmpCurrencyCodes = null;
            } else {
              _tmpCurrencyCodes = _cursor.getString(4);
            }
            _result.setCurrencyCodes(_tmpCurrencyCodes);
            final Long _tmpMinSums;
            if (_cursor.isNull(5)) {
              _tmpMinSums = null;
            } else {
              _tmpMinSums = _cursor.getLong(5);
            }
            _result.setMinSums(_tmpMinSums);
            final Long _tmpMaxSums;
            if (_cursor.isNull(6)) {
              _tmpMaxSums = null;
            } else {
              _tmpMaxSums = _cursor.getLong(6);
            }
            _result.setMaxSums(_tmpMaxSums);
            final String _tmpKeepingTimes;
            if (_cursor.isNull(7)) {
              _tmpKeepingTimes = null;
            } else {
              _tmpKeepingTimes = _cursor.getString(7);
            }
            _result.setKeepingTimes(_tmpKeepingTimes);
            final String _tmpDateEnds;
            if (_cursor.isNull(8)) {
              _tmpDateEnds = null;
            } else {
              _tmpDateEnds = _cursor.getString(8);
            }
            _result.setDateEnds(_tmpDateEnds);
            final Long _tmpDateEndsLong;
            if (_cursor.isNull(9)) {
              _tmpDateEndsLong = null;
            } else {
              _tmpDateEndsLong = _cursor.getLong(9);
            }
            _result.setDateEndsLong(_tmpDateEndsLong);
            final Double _tmpPercent;
            if (_cursor.isNull(10)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(10);
            }
            _result.setPercent(_tmpPercent);
            final Double _tmpPercentChilds;
            if (_cursor.isNull(11)) {
              _tmpPercentChilds = null;
            } else {
              _tmpPercentChilds = _cursor.getDouble(11);
            }
            _result.setPercentChilds(_tmpPercentChilds);
            final Boolean _tmpReplenishment;
            final Integer _tmp;
            if (_cursor.isNull(12)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(12);
            }
            if (_tmp == null) {
              _tmpReplenishment = null;
            } else {
              _tmpReplenishment = _tmp != 0;
            }
            _result.setReplenishment(_tmpReplenishment);
            final Integer _tmpReplenishmentMins;
            if (_cursor.isNull(13)) {
              _tmpReplenishmentMins = null;
            } else {
              _tmpReplenishmentMins = _cursor.getInt(13);
            }
            _result.setReplenishmentMins(_tmpReplenishmentMins);
            final Long _tmpReplenishmentMax;
            if (_cursor.isNull(14)) {
              _tmpReplenishmentMax = null;
            } else {
              _tmpReplenishmentMax = _cursor.getLong(14);
            }
            _result.setReplenishmentMax(_tmpReplenishmentMax);
            final String _tmpAllowedShoots;
            if (_cursor.isNull(15)) {
              _tmpAllowedShoots = null;
            } else {
              _tmpAllowedShoots = _cursor.getString(15);
            }
            _result.setAllowedShoots(_tmpAllowedShoots);
            final Boolean _tmpPartialWrite;
            final Integer _tmp_1;
            if (_cursor.isNull(16)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(16);
            }
            if (_tmp_1 == null) {
              _tmpPartialWrite = null;
            } else {
              _tmpPartialWrite = _tmp_1 != 0;
            }
            _result.setPartialWrite(_tmpPartialWrite);
            final Boolean _tmpEarlyTermination;
            final Integer _tmp_2;
            if (_cursor.isNull(17)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(17);
            }
            if (_tmp_2 == null) {
              _tmpEarlyTermination = null;
            } else {
              _tmpEarlyTermination = _tmp_2 != 0;
            }
            _result.setEarlyTermination(_tmpEarlyTermination);
            final String _tmpDescription;
            if (_cursor.isNull(18)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(18);
            }
            _result.setDescription(_tmpDescription);
            final Boolean _tmpCapitalization;
            final Integer _tmp_3;
            if (_cursor.isNull(19)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(19);
            }
            if (_tmp_3 == null) {
              _tmpCapitalization = null;
            } else {
              _tmpCapitalization = _tmp_3 != 0;
            }
            _result.setCapitalization(_tmpCapitalization);
            final String _tmpProlongationSign;
            if (_cursor.isNull(20)) {
              _tmpProlongationSign = null;
            } else {
              _tmpProlongationSign = _cursor.getString(20);
            }
            _result.setProlongationSign(_tmpProlongationSign);
            final Long _tmpMinimumExpense;
            if (_cursor.isNull(21)) {
              _tmpMinimumExpense = null;
            } else {
              _tmpMinimumExpense = _cursor.getLong(21);
            }
            _result.setMinimumExpense(_tmpMinimumExpense);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(22)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(22);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpUpdatedAtLong;
            if (_cursor.isNull(23)) {
              _tmpUpdatedAtLong = null;
            } else {
              _tmpUpdatedAtLong = _cursor.getString(23);
            }
            _result.setUpdatedAtLong(_tmpUpdatedAtLong);
            final String _tmpImageUrl;
            if (_cursor.isNull(24)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(24);
            }
            _result.setImageUrl(_tmpImageUrl);
          } else {
            // No row means no result object. The check below turns that case into an exception,
            // because a `Single` cannot emit null.
            _result = null;
          }
          if (_result == null) {
            // `EmptyResultSetException` reaches subscribers through `onError`. The message carries
            // the SQL text so the failing query can be identified.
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

  // Lists every group, with name and description in the given language. Unlike the deposit
  // queries, no `visible` filter applies and no limit is set.
  @Override
  public Single<List<DepositGroup>> getDepositGroups(final String language) {
    // Only two CASE expressions, so two language placeholders. `ORDER BY id ASC` gives groups a
    // stable order by their integer id.
    final String _sql = "\n        SELECT id,\n        CASE ? WHEN 'uz' THEN name_uz \n            WHEN 'uzc' THEN name_uzc \n            WHEN 'ru' THEN name_ru \n            WHEN 'en' THEN name_en END as name,\n        CASE ? WHEN 'uz' THEN description_uz \n            WHEN 'uzc' THEN description_uzc \n            WHEN 'ru' THEN description_ru \n            WHEN 'en' THEN description_en END as description,\n            currency_codes,\n            min_sums,\n            max_sums,\n            percent_min,\n            percent_max,\n            image_url,\n            max_term_type,\n            max_term_value, \n            min_term_type,\n            min_term_value,\n            replenishment_mins,\n            replenishment_max,\n            percent_childs,\n            percent_childs_str,\n            allowed_shoots,\n            partial_write,\n            replenishment,\n            early_termination,\n            offer_link\n            FROM deposit_groups ORDER BY id ASC\n    ";
    // Exactly two arguments, matching the two CASE placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return RxRoom.createSingle(new Callable<List<DepositGroup>>() {
      @Override
      public List<DepositGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DepositGroup> _result = new ArrayList<DepositGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DepositGroup _item;
            _item = new DepositGroup();
            // The group id was bound as a long on insert but is read with `getInt` into an
            // `Integer` for `DepositGroup`.
            final Integer _tmpGroupId;
            if (_cursor.isNull(0)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(0);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(3)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(3);
            }
            // `currency_codes` maps to the singular `setCurrencyCode`, and `min_sums`/`max_sums`
            // map to `setMinSum`/`setMaxSum`.
            _item.setCurrencyCode(_tmpCurrencyCode);
            final Long _tmpMinSum;
            if (_cursor.isNull(4)) {
              _tmpMinSum = null;
            } else {
              _tmpMinSum = _cursor.getLong(4);
            }
            _item.setMinSum(_tmpMinSum);
            final Long _tmpMaxSum;
            if (_cursor.isNull(5)) {
              _tmpMaxSum = null;
            } else {
              _tmpMaxSum = _cursor.getLong(5);
            }
            _item.setMaxSum(_tmpMaxSum);
            final Double _tmpPercentMin;
            if (_cursor.isNull(6)) {
              _tmpPercentMin = null;
            } else {
              _tmpPercentMin = _cursor.getDouble(6);
            }
            _item.setPercentMin(_tmpPercentMin);
            final Double _tmpPercentMax;
            if (_cursor.isNull(7)) {
              _tmpPercentMax = null;
            } else {
              _tmpPercentMax = _cursor.getDouble(7);
            }
            _item.setPercentMax(_tmpPercentMax);
            final String _tmpImage;
            if (_cursor.isNull(8)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(8);
            }
            // `image_url` at index 8 goes back through `setImage`, the reverse of `getImage` on
            // insert.
            _item.setImage(_tmpImage);
            // The SELECT lists `max_term_*` before `min_term_*`. Index 9 is the max type and 10
            // the max value, then 11–12 are the min pair, which is the reverse of their insert
            // order.
            final String _tmpKeepingTimesMaxType;
            if (_cursor.isNull(9)) {
              _tmpKeepingTimesMaxType = null;
            } else {
              _tmpKeepingTimesMaxType = _cursor.getString(9);
            }
            _item.setKeepingTimesMaxType(_tmpKeepingTimesMaxType);
            final Integer _tmpKeepingTimesMaxValue;
            if (_cursor.isNull(10)) {
              _tmpKeepingTimesMaxValue = null;
            } else {
              _tmpKeepingTimesMaxValue = _cursor.getInt(10);
            }
            _item.setKeepingTimesMaxValue(_tmpKeepingTimesMaxValue);
            final String _tmpKeepingTimesMinType;
            if (_cursor.isNull(11)) {
              _tmpKeepingTimesMinType = null;
            } else {
              _tmpKeepingTimesMinType = _cursor.getString(11);
            }
            _item.setKeepingTimesMinType(_tmpKeepingTimesMinType);
            final Integer _tmpKeepingTimesMinValue;
            if (_cursor.isNull(12)) {
              _tmpKeepingTimesMinValue = null;
            } else {
              _tmpKeepingTimesMinValue = _cursor.getInt(12);
            }
            _item.setKeepingTimesMinValue(_tmpKeepingTimesMinValue);
            // Group replenishment bounds are read as `Long`, unlike the deposit queries, which
            // read the minimum with `getInt`.
            final Long _tmpReplenishmentMins;
            if (_cursor.isNull(13)) {
              _tmpReplenishmentMins = null;
            } else {
              _tmpReplenishmentMins = _cursor.getLong(13);
            }
            _item.setReplenishmentMins(_tmpReplenishmentMins);
            final Long _tmpReplenishmentMax;
            if (_cursor.isNull(14)) {
              _tmpReplenishmentMax = null;
            } else {
              _tmpReplenishmentMax = _cursor.getLong(14);
            }
            _item.setReplenishmentMax(_tmpReplenishmentMax);
            final Double _tmpPercentChilds;
            if (_cursor.isNull(15)) {
              _tmpPercentChilds = null;
            } else {
              _tmpPercentChilds = _cursor.getDouble(15);
            }
            _item.setPercentChilds(_tmpPercentChilds);
            // `percent_childs_str` at index 16 is the text companion of the double at 15, and both
            // are copied.
            final String _tmpPercentChildsStr;
            if (_cursor.isNull(16)) {
              _tmpPercentChildsStr = null;
            } else {
              _tmpPercentChildsStr = _cursor.getString(16);
            }
            _item.setPercentChildsStr(_tmpPercentChildsStr);
            final String _tmpAllowedShoots;
            if (_cursor.isNull(17)) {
              _tmpAllowedShoots = null;
            } else {
              _tmpAllowedShoots = _cursor.getString(17);
            }
            _item.setAllowedShoots(_tmpAllowedShoots);
            // Cursor flag order is `partial_write` (18), `replenishment` (19), `early_termination`
            // (20). Each goes through the same null-preserving, non-zero-is-true conversion.
            final Boolean _tmpPartialWrite;
            final Integer _tmp;
            if (_cursor.isNull(18)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(18);
            }
            if (_tmp == null) {
              _tmpPartialWrite = null;
            } else {
              _tmpPartialWrite = _tmp != 0;
            }
            _item.setPartialWrite(_tmpPartialWrite);
            final Boolean _tmpReplenishment;
            final Integer _tmp_1;
            if (_cursor.isNull(19)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(19);
            }
            if (_tmp_1 == null) {
              _tmpReplenishment = null;
            } else {
              _tmpReplenishment = _tmp_1 != 0;
            }
            _item.setReplenishment(_tmpReplenishment);
            final Boolean _tmpEarlyTermination;
            final Integer _tmp_2;
            if (_cursor.isNull(20)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(20);
            }
            if (_tmp_2 == null) {
              _tmpEarlyTermination = null;
            } else {
              _tmpEarlyTermination = _tmp_2 != 0;
            }
            _item.setEarlyTermination(_tmpEarlyTermination);
            // `offer_link` at index 21 is the last selected column and is copied as text.
            final String _tmpOfferLink;
            if (_cursor.isNull(21)) {
              _tmpOfferLink = null;
            } else {
              _tmpOfferLink = _cursor.getString(21);
            }
            _item.setOfferLink(_tmpOfferLink);
            _result.add(_item);
          }
          // Returned in `id` order as set by the query. An empty table yields an empty list.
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

  // Fetches one group by id in the given language. A missing id ends the `Single` with
  // `EmptyResultSetException`.
  @Override
  public Single<DepositGroup> getDepositGroupById(final String language, final int id) {
    // The SELECT list matches `getDepositGroups`, so the same cursor indices apply. `WHERE id=?
    // LIMIT 1` narrows it to one row and the `ORDER BY` is dropped.
    final String _sql = "\n                    SELECT id,\n        CASE ? WHEN 'uz' THEN name_uz \n            WHEN 'uzc' THEN name_uzc \n            WHEN 'ru' THEN name_ru \n            WHEN 'en' THEN name_en END as name,\n        CASE ? WHEN 'uz' THEN description_uz \n            WHEN 'uzc' THEN description_uzc \n            WHEN 'ru' THEN description_ru \n            WHEN 'en' THEN description_en END as description,\n            currency_codes,\n            min_sums,\n            max_sums,\n            percent_min,\n            percent_max,\n            image_url,\n            max_term_type,\n            max_term_value, \n            min_term_type,\n            min_term_value,\n            replenishment_mins,\n            replenishment_max,\n            percent_childs,\n            percent_childs_str,\n            allowed_shoots,\n            partial_write,\n            replenishment,\n            early_termination,\n            offer_link\n            FROM deposit_groups WHERE id=? LIMIT 1\n        ";
    // Three arguments: the language twice, then the group id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    // The `int` id widens to a long for binding, so the comparison is against the integer `id`
    // column.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<DepositGroup>() {
      @Override
      public DepositGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DepositGroup _result;
          // The row mapping repeats `getDepositGroups` index for index, including the
          // max-before-min term columns.
          if(_cursor.moveToFirst()) {
            _result = new DepositGroup();
            final Integer _tmpGroupId;
            if (_cursor.isNull(0)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(0);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(3)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(3);
            }
            _result.setCurrencyCode(_tmpCurrencyCode);
            final Long _tmpMinSum;
            if (_cursor.isNull(4)) {
              _tmpMinSum = null;
            } else {
              _tmpMinSum = _cursor.getLong(4);
            }
            _result.setMinSum(_tmpMinSum);
            final Long _tmpMaxSum;
            if (_cursor.isNull(5)) {
              _tmpMaxSum = null;
            } else {
              _tmpMaxSum = _cursor.getLong(5);
            }
            _result.setMaxSum(_tmpMaxSum);
            final Double _tmpPercentMin;
            if (_cursor.isNull(6)) {
              _tmpPercentMin = null;
            } else {
              _tmpPercentMin = _cursor.getDouble(6);
            }
            _result.setPercentMin(_tmpPercentMin);
            final Double _tmpPercentMax;
            if (_cursor.isNull(7)) {
              _tmpPercentMax = null;
            } else {
              _tmpPercentMax = _cursor.getDouble(7);
            }
            _result.setPercentMax(_tmpPercentMax);
            final String _tmpImage;
            if (_cursor.isNull(8)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(8);
            }
            _result.setImage(_tmpImage);
            final String _tmpKeepingTimesMaxType;
            if (_cursor.isNull(9)) {
              _tmpKeepingTimesMaxType = null;
            } else {
              _tmpKeepingTimesMaxType = _cursor.getString(9);
            }
            _result.setKeepingTimesMaxType(_tmpKeepingTimesMaxType);
            final Integer _tmpKeepingTimesMaxValue;
            if (_cursor.isNull(10)) {
              _tmpKeepingTimesMaxValue = null;
            } else {
              _tmpKeepingTimesMaxValue = _cursor.getInt(10);
            }
            _result.setKeepingTimesMaxValue(_tmpKeepingTimesMaxValue);
            final String _tmpKeepingTimesMinType;
            if (_cursor.isNull(11)) {
              _tmpKeepingTimesMinType = null;
            } else {
              _tmpKeepingTimesMinType = _cursor.getString(11);
            }
            _result.setKeepingTimesMinType(_tmpKeepingTimesMinType);
            final Integer _tmpKeepingTimesMinValue;
            if (_cursor.isNull(12)) {
              _tmpKeepingTimesMinValue = null;
            } else {
              _tmpKeepingTimesMinValue = _cursor.getInt(12);
            }
            _result.setKeepingTimesMinValue(_tmpKeepingTimesMinValue);
            final Long _tmpReplenishmentMins;
            if (_cursor.isNull(13)) {
              _tmpReplenishmentMins = null;
            } else {
              _tmpReplenishmentMins = _cursor.getLong(13);
            }
            _result.setReplenishmentMins(_tmpReplenishmentMins);
            final Long _tmpReplenishmentMax;
            if (_cursor.isNull(14)) {
              _tmpReplenishmentMax = null;
            } else {
              _tmpReplenishmentMax = _cursor.getLong(14);
            }
            _result.setReplenishmentMax(_tmpReplenishmentMax);
            final Double _tmpPercentChilds;
            if (_cursor.isNull(15)) {
              _tmpPercentChilds = null;
            } else {
              _tmpPercentChilds = _cursor.getDouble(15);
            }
            _result.setPercentChilds(_tmpPercentChilds);
            final String _tmpPercentChildsStr;
            if (_cursor.isNull(16)) {
              _tmpPercentChildsStr = null;
            } else {
              _tmpPercentChildsStr = _cursor.getString(16);
            }
            _result.setPercentChildsStr(_tmpPercentChildsStr);
            final String _tmpAllowedShoots;
            if (_cursor.isNull(17)) {
              _tmpAllowedShoots = null;
            } else {
              _tmpAllowedShoots = _cursor.getString(17);
            }
            _result.setAllowedShoots(_tmpAllowedShoots);
            final Boolean _tmpPartialWrite;
            final Integer _tmp;
            if (_cursor.isNull(18)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(18);
            }
            if (_tmp == null) {
              _tmpPartialWrite = null;
            } else {
              _tmpPartialWrite = _tmp != 0;
            }
            _result.setPartialWrite(_tmpPartialWrite);
            final Boolean _tmpReplenishment;
            final Integer _tmp_1;
            if (_cursor.isNull(19)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(19);
            }
            if (_tmp_1 == null) {
              _tmpReplenishment = null;
            } else {
              _tmpReplenishment = _tmp_1 != 0;
            }
            _result.setReplenishment(_tmpReplenishment);
            final Boolean _tmpEarlyTermination;
            final Integer _tmp_2;
            if (_cursor.isNull(20)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(20);
            }
            if (_tmp_2 == null) {
              _tmpEarlyTermination = null;
            } else {
              _tmpEarlyTermination = _tmp_2 != 0;
            }
            _result.setEarlyTermination(_tmpEarlyTermination);
            final String _tmpOfferLink;
            if (_cursor.isNull(21)) {
              _tmpOfferLink = null;
            } else {
              _tmpOfferLink = _cursor.getString(21);
            }
            _result.setOfferLink(_tmpOfferLink);
          } else {
            _result = null;
          }
          if (_result == null) {
            // With no matching row, `_result` stays null and this exception fails the `Single`
            // instead of emitting a value.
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

  // Lists all visible deposits whose `group_id` equals the given id. Texts are picked by language
  // and no row cap is applied.
  @Override
  public Single<List<Deposit>> getDepositsByGroupId(final String language, final int id) {
    // The SELECT matches `getDeposits` but filters on `group_id = ? AND visible=1` and has no
    // LIMIT, so every matching row is returned.
    final String _sql = "\n            SELECT id, \n            CASE ? WHEN 'uz' THEN name_uz \n            WHEN 'uzc' THEN name_uzc \n            WHEN 'ru' THEN name_ru \n            WHEN 'en' THEN name_en END as name,\n            CASE ? WHEN 'uz' THEN type_percent_uz \n            WHEN 'uzc' THEN type_percent_uzc \n            WHEN 'ru' THEN type_percent_ru \n            WHEN 'en' THEN type_percent_en END as type_percent,\n            CASE ? WHEN 'uz' THEN type_dep_uz \n            WHEN 'uzc' THEN type_dep_uzc \n            WHEN 'ru' THEN type_dep_ru \n            WHEN 'en' THEN type_dep_en END as type_dep,\n            currency_codes, min_sums, max_sums, keeping_times,\n            date_ends, date_ends_long, percent, percent_childs,\n            replenishment, replenishment_mins, replenishment_max,\n            allowed_shoots, partial_write, early_termination,\n            CASE ? WHEN 'uz' THEN description_uz \n            WHEN 'uzc' THEN description_uzc \n            WHEN 'ru' THEN description_ru \n            WHEN 'en' THEN description_en END as description,\n            capitalization, prolongation_sign, minimum_expense, updated_at,\n            updated_at_long, image_url\n            FROM bank_deposits WHERE group_id = ? AND visible=1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 5;
    // The fifth placeholder takes the group id as an integer value.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<Deposit>>() {
      @Override
      public List<Deposit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Deposit> _result = new ArrayList<Deposit>(_cursor.getCount());
          // Each row maps exactly as in `getDeposits`, with cursor indices 0–24 following the
          // shared SELECT list.
          while(_cursor.moveToNext()) {
            final Deposit _item;
            _item = new Deposit();
            final Long _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpTypePercent;
            if (_cursor.isNull(2)) {
              _tmpTypePercent = null;
            } else {
              _tmpTypePercent = _cursor.getString(2);
            }
            _item.setTypePercent(_tmpTypePercent);
            final String _tmpTypeDep;
            if (_cursor.isNull(3)) {
              _tmpTypeDep = null;
            } else {
              _tmpTypeDep = _cursor.getString(3);
            }
            _item.setTypeDep(_tmpTypeDep);
            final String _tmpCurrencyCodes;
            if (_cursor.isNull(4)) {
              _tmpCurrencyCodes = null;
            } else {
              _tmpCurrencyCodes = _cursor.getString(4);
            }
            _item.setCurrencyCodes(_tmpCurrencyCodes);
            final Long _tmpMinSums;
            if (_cursor.isNull(5)) {
              _tmpMinSums = null;
            } else {
              _tmpMinSums = _cursor.getLong(5);
            }
            _item.setMinSums(_tmpMinSums);
            final Long _tmpMaxSums;
            if (_cursor.isNull(6)) {
              _tmpMaxSums = null;
            } else {
              _tmpMaxSums = _cursor.getLong(6);
            }
            _item.setMaxSums(_tmpMaxSums);
            final String _tmpKeepingTimes;
            if (_cursor.isNull(7)) {
              _tmpKeepingTimes = null;
            } else {
              _tmpKeepingTimes = _cursor.getString(7);
            }
            _item.setKeepingTimes(_tmpKeepingTimes);
            final String _tmpDateEnds;
            if (_cursor.isNull(8)) {
              _tmpDateEnds = null;
            } else {
              _tmpDateEnds = _cursor.getString(8);
            }
            _item.setDateEnds(_tmpDateEnds);
            final Long _tmpDateEndsLong;
            if (_cursor.isNull(9)) {
              _tmpDateEndsLong = null;
            } else {
              _tmpDateEndsLong = _cursor.getLong(9);
            }
            _item.setDateEndsLong(_tmpDateEndsLong);
            final Double _tmpPercent;
            if (_cursor.isNull(10)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(10);
            }
            _item.setPercent(_tmpPercent);
            final Double _tmpPercentChilds;
            if (_cursor.isNull(11)) {
              _tmpPercentChilds = null;
            } else {
              _tmpPercentChilds = _cursor.getDouble(11);
            }
            _item.setPercentChilds(_tmpPercentChilds);
            final Boolean _tmpReplenishment;
            final Integer _tmp;
            if (_cursor.isNull(12)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(12);
            }
            if (_tmp == null) {
              _tmpReplenishment = null;
            } else {
              _tmpReplenishment = _tmp != 0;
            }
            _item.setReplenishment(_tmpReplenishment);
            final Integer _tmpReplenishmentMins;
            if (_cursor.isNull(13)) {
              _tmpReplenishmentMins = null;
            } else {
              _tmpReplenishmentMins = _cursor.getInt(13);
            }
            _item.setReplenishmentMins(_tmpReplenishmentMins);
            final Long _tmpReplenishmentMax;
            if (_cursor.isNull(14)) {
              _tmpReplenishmentMax = null;
            } else {
              _tmpReplenishmentMax = _cursor.getLong(14);
            }
            _item.setReplenishmentMax(_tmpReplenishmentMax);
            final String _tmpAllowedShoots;
            if (_cursor.isNull(15)) {
              _tmpAllowedShoots = null;
            } else {
              _tmpAllowedShoots = _cursor.getString(15);
            }
            _item.setAllowedShoots(_tmpAllowedShoots);
            final Boolean _tmpPartialWrite;
            final Integer _tmp_1;
            if (_cursor.isNull(16)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(16);
            }
            if (_tmp_1 == null) {
              _tmpPartialWrite = null;
            } else {
              _tmpPartialWrite = _tmp_1 != 0;
            }
            _item.setPartialWrite(_tmpPartialWrite);
            final Boolean _tmpEarlyTermination;
            final Integer _tmp_2;
            if (_cursor.isNull(17)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(17);
            }
            if (_tmp_2 == null) {
              _tmpEarlyTermination = null;
            } else {
              _tmpEarlyTermination = _tmp_2 != 0;
            }
            _item.setEarlyTermination(_tmpEarlyTermination);
            final String _tmpDescription;
            if (_cursor.isNull(18)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(18);
            }
            _item.setDescription(_tmpDescription);
            final Boolean _tmpCapitalization;
            final Integer _tmp_3;
            if (_cursor.isNull(19)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(19);
            }
            if (_tmp_3 == null) {
              _tmpCapitalization = null;
            } else {
              _tmpCapitalization = _tmp_3 != 0;
            }
            _item.setCapitalization(_tmpCapitalization);
            final String _tmpProlongationSign;
            if (_cursor.isNull(20)) {
              _tmpProlongationSign = null;
            } else {
              _tmpProlongationSign = _cursor.getString(20);
            }
            _item.setProlongationSign(_tmpProlongationSign);
            final Long _tmpMinimumExpense;
            if (_cursor.isNull(21)) {
              _tmpMinimumExpense = null;
            } else {
              _tmpMinimumExpense = _cursor.getLong(21);
            }
            _item.setMinimumExpense(_tmpMinimumExpense);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(22)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(22);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpUpdatedAtLong;
            if (_cursor.isNull(23)) {
              _tmpUpdatedAtLong = null;
            } else {
              _tmpUpdatedAtLong = _cursor.getString(23);
            }
            _item.setUpdatedAtLong(_tmpUpdatedAtLong);
            final String _tmpImageUrl;
            if (_cursor.isNull(24)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(24);
            }
            _item.setImageUrl(_tmpImageUrl);
            _result.add(_item);
          }
          // An id with no visible deposits gives an empty list, not an error, unlike the
          // single-row lookups.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns this query's pooled statement to Room once the callable is collected, as in the
      // other read methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type converters are needed: Booleans are turned into 1, 0 or
  // NULL inline in each bind and read block.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
