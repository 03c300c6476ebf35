/*
 * Caches three kinds of server data in the SQLite tables user_credits, credits and credit_groups,
 * and reads them back as the app's display models: a user's credits, the credit product catalogue,
 * and credit groups. Writes go through three insertion adapters and three shared DELETE
 * statements. The adapters map each response model onto one row with INSERT OR REPLACE, and each
 * DELETE statement empties a whole table. Every write runs inside a transaction on the one
 * RoomDatabase held in __db. The save methods wrap the interface's default bodies in one outer
 * transaction so all their steps commit or roll back together. Reads return RxJava Singles that
 * run their SQL only when subscribed, and they pick the localized name and description columns
 * with SQL CASE on a bound language code.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse;
import uz.maroqand.asakamobile.data.api.model.CreditResponse;
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse;
import uz.maroqand.asakamobile.data.model.Credit;
import uz.maroqand.asakamobile.data.model.CreditGroup;
import uz.maroqand.asakamobile.data.model.UserCredit;

/**
 * All SQL text and binding logic lives in fields set once in the constructor. The public methods
 * only open transactions, run those statements or build query objects. Changing a table's columns
 * therefore means editing both the matching insertion adapter and every read mapping further down
 * that touches that table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditsDao_Impl implements CreditsDao {
  // Database that every statement here compiles against and every transaction begins on. The
  // adapters and shared statements created in the constructor are all bound to this same instance,
  // so their writes and the queries below see one store.
  private final RoomDatabase __db;

  // Writes UserCreditListResponse.UserCreditModel objects into user_credits. Its bind step also
  // flattens the model's nested Currency object into two plain columns.
  private final EntityInsertionAdapter<UserCreditListResponse.UserCreditModel> __insertionAdapterOfUserCreditModel;

  // Writes CreditResponse.CreditModel objects into the credits table. Nullable Boolean flags are
  // stored as 1, 0 or NULL.
  private final EntityInsertionAdapter<CreditResponse.CreditModel> __insertionAdapterOfCreditModel;

  // Writes CreditGroupResponse.CreditGroupModel objects into credit_groups, the table that the
  // group-filtered credit query uses to match credit_type.
  private final EntityInsertionAdapter<CreditGroupResponse.CreditGroupModel> __insertionAdapterOfCreditGroupModel;

  // Holds one compiled DELETE statement that is handed out by acquire and returned by release, so
  // repeated clears of user_credits reuse it instead of recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserCredits;

  // Same acquire and release pattern as the user credit delete, for the credits table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCredits;

  // Same acquire and release pattern, for the credit_groups table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCreditGroups;

  // Nothing is compiled here. Each adapter and shared statement only supplies its SQL through
  // createQuery, which the library calls when a statement is first acquired. Building a DAO is
  // therefore cheap, and a typo in the SQL surfaces only on first use.
  public CreditsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCreditModel = new EntityInsertionAdapter<UserCreditListResponse.UserCreditModel>(__db) {
      @Override
      public String createQuery() {
        // The 39 column names and 39 placeholders must stay in the same order as the bind indexes
        // 1 to 39 below. OR REPLACE deletes any existing row that clashes on a unique key before
        // inserting, so reloading the same credits overwrites them instead of failing. user_id is
        // not among the written columns. Because REPLACE removes the old row, a replaced row does
        // not keep a user_id it held before.
        return "INSERT OR REPLACE INTO `user_credits` (`id`,`credit_id`,`amount`,`status`,`loan_id`,`registered_at`,`updated_at`,`product_id`,`product_name`,`on_of`,`contract_date`,`start_date`,`close_date`,`percent`,`recommended_amount`,`appears_on_principal`,`percent_amount`,`overdue_debt`,`code_filial`,`filial_name`,`main_acc_balance`,`left_to_pay_off`,`redeemed`,`saldo1`,`saldo5`,`image_url`,`credit_type`,`insurance_amount`,`total_loan_debt_current_period_calculate`,`principal_debt_current_period_calculate`,`loan_interest_current_period_calculate`,`arrears_calculate`,`loan_contract_id`,`overdraft_limit`,`card_number`,`errorMessage`,`offerLink`,`currency_code`,`currency_symbol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCreditListResponse.UserCreditModel value) {
        if (value.getUserCreditId() == null) {
          stmt.bindNull(1);
        } else {
          // The model's user credit id is written to the column named id. The read side maps id
          // back into setUserCreditId, so both ends must agree on that pairing.
          stmt.bindLong(1, value.getUserCreditId());
        }
        if (value.getCreditId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreditId());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          // status is stored as text. The filtered query later compares it with equality, so the
          // exact spelling and case written here decides which rows that query finds.
          stmt.bindString(4, value.getStatus());
        }
        if (value.getLoanId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLoanId());
        }
        if (value.getRegisteredAt() == null) {
          stmt.bindNull(6);
        } else {
          // registered_at and updated_at are stored as integers, not date strings. The contract,
          // start and close dates further down are stored as text as they arrive.
          stmt.bindLong(6, value.getRegisteredAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedAt());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductName());
        }
        if (value.getOnOf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOnOf());
        }
        if (value.getContractDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContractDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartDate());
        }
        if (value.getCloseDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCloseDate());
        }
        if (value.getPercent() == null) {
          stmt.bindNull(14);
        } else {
          // percent is the only fractional value in this row and goes through bindDouble. Amounts
          // such as amount and overdue_debt are whole numbers bound as longs.
          stmt.bindDouble(14, value.getPercent());
        }
        if (value.getRecommendedAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRecommendedAmount());
        }
        if (value.getAppearsOnPrincipal() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAppearsOnPrincipal());
        }
        if (value.getPercentAmount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPercentAmount());
        }
        if (value.getOverdueDebt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOverdueDebt());
        }
        if (value.getCodeFilial() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCodeFilial());
        }
        if (value.getFilialName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFilialName());
        }
        if (value.getMainAccBalance() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getMainAccBalance());
        }
        if (value.getLeftToPayOff() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getLeftToPayOff());
        }
        if (value.getRedeemed() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getRedeemed());
        }
        if (value.getSaldo1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSaldo1());
        }
        if (value.getSaldo5() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSaldo5());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImageUrl());
        }
        // credit_type is text in user_credits, whereas the credits table below stores its own
        // credit_type as an integer. The two columns are not interchangeable.
        if (value.getCreditType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreditType());
        }
        if (value.getInsuranceAmount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getInsuranceAmount());
        }
        if (value.getTotalLoanDebtCurrentPeriodCalculate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getTotalLoanDebtCurrentPeriodCalculate());
        }
        if (value.getPrincipalDebtCurrentPeriodCalculate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPrincipalDebtCurrentPeriodCalculate());
        }
        if (value.getLoanInterestCurrentPeriodCalculate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getLoanInterestCurrentPeriodCalculate());
        }
        if (value.getArrearsCalculate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getArrearsCalculate());
        }
        if (value.getLoanContractId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getLoanContractId());
        }
        if (value.getOverdraftLimit() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getOverdraftLimit());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCardNumber());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getErrorMessage());
        }
        if (value.getOfferLink() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOfferLink());
        }
        // Currency is a nested object that is stored as two columns, currency_code and
        // currency_symbol. The local holds it for both null checks and both binds.
        final UserCreditListResponse.UserCreditModel.Currency _tmpCurrency = value.getCurrency();
        if (_tmpCurrency != null) {
          // With a Currency present, each of its two fields is still checked on its own. For
          // example, a currency with a code but no symbol writes the code and NULL.
          if (_tmpCurrency.getCode() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCurrency.getCode());
          }
          if (_tmpCurrency.getSymbol() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCurrency.getSymbol());
          }
        } else {
          // Without a Currency object, both columns are set to NULL explicitly. Skipping these
          // binds would leave the previous entity's values on parameters 38 and 39 of the reused
          // statement.
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    this.__insertionAdapterOfCreditModel = new EntityInsertionAdapter<CreditResponse.CreditModel>(__db) {
      @Override
      public String createQuery() {
        // There are 43 columns and 43 placeholders, in bind order. OR REPLACE means that inserting
        // a credit whose key already exists overwrites the stored product. The image column
        // receives the model's image URL, and position receives a string.
        return "INSERT OR REPLACE INTO `credits` (`credit_id`,`name_ru`,`name_uz`,`name_uzc`,`name_en`,`active_date`,`deactivate_date`,`active`,`percent_max`,`percent_min`,`percent_max_pd`,`percent_min_pd`,`min_summa`,`max_summa`,`time_max`,`time_min`,`credit_type`,`initial_percent_max`,`initial_percent_min`,`purpose_loan`,`form_delivery`,`form_redemption`,`grace_period_max`,`grace_period_min`,`currency_code`,`currency_id`,`description_ru`,`description_uz`,`description_uzc`,`description_en`,`group_id`,`group_name_ru`,`group_name_uz`,`group_name_uzc`,`group_name_en`,`position`,`image`,`visible`,`min_product_id`,`max_product_id`,`card_type`,`credit_group_id`,`auth_by_my_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditResponse.CreditModel value) {
        // credit_id is bound from getCreditId. All read queries select and filter by this column,
        // including the lookup by id.
        if (value.getCreditId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreditId());
        }
        // Four language variants of the name are stored side by side: ru, uz, uzc and en. The read
        // queries choose one of them at query time, not here.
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
        if (value.getActiveDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActiveDate());
        }
        if (value.getDeactivateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeactivateDate());
        }
        // The nullable Boolean active is turned into an Integer first. null stays null and becomes
        // SQL NULL, true becomes 1 and false becomes 0. For example, Boolean.FALSE is stored as 0
        // and not as NULL.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // The four percent bounds are stored as doubles. The read side returns them through
        // getDouble, so a value such as 18.5 survives the round trip.
        if (value.getPercentMax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPercentMax());
        }
        if (value.getPercentMin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPercentMin());
        }
        if (value.getPercentMaxPd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPercentMaxPd());
        }
        if (value.getPercentMinPd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPercentMinPd());
        }
        // min_summa and max_summa are stored as longs. The read side maps them into setMinSum and
        // setMaxSum, so the spellings of the column and the property differ.
        if (value.getMinSumma() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMinSumma());
        }
        if (value.getMaxSumma() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getMaxSumma());
        }
        if (value.getTimeMax() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTimeMax());
        }
        if (value.getTimeMin() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTimeMin());
        }
        // credit_type is numeric in this table and is read back as an Integer.
        if (value.getCreditType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCreditType());
        }
        if (value.getInitialPercentMax() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getInitialPercentMax());
        }
        if (value.getInitialPercentMin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getInitialPercentMin());
        }
        if (value.getPurposeLoan() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPurposeLoan());
        }
        if (value.getFormDelivery() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFormDelivery());
        }
        if (value.getFormRedemption() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFormRedemption());
        }
        if (value.getGracePeriodMax() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getGracePeriodMax());
        }
        if (value.getGracePeriodMin() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getGracePeriodMin());
        }
        // currency_code is text and currency_id is numeric, and both are stored side by side.
        // Neither is checked against user_credits or credit_groups.
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrencyCode());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getCurrencyId());
        }
        if (value.getDescriptionRu() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescriptionRu());
        }
        if (value.getDescriptionUz() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDescriptionUz());
        }
        if (value.getDescriptionUzc() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDescriptionUzc());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDescriptionEn());
        }
        // group_id and the four localized group names are copied into every credit row. Group
        // names can therefore be shown from the credits table alone, without a join.
        if (value.getGroupId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getGroupId());
        }
        if (value.getGroupNameRu() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGroupNameRu());
        }
        if (value.getGroupNameUz() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGroupNameUz());
        }
        if (value.getGroupNameUzc() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getGroupNameUzc());
        }
        if (value.getGroupNameEn() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGroupNameEn());
        }
        // position is bound as a string in credits. In credit_groups it is bound as a long, and
        // the two read mappings follow the same split.
        if (value.getPosition() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPosition());
        }
        // The model's image URL goes into a column named image, not image_url. The read side takes
        // the value at that select position back into setImageUrl.
        if (value.getImageUrl() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getImageUrl());
        }
        // visible uses the same null, 1 and 0 encoding as active. Every credit query further down
        // returns only rows where this column equals 1, so a false or null here hides the product.
        final Integer _tmp_1;
        if (value.getVisible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getVisible() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_1);
        }
        if (value.getMinProductId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getMinProductId());
        }
        if (value.getMaxProductId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getMaxProductId());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCardType());
        }
        // credit_group_id is the value that the group-filtered query matches against
        // credit_groups.id. It is separate from the group_id column bound earlier.
        if (value.getCreditGroupId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getCreditGroupId());
        }
        // getAuthByMyId yields a primitive boolean, so there is no null branch. The column always
        // receives 0 or 1.
        final int _tmp_2 = value.getAuthByMyId() ? 1 : 0;
        stmt.bindLong(43, _tmp_2);
      }
    };
    this.__insertionAdapterOfCreditGroupModel = new EntityInsertionAdapter<CreditGroupResponse.CreditGroupModel>(__db) {
      @Override
      public String createQuery() {
        // There are 14 columns and 14 placeholders. A group that clashes on a unique key replaces
        // the stored one. credit_type here is text and is compared with the creditGroupType
        // argument of the filtered credit query.
        return "INSERT OR REPLACE INTO `credit_groups` (`id`,`name_ru`,`name_uz`,`name_uzc`,`name_en`,`description_ru`,`description_uz`,`description_uzc`,`description_en`,`icon_url`,`group_id`,`position`,`active`,`credit_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditGroupResponse.CreditGroupModel value) {
        // The group's id is the value that the filtered credit query collects in its subquery and
        // compares with credits.credit_group_id.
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
        if (value.getIconUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIconUrl());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGroupId());
        }
        // position is numeric here and is bound with bindLong. The group query orders by it and
        // reads it back as an Integer.
        if (value.getPosition() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPosition());
        }
        // active is encoded as 1, 0 or NULL. getCreditGroups returns only rows where this column
        // equals 1.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // credit_type is stored as text. The filtered credit query compares it with equality, so
        // only an exact match links a group to its credits.
        if (value.getCreditType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreditType());
        }
      }
    };
    this.__preparedStmtOfDeleteUserCredits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this removes every row of user_credits.
        final String _query = "DELETE FROM user_credits";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCredits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of credits, so until new rows are inserted every credit query returns
        // an empty list, and getCreditById errors.
        final String _query = "DELETE FROM credits";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCreditGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of credit_groups. After that the group-filtered credit query finds no
        // group ids and returns an empty list.
        final String _query = "DELETE FROM credit_groups";
        return _query;
      }
    };
  }

  // Inserts the whole list as one all-or-nothing batch. If binding or inserting any element
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
  // written. For example, a failure on the third of three credits leaves none of them stored. An
  // empty list commits an empty transaction and changes nothing.
  @Override
  public void insertUserCredits(final List<UserCreditListResponse.UserCreditModel> userCredits) {
    // This is Room's check that no suspending transaction is in progress, and it throws if one is.
    // This blocking transaction is then not mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT OR REPLACE once per element, in list order. If
      // the list holds two entries with the same key, the later one wins.
      __insertionAdapterOfUserCreditModel.insert(userCredits);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed on both success and
      // exception. It commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch as insertUserCredits, using the credits adapter.
  @Override
  public void insertCredits(final List<CreditResponse.CreditModel> credits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreditModel.insert(credits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch, writing credit_groups rows.
  @Override
  public void insertCreditGroups(final List<CreditGroupResponse.CreditGroupModel> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreditGroupModel.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The body is the interface's default method, reached through its DefaultImpls holder with this
  // DAO as receiver. Because the transaction is opened here, every database call that body makes
  // on this DAO joins it. An exception from any of them skips setTransactionSuccessful and rolls
  // all of their changes back together.
  @Override
  public void saveUserCredits(final List<UserCreditListResponse.UserCreditModel> userCredits) {
    __db.beginTransaction();
    try {
      // The default body receives this instance, so any insert or delete it calls runs through the
      // adapters and shared statements of this same object and database.
      CreditsDao.DefaultImpls.saveUserCredits(this, userCredits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same outer transaction around the interface's default body for credits. All of that body's
  // steps commit together or not at all.
  @Override
  public void saveCredits(final List<CreditResponse.CreditModel> credits) {
    __db.beginTransaction();
    try {
      CreditsDao.DefaultImpls.saveCredits(this, credits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same outer transaction around the default body for credit groups. The parameter is named
  // credits but carries group models.
  @Override
  public void saveCreditGroups(final List<CreditGroupResponse.CreditGroupModel> credits) {
    __db.beginTransaction();
    try {
      CreditsDao.DefaultImpls.saveCreditGroups(this, credits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears user_credits inside its own transaction. When called from inside a save method, it
  // joins that outer transaction instead of committing alone.
  @Override
  public void deleteUserCredits() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is taken from the shared statement before the transaction starts. It
    // must be handed back with release, or the next caller has to compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserCredits.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is discarded here.
      // An already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in finally, after endTransaction, so the statement is returned for reuse even
      // if the delete threw.
      __preparedStmtOfDeleteUserCredits.release(_stmt);
    }
  }

  // Same transaction and acquire and release pattern, emptying the credits table.
  @Override
  public void deleteCredits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCredits.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCredits.release(_stmt);
    }
  }

  // Same transaction and acquire and release pattern, emptying credit_groups.
  @Override
  public void deleteCreditGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCreditGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCreditGroups.release(_stmt);
    }
  }

  // Only builds the query and wraps the read in a Single. The SQL runs each time the Single is
  // subscribed, on the subscribing thread, and not at this call. Room rejects queries on the main
  // thread unless the database was built to allow them.
  @Override
  public Single<List<UserCredit>> getUserCredits() {
    // Rows come back with the highest id first. For example, stored ids 5, 12 and 7 are returned
    // as 12, 7, 5.
    final String _sql = "SELECT * FROM user_credits ORDER BY id DESC";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for zero arguments. It goes back
    // to the pool only in finalize, further down.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserCredit>>() {
      @Override
      public List<UserCredit> call() throws Exception {
        // The false argument reads the database cursor directly instead of first copying it, and
        // the null argument means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * returns them in table order, which this
          // code does not fix. getColumnIndexOrThrow throws IllegalArgumentException if a named
          // column such as user_id is absent from the table. That turns into an error on the
          // Single.
          final int _cursorIndexOfUserCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // user_id is read here even though the insert statement above never writes it. Its value
          // comes from whatever the table holds for that column.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_id");
          final int _cursorIndexOfRegisteredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfOnOf = CursorUtil.getColumnIndexOrThrow(_cursor, "on_of");
          final int _cursorIndexOfContractDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_date");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "close_date");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfRecommendedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_amount");
          final int _cursorIndexOfAppearsOnPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "appears_on_principal");
          final int _cursorIndexOfPercentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_amount");
          final int _cursorIndexOfOverdueDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue_debt");
          final int _cursorIndexOfCodeFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "code_filial");
          final int _cursorIndexOfFilialName = CursorUtil.getColumnIndexOrThrow(_cursor, "filial_name");
          final int _cursorIndexOfMainAccBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "main_acc_balance");
          final int _cursorIndexOfLeftToPayOff = CursorUtil.getColumnIndexOrThrow(_cursor, "left_to_pay_off");
          final int _cursorIndexOfRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemed");
          final int _cursorIndexOfSaldo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "saldo1");
          final int _cursorIndexOfSaldo5 = CursorUtil.getColumnIndexOrThrow(_cursor, "saldo5");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCreditType = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_type");
          final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_amount");
          final int _cursorIndexOfTotalLoanDebtCurrentPeriodCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "total_loan_debt_current_period_calculate");
          final int _cursorIndexOfPrincipalDebtCurrentPeriodCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_debt_current_period_calculate");
          final int _cursorIndexOfLoanInterestCurrentPeriodCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_interest_current_period_calculate");
          final int _cursorIndexOfArrearsCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrears_calculate");
          final int _cursorIndexOfLoanContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_contract_id");
          final int _cursorIndexOfOverdraftLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_limit");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfOfferLink = CursorUtil.getColumnIndexOrThrow(_cursor, "offerLink");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          // The list is presized to the row count. An empty table yields an empty list and not an
          // error.
          final List<UserCredit> _result = new ArrayList<UserCredit>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one,
          // and the loop ends when it returns false.
          while(_cursor.moveToNext()) {
            final UserCredit _item;
            _item = new UserCredit();
            final Long _tmpUserCreditId;
            if (_cursor.isNull(_cursorIndexOfUserCreditId)) {
              _tmpUserCreditId = null;
            } else {
              _tmpUserCreditId = _cursor.getLong(_cursorIndexOfUserCreditId);
            }
            // Every column follows the same pattern: an isNull test, then a typed getter, then a
            // setter. SQL NULL therefore reaches the UserCredit object as a Java null instead of 0
            // or an empty string.
            _item.setUserCreditId(_tmpUserCreditId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              // user_id and credit_id are read with getInt into Integer fields. Every other
              // numeric column except percent is read with getLong into a Long.
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Integer _tmpCreditId;
            if (_cursor.isNull(_cursorIndexOfCreditId)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getInt(_cursorIndexOfCreditId);
            }
            _item.setCreditId(_tmpCreditId);
            final Long _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Long _tmpLoanId;
            if (_cursor.isNull(_cursorIndexOfLoanId)) {
              _tmpLoanId = null;
            } else {
              _tmpLoanId = _cursor.getLong(_cursorIndexOfLoanId);
            }
            _item.setLoanId(_tmpLoanId);
            final Long _tmpRegisteredAt;
            if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
              _tmpRegisteredAt = null;
            } else {
              _tmpRegisteredAt = _cursor.getLong(_cursorIndexOfRegisteredAt);
            }
            _item.setRegisteredAt(_tmpRegisteredAt);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpOnOf;
            if (_cursor.isNull(_cursorIndexOfOnOf)) {
              _tmpOnOf = null;
            } else {
              _tmpOnOf = _cursor.getString(_cursorIndexOfOnOf);
            }
            _item.setOnOf(_tmpOnOf);
            final String _tmpContractDate;
            if (_cursor.isNull(_cursorIndexOfContractDate)) {
              _tmpContractDate = null;
            } else {
              _tmpContractDate = _cursor.getString(_cursorIndexOfContractDate);
            }
            _item.setContractDate(_tmpContractDate);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getString(_cursorIndexOfCloseDate);
            }
            _item.setCloseDate(_tmpCloseDate);
            final Double _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              // percent is read with getDouble into a Double, matching the bindDouble used when
              // the row was written.
              _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            }
            _item.setPercent(_tmpPercent);
            final Long _tmpRecommendedAmount;
            if (_cursor.isNull(_cursorIndexOfRecommendedAmount)) {
              _tmpRecommendedAmount = null;
            } else {
              _tmpRecommendedAmount = _cursor.getLong(_cursorIndexOfRecommendedAmount);
            }
            _item.setRecommendedAmount(_tmpRecommendedAmount);
            final Long _tmpAppearsOnPrincipal;
            if (_cursor.isNull(_cursorIndexOfAppearsOnPrincipal)) {
              _tmpAppearsOnPrincipal = null;
            } else {
              _tmpAppearsOnPrincipal = _cursor.getLong(_cursorIndexOfAppearsOnPrincipal);
            }
            _item.setAppearsOnPrincipal(_tmpAppearsOnPrincipal);
            final Long _tmpPercentAmount;
            if (_cursor.isNull(_cursorIndexOfPercentAmount)) {
              _tmpPercentAmount = null;
            } else {
              _tmpPercentAmount = _cursor.getLong(_cursorIndexOfPercentAmount);
            }
            _item.setPercentAmount(_tmpPercentAmount);
            final Long _tmpOverdueDebt;
            if (_cursor.isNull(_cursorIndexOfOverdueDebt)) {
              _tmpOverdueDebt = null;
            } else {
              _tmpOverdueDebt = _cursor.getLong(_cursorIndexOfOverdueDebt);
            }
            _item.setOverdueDebt(_tmpOverdueDebt);
            final String _tmpCodeFilial;
            if (_cursor.isNull(_cursorIndexOfCodeFilial)) {
              _tmpCodeFilial = null;
            } else {
              _tmpCodeFilial = _cursor.getString(_cursorIndexOfCodeFilial);
            }
            _item.setCodeFilial(_tmpCodeFilial);
            final String _tmpFilialName;
            if (_cursor.isNull(_cursorIndexOfFilialName)) {
              _tmpFilialName = null;
            } else {
              _tmpFilialName = _cursor.getString(_cursorIndexOfFilialName);
            }
            _item.setFilialName(_tmpFilialName);
            final Long _tmpMainAccBalance;
            if (_cursor.isNull(_cursorIndexOfMainAccBalance)) {
              _tmpMainAccBalance = null;
            } else {
              _tmpMainAccBalance = _cursor.getLong(_cursorIndexOfMainAccBalance);
            }
            _item.setMainAccBalance(_tmpMainAccBalance);
            final Long _tmpLeftToPayOff;
            if (_cursor.isNull(_cursorIndexOfLeftToPayOff)) {
              _tmpLeftToPayOff = null;
            } else {
              _tmpLeftToPayOff = _cursor.getLong(_cursorIndexOfLeftToPayOff);
            }
            _item.setLeftToPayOff(_tmpLeftToPayOff);
            final Long _tmpRedeemed;
            if (_cursor.isNull(_cursorIndexOfRedeemed)) {
              _tmpRedeemed = null;
            } else {
              _tmpRedeemed = _cursor.getLong(_cursorIndexOfRedeemed);
            }
            _item.setRedeemed(_tmpRedeemed);
            final Long _tmpSaldo1;
            if (_cursor.isNull(_cursorIndexOfSaldo1)) {
              _tmpSaldo1 = null;
            } else {
              _tmpSaldo1 = _cursor.getLong(_cursorIndexOfSaldo1);
            }
            _item.setSaldo1(_tmpSaldo1);
            final Long _tmpSaldo5;
            if (_cursor.isNull(_cursorIndexOfSaldo5)) {
              _tmpSaldo5 = null;
            } else {
              _tmpSaldo5 = _cursor.getLong(_cursorIndexOfSaldo5);
            }
            _item.setSaldo5(_tmpSaldo5);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpCreditType;
            if (_cursor.isNull(_cursorIndexOfCreditType)) {
              _tmpCreditType = null;
            } else {
              _tmpCreditType = _cursor.getString(_cursorIndexOfCreditType);
            }
            _item.setCreditType(_tmpCreditType);
            final Long _tmpInsuranceAmount;
            if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
              _tmpInsuranceAmount = null;
            } else {
              _tmpInsuranceAmount = _cursor.getLong(_cursorIndexOfInsuranceAmount);
            }
            _item.setInsuranceAmount(_tmpInsuranceAmount);
            final Long _tmpTotalLoanDebtCurrentPeriodCalculate;
            if (_cursor.isNull(_cursorIndexOfTotalLoanDebtCurrentPeriodCalculate)) {
              _tmpTotalLoanDebtCurrentPeriodCalculate = null;
            } else {
              _tmpTotalLoanDebtCurrentPeriodCalculate = _cursor.getLong(_cursorIndexOfTotalLoanDebtCurrentPeriodCalculate);
            }
            _item.setTotalLoanDebtCurrentPeriodCalculate(_tmpTotalLoanDebtCurrentPeriodCalculate);
            final Long _tmpPrincipalDebtCurrentPeriodCalculate;
            if (_cursor.isNull(_cursorIndexOfPrincipalDebtCurrentPeriodCalculate)) {
              _tmpPrincipalDebtCurrentPeriodCalculate = null;
            } else {
              _tmpPrincipalDebtCurrentPeriodCalculate = _cursor.getLong(_cursorIndexOfPrincipalDebtCurrentPeriodCalculate);
            }
            _item.setPrincipalDebtCurrentPeriodCalculate(_tmpPrincipalDebtCurrentPeriodCalculate);
            final Long _tmpLoanInterestCurrentPeriodCalculate;
            if (_cursor.isNull(_cursorIndexOfLoanInterestCurrentPeriodCalculate)) {
              _tmpLoanInterestCurrentPeriodCalculate = null;
            } else {
              _tmpLoanInterestCurrentPeriodCalculate = _cursor.getLong(_cursorIndexOfLoanInterestCurrentPeriodCalculate);
            }
            _item.setLoanInterestCurrentPeriodCalculate(_tmpLoanInterestCurrentPeriodCalculate);
            final Long _tmpArrearsCalculate;
            if (_cursor.isNull(_cursorIndexOfArrearsCalculate)) {
              _tmpArrearsCalculate = null;
            } else {
              _tmpArrearsCalculate = _cursor.getLong(_cursorIndexOfArrearsCalculate);
            }
            _item.setArrearsCalculate(_tmpArrearsCalculate);
            final Long _tmpLoanContractId;
            if (_cursor.isNull(_cursorIndexOfLoanContractId)) {
              _tmpLoanContractId = null;
            } else {
              _tmpLoanContractId = _cursor.getLong(_cursorIndexOfLoanContractId);
            }
            _item.setLoanContractId(_tmpLoanContractId);
            final Long _tmpOverdraftLimit;
            if (_cursor.isNull(_cursorIndexOfOverdraftLimit)) {
              _tmpOverdraftLimit = null;
            } else {
              _tmpOverdraftLimit = _cursor.getLong(_cursorIndexOfOverdraftLimit);
            }
            _item.setOverdraftLimit(_tmpOverdraftLimit);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            _item.setCardNumber(_tmpCardNumber);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final String _tmpOfferLink;
            if (_cursor.isNull(_cursorIndexOfOfferLink)) {
              _tmpOfferLink = null;
            } else {
              _tmpOfferLink = _cursor.getString(_cursorIndexOfOfferLink);
            }
            _item.setOfferLink(_tmpOfferLink);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              // The currency that the write side took from a nested Currency object comes back as
              // two flat properties, currency code and currency symbol, on UserCredit.
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item.setCurrencySymbol(_tmpCurrencySymbol);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so the database resources are freed even if a column
          // lookup or a setter throws during mapping.
          _cursor.close();
        }
      }

      // The pooled statement is released when this callable is garbage collected, not when the
      // Single completes. The same Single can therefore be subscribed again and rerun with the
      // same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only rows whose status equals the argument, again with the highest id first. A null
  // argument binds SQL NULL, and status = NULL is never true, so it returns an empty list, not
  // rows whose status is null.
  @Override
  public Single<List<UserCredit>> getUserCredits(final String status) {
    final String _sql = "SELECT * FROM user_credits WHERE status = ? ORDER BY id DESC";
    // The query object is taken from the pool for one argument. The binding happens now, so the
    // value is fixed into the Single that is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return RxRoom.createSingle(new Callable<List<UserCredit>>() {
      @Override
      public List<UserCredit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name-based column lookup and the mapping below repeat the unfiltered query step
          // for step. A column change in user_credits must be applied to both methods.
          final int _cursorIndexOfUserCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_id");
          final int _cursorIndexOfRegisteredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfOnOf = CursorUtil.getColumnIndexOrThrow(_cursor, "on_of");
          final int _cursorIndexOfContractDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_date");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "close_date");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfRecommendedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_amount");
          final int _cursorIndexOfAppearsOnPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "appears_on_principal");
          final int _cursorIndexOfPercentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_amount");
          final int _cursorIndexOfOverdueDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue_debt");
          final int _cursorIndexOfCodeFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "code_filial");
          final int _cursorIndexOfFilialName = CursorUtil.getColumnIndexOrThrow(_cursor, "filial_name");
          final int _cursorIndexOfMainAccBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "main_acc_balance");
          final int _cursorIndexOfLeftToPayOff = CursorUtil.getColumnIndexOrThrow(_cursor, "left_to_pay_off");
          final int _cursorIndexOfRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemed");
          final int _cursorIndexOfSaldo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "saldo1");
          final int _cursorIndexOfSaldo5 = CursorUtil.getColumnIndexOrThrow(_cursor, "saldo5");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCreditType = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_type");
          final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_amount");
          final int _cursorIndexOfTotalLoanDebtCurrentPeriodCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "total_loan_debt_current_period_calculate");
          final int _cursorIndexOfPrincipalDebtCurrentPeriodCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_debt_current_period_calculate");
          final int _cursorIndexOfLoanInterestCurrentPeriodCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_interest_current_period_calculate");
          final int _cursorIndexOfArrearsCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrears_calculate");
          final int _cursorIndexOfLoanContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_contract_id");
          final int _cursorIndexOfOverdraftLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "overdraft_limit");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfOfferLink = CursorUtil.getColumnIndexOrThrow(_cursor, "offerLink");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          // If no row has the requested status, the result is an empty list, and subscribers get
          // success with no items rather than an error.
          final List<UserCredit> _result = new ArrayList<UserCredit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserCredit _item;
            _item = new UserCredit();
            final Long _tmpUserCreditId;
            if (_cursor.isNull(_cursorIndexOfUserCreditId)) {
              _tmpUserCreditId = null;
            } else {
              _tmpUserCreditId = _cursor.getLong(_cursorIndexOfUserCreditId);
            }
            _item.setUserCreditId(_tmpUserCreditId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Integer _tmpCreditId;
            if (_cursor.isNull(_cursorIndexOfCreditId)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getInt(_cursorIndexOfCreditId);
            }
            _item.setCreditId(_tmpCreditId);
            final Long _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Long _tmpLoanId;
            if (_cursor.isNull(_cursorIndexOfLoanId)) {
              _tmpLoanId = null;
            } else {
              _tmpLoanId = _cursor.getLong(_cursorIndexOfLoanId);
            }
            _item.setLoanId(_tmpLoanId);
            final Long _tmpRegisteredAt;
            if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
              _tmpRegisteredAt = null;
            } else {
              _tmpRegisteredAt = _cursor.getLong(_cursorIndexOfRegisteredAt);
            }
            _item.setRegisteredAt(_tmpRegisteredAt);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpOnOf;
            if (_cursor.isNull(_cursorIndexOfOnOf)) {
              _tmpOnOf = null;
            } else {
              _tmpOnOf = _cursor.getString(_cursorIndexOfOnOf);
            }
            _item.setOnOf(_tmpOnOf);
            final String _tmpContractDate;
            if (_cursor.isNull(_cursorIndexOfContractDate)) {
              _tmpContractDate = null;
            } else {
              _tmpContractDate = _cursor.getString(_cursorIndexOfContractDate);
            }
            _item.setContractDate(_tmpContractDate);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getString(_cursorIndexOfCloseDate);
            }
            _item.setCloseDate(_tmpCloseDate);
            final Double _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            }
            _item.setPercent(_tmpPercent);
            final Long _tmpRecommendedAmount;
            if (_cursor.isNull(_cursorIndexOfRecommendedAmount)) {
              _tmpRecommendedAmount = null;
            } else {
              _tmpRecommendedAmount = _cursor.getLong(_cursorIndexOfRecommendedAmount);
            }
            _item.setRecommendedAmount(_tmpRecommendedAmount);
            final Long _tmpAppearsOnPrincipal;
            if (_cursor.isNull(_cursorIndexOfAppearsOnPrincipal)) {
              _tmpAppearsOnPrincipal = null;
            } else {
              _tmpAppearsOnPrincipal = _cursor.getLong(_cursorIndexOfAppearsOnPrincipal);
            }
            _item.setAppearsOnPrincipal(_tmpAppearsOnPrincipal);
            final Long _tmpPercentAmount;
            if (_cursor.isNull(_cursorIndexOfPercentAmount)) {
              _tmpPercentAmount = null;
            } else {
              _tmpPercentAmount = _cursor.getLong(_cursorIndexOfPercentAmount);
            }
            _item.setPercentAmount(_tmpPercentAmount);
            final Long _tmpOverdueDebt;
            if (_cursor.isNull(_cursorIndexOfOverdueDebt)) {
              _tmpOverdueDebt = null;
            } else {
              _tmpOverdueDebt = _cursor.getLong(_cursorIndexOfOverdueDebt);
            }
            _item.setOverdueDebt(_tmpOverdueDebt);
            final String _tmpCodeFilial;
            if (_cursor.isNull(_cursorIndexOfCodeFilial)) {
              _tmpCodeFilial = null;
            } else {
              _tmpCodeFilial = _cursor.getString(_cursorIndexOfCodeFilial);
            }
            _item.setCodeFilial(_tmpCodeFilial);
            final String _tmpFilialName;
            if (_cursor.isNull(_cursorIndexOfFilialName)) {
              _tmpFilialName = null;
            } else {
              _tmpFilialName = _cursor.getString(_cursorIndexOfFilialName);
            }
            _item.setFilialName(_tmpFilialName);
            final Long _tmpMainAccBalance;
            if (_cursor.isNull(_cursorIndexOfMainAccBalance)) {
              _tmpMainAccBalance = null;
            } else {
              _tmpMainAccBalance = _cursor.getLong(_cursorIndexOfMainAccBalance);
            }
            _item.setMainAccBalance(_tmpMainAccBalance);
            final Long _tmpLeftToPayOff;
            if (_cursor.isNull(_cursorIndexOfLeftToPayOff)) {
              _tmpLeftToPayOff = null;
            } else {
              _tmpLeftToPayOff = _cursor.getLong(_cursorIndexOfLeftToPayOff);
            }
            _item.setLeftToPayOff(_tmpLeftToPayOff);
            final Long _tmpRedeemed;
            if (_cursor.isNull(_cursorIndexOfRedeemed)) {
              _tmpRedeemed = null;
            } else {
              _tmpRedeemed = _cursor.getLong(_cursorIndexOfRedeemed);
            }
            _item.setRedeemed(_tmpRedeemed);
            final Long _tmpSaldo1;
            if (_cursor.isNull(_cursorIndexOfSaldo1)) {
              _tmpSaldo1 = null;
            } else {
              _tmpSaldo1 = _cursor.getLong(_cursorIndexOfSaldo1);
            }
            _item.setSaldo1(_tmpSaldo1);
            final Long _tmpSaldo5;
            if (_cursor.isNull(_cursorIndexOfSaldo5)) {
              _tmpSaldo5 = null;
            } else {
              _tmpSaldo5 = _cursor.getLong(_cursorIndexOfSaldo5);
            }
            _item.setSaldo5(_tmpSaldo5);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpCreditType;
            if (_cursor.isNull(_cursorIndexOfCreditType)) {
              _tmpCreditType = null;
            } else {
              _tmpCreditType = _cursor.getString(_cursorIndexOfCreditType);
            }
            _item.setCreditType(_tmpCreditType);
            final Long _tmpInsuranceAmount;
            if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
              _tmpInsuranceAmount = null;
            } else {
              _tmpInsuranceAmount = _cursor.getLong(_cursorIndexOfInsuranceAmount);
            }
            _item.setInsuranceAmount(_tmpInsuranceAmount);
            final Long _tmpTotalLoanDebtCurrentPeriodCalculate;
            if (_cursor.isNull(_cursorIndexOfTotalLoanDebtCurrentPeriodCalculate)) {
              _tmpTotalLoanDebtCurrentPeriodCalculate = null;
            } else {
              _tmpTotalLoanDebtCurrentPeriodCalculate = _cursor.getLong(_cursorIndexOfTotalLoanDebtCurrentPeriodCalculate);
            }
            _item.setTotalLoanDebtCurrentPeriodCalculate(_tmpTotalLoanDebtCurrentPeriodCalculate);
            final Long _tmpPrincipalDebtCurrentPeriodCalculate;
            if (_cursor.isNull(_cursorIndexOfPrincipalDebtCurrentPeriodCalculate)) {
              _tmpPrincipalDebtCurrentPeriodCalculate = null;
            } else {
              _tmpPrincipalDebtCurrentPeriodCalculate = _cursor.getLong(_cursorIndexOfPrincipalDebtCurrentPeriodCalculate);
            }
            _item.setPrincipalDebtCurrentPeriodCalculate(_tmpPrincipalDebtCurrentPeriodCalculate);
            final Long _tmpLoanInterestCurrentPeriodCalculate;
            if (_cursor.isNull(_cursorIndexOfLoanInterestCurrentPeriodCalculate)) {
              _tmpLoanInterestCurrentPeriodCalculate = null;
            } else {
              _tmpLoanInterestCurrentPeriodCalculate = _cursor.getLong(_cursorIndexOfLoanInterestCurrentPeriodCalculate);
            }
            _item.setLoanInterestCurrentPeriodCalculate(_tmpLoanInterestCurrentPeriodCalculate);
            final Long _tmpArrearsCalculate;
            if (_cursor.isNull(_cursorIndexOfArrearsCalculate)) {
              _tmpArrearsCalculate = null;
            } else {
              _tmpArrearsCalculate = _cursor.getLong(_cursorIndexOfArrearsCalculate);
            }
            _item.setArrearsCalculate(_tmpArrearsCalculate);
            final Long _tmpLoanContractId;
            if (_cursor.isNull(_cursorIndexOfLoanContractId)) {
              _tmpLoanContractId = null;
            } else {
              _tmpLoanContractId = _cursor.getLong(_cursorIndexOfLoanContractId);
            }
            _item.setLoanContractId(_tmpLoanContractId);
            final Long _tmpOverdraftLimit;
            if (_cursor.isNull(_cursorIndexOfOverdraftLimit)) {
              _tmpOverdraftLimit = null;
            } else {
              _tmpOverdraftLimit = _cursor.getLong(_cursorIndexOfOverdraftLimit);
            }
            _item.setOverdraftLimit(_tmpOverdraftLimit);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            _item.setCardNumber(_tmpCardNumber);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final String _tmpOfferLink;
            if (_cursor.isNull(_cursorIndexOfOfferLink)) {
              _tmpOfferLink = null;
            } else {
              _tmpOfferLink = _cursor.getString(_cursorIndexOfOfferLink);
            }
            _item.setOfferLink(_tmpOfferLink);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item.setCurrencySymbol(_tmpCurrencySymbol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled one-argument query once the callable is collected, with the status
      // binding still attached until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every visible credit, choosing one of four name, description and group-name columns by
  // language. The SQL has no ORDER BY, so row order is whatever SQLite produces. A language other
  // than uz, ru, uzc or en, or a null one, matches no WHEN branch, and since there is no ELSE, all
  // three localized fields come back null.
  @Override
  public Single<List<Credit>> getCredits(final String language) {
    final String _sql = "\n"
            + "            SELECT credit_id, \n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN name_uz \n"
            + "                WHEN 'ru' THEN name_ru \n"
            + "                WHEN 'uzc' THEN name_uzc \n"
            + "                WHEN 'en' THEN name_en END AS name,\n"
            + "                active_date,\n"
            + "                deactivate_date,\n"
            + "                active,\n"
            + "                percent_max,\n"
            + "                percent_min,\n"
            + "                percent_max_pd,\n"
            + "                percent_min_pd,\n"
            + "                min_summa,\n"
            + "                max_summa,\n"
            + "                time_max,\n"
            + "                time_min,\n"
            + "                credit_type,\n"
            + "                initial_percent_max,\n"
            + "                initial_percent_min, \n"
            + "                purpose_loan,\n"
            + "                form_delivery,\n"
            + "                form_redemption,\n"
            + "                grace_period_max,\n"
            + "                grace_period_min,\n"
            + "                currency_code,\n"
            + "                currency_id,\n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN description_uz \n"
            + "                WHEN 'ru' THEN description_ru \n"
            + "                WHEN 'uzc' THEN description_uzc \n"
            + "                WHEN 'en' THEN description_en END AS description,\n"
            + "                group_id,\n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN group_name_uz \n"
            + "                WHEN 'ru' THEN group_name_ru \n"
            + "                WHEN 'uzc' THEN group_name_uzc \n"
            + "                WHEN 'en' THEN group_name_en END AS group_name,\n"
            + "                position,\n"
            + "                image,\n"
            + "                visible,\n"
            + "                min_product_id,\n"
            + "                max_product_id,\n"
            + "                card_type,\n"
            + "                credit_group_id,\n"
            + "                auth_by_my_id\n"
            + "                FROM credits WHERE visible=1\n"
            + "        ";
    // Three placeholders, one per CASE, all receive the same language value. For example, "uz"
    // makes name come from name_uz, description from description_uz and group_name from
    // group_name_uz.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null language is bound as SQL NULL, and CASE NULL WHEN 'uz' never matches. The credits
    // still load, but with null name, description and group name.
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
    return RxRoom.createSingle(new Callable<List<Credit>>() {
      @Override
      public List<Credit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by fixed position from the explicit select list: 0 is credit_id, 1
          // name, 23 description, 25 group_name, 33 auth_by_my_id. Reordering or inserting a
          // column in the SQL text shifts values into the wrong setters without any error.
          final List<Credit> _result = new ArrayList<Credit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Credit _item;
            _item = new Credit();
            final Integer _tmpCreditId;
            if (_cursor.isNull(0)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getInt(0);
            }
            _item.setCreditId(_tmpCreditId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpActiveDate;
            if (_cursor.isNull(2)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(2);
            }
            _item.setActiveDate(_tmpActiveDate);
            final String _tmpDeactivateDate;
            if (_cursor.isNull(3)) {
              _tmpDeactivateDate = null;
            } else {
              _tmpDeactivateDate = _cursor.getString(3);
            }
            _item.setDeactivateDate(_tmpDeactivateDate);
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            // The integer column is turned back into a nullable Boolean. NULL stays null, 0
            // becomes false, and any other value becomes true, so 2 would also read as true.
            _tmpActive = _tmp == null ? null : _tmp != 0;
            _item.setActive(_tmpActive);
            final Double _tmpPercentMax;
            if (_cursor.isNull(5)) {
              _tmpPercentMax = null;
            } else {
              _tmpPercentMax = _cursor.getDouble(5);
            }
            _item.setPercentMax(_tmpPercentMax);
            final Double _tmpPercentMin;
            if (_cursor.isNull(6)) {
              _tmpPercentMin = null;
            } else {
              _tmpPercentMin = _cursor.getDouble(6);
            }
            _item.setPercentMin(_tmpPercentMin);
            final Double _tmpPercentMaxPd;
            if (_cursor.isNull(7)) {
              _tmpPercentMaxPd = null;
            } else {
              _tmpPercentMaxPd = _cursor.getDouble(7);
            }
            _item.setPercentMaxPd(_tmpPercentMaxPd);
            final Double _tmpPercentMinPd;
            if (_cursor.isNull(8)) {
              _tmpPercentMinPd = null;
            } else {
              _tmpPercentMinPd = _cursor.getDouble(8);
            }
            _item.setPercentMinPd(_tmpPercentMinPd);
            // Position 9 is min_summa, placed into setMinSum. The column and property names differ
            // only in spelling.
            final Long _tmpMinSum;
            if (_cursor.isNull(9)) {
              _tmpMinSum = null;
            } else {
              _tmpMinSum = _cursor.getLong(9);
            }
            _item.setMinSum(_tmpMinSum);
            final Long _tmpMaxSum;
            if (_cursor.isNull(10)) {
              _tmpMaxSum = null;
            } else {
              _tmpMaxSum = _cursor.getLong(10);
            }
            _item.setMaxSum(_tmpMaxSum);
            final Integer _tmpTimeMax;
            if (_cursor.isNull(11)) {
              _tmpTimeMax = null;
            } else {
              _tmpTimeMax = _cursor.getInt(11);
            }
            _item.setTimeMax(_tmpTimeMax);
            final Integer _tmpTimeMin;
            if (_cursor.isNull(12)) {
              _tmpTimeMin = null;
            } else {
              _tmpTimeMin = _cursor.getInt(12);
            }
            _item.setTimeMin(_tmpTimeMin);
            final Integer _tmpCreditType;
            if (_cursor.isNull(13)) {
              _tmpCreditType = null;
            } else {
              // credit_type is numeric in this table and is read with getInt. This differs from
              // the text credit_type of credit_groups and user_credits.
              _tmpCreditType = _cursor.getInt(13);
            }
            _item.setCreditType(_tmpCreditType);
            final Integer _tmpInitialPercentMax;
            if (_cursor.isNull(14)) {
              _tmpInitialPercentMax = null;
            } else {
              _tmpInitialPercentMax = _cursor.getInt(14);
            }
            _item.setInitialPercentMax(_tmpInitialPercentMax);
            final Integer _tmpInitialPercentMin;
            if (_cursor.isNull(15)) {
              _tmpInitialPercentMin = null;
            } else {
              _tmpInitialPercentMin = _cursor.getInt(15);
            }
            _item.setInitialPercentMin(_tmpInitialPercentMin);
            final String _tmpPurposeLoan;
            if (_cursor.isNull(16)) {
              _tmpPurposeLoan = null;
            } else {
              _tmpPurposeLoan = _cursor.getString(16);
            }
            _item.setPurposeLoan(_tmpPurposeLoan);
            final String _tmpFormDelivery;
            if (_cursor.isNull(17)) {
              _tmpFormDelivery = null;
            } else {
              _tmpFormDelivery = _cursor.getString(17);
            }
            _item.setFormDelivery(_tmpFormDelivery);
            final String _tmpFormRedemption;
            if (_cursor.isNull(18)) {
              _tmpFormRedemption = null;
            } else {
              _tmpFormRedemption = _cursor.getString(18);
            }
            _item.setFormRedemption(_tmpFormRedemption);
            final Integer _tmpGracePeriodMax;
            if (_cursor.isNull(19)) {
              _tmpGracePeriodMax = null;
            } else {
              _tmpGracePeriodMax = _cursor.getInt(19);
            }
            _item.setGracePeriodMax(_tmpGracePeriodMax);
            final Integer _tmpGracePeriodMin;
            if (_cursor.isNull(20)) {
              _tmpGracePeriodMin = null;
            } else {
              _tmpGracePeriodMin = _cursor.getInt(20);
            }
            _item.setGracePeriodMin(_tmpGracePeriodMin);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(21)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(21);
            }
            _item.setCurrencyCode(_tmpCurrencyCode);
            final Integer _tmpCurrencyId;
            if (_cursor.isNull(22)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursor.getInt(22);
            }
            _item.setCurrencyId(_tmpCurrencyId);
            final String _tmpDescription;
            if (_cursor.isNull(23)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(23);
            }
            _item.setDescription(_tmpDescription);
            final Integer _tmpGroupId;
            if (_cursor.isNull(24)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(24);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(25)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(25);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpPosition;
            if (_cursor.isNull(26)) {
              _tmpPosition = null;
            } else {
              // position is read as a String here, matching the bindString used when credits are
              // written.
              _tmpPosition = _cursor.getString(26);
            }
            _item.setPosition(_tmpPosition);
            final String _tmpImageUrl;
            if (_cursor.isNull(27)) {
              _tmpImageUrl = null;
            } else {
              // Position 27 is the image column, which the insert fills from the model's image
              // URL, so it lands in setImageUrl.
              _tmpImageUrl = _cursor.getString(27);
            }
            _item.setImageUrl(_tmpImageUrl);
            final Boolean _tmpVisible;
            final Integer _tmp_1;
            if (_cursor.isNull(28)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(28);
            }
            // Because the WHERE clause keeps only visible=1, every Credit from this query carries
            // visible set to true.
            _tmpVisible = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setVisible(_tmpVisible);
            final Integer _tmpMinProductId;
            if (_cursor.isNull(29)) {
              _tmpMinProductId = null;
            } else {
              _tmpMinProductId = _cursor.getInt(29);
            }
            _item.setMinProductId(_tmpMinProductId);
            final Integer _tmpMaxProductId;
            if (_cursor.isNull(30)) {
              _tmpMaxProductId = null;
            } else {
              _tmpMaxProductId = _cursor.getInt(30);
            }
            _item.setMaxProductId(_tmpMaxProductId);
            final String _tmpCardType;
            if (_cursor.isNull(31)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(31);
            }
            _item.setCardType(_tmpCardType);
            final Integer _tmpCreditGroupId;
            if (_cursor.isNull(32)) {
              _tmpCreditGroupId = null;
            } else {
              _tmpCreditGroupId = _cursor.getInt(32);
            }
            _item.setCreditGroupId(_tmpCreditGroupId);
            final boolean _tmpAuthByMyId;
            final int _tmp_2;
            // auth_by_my_id is read without a null test into a primitive boolean, and nonzero
            // means true. The insert side always stores 0 or 1 for this column.
            _tmp_2 = _cursor.getInt(33);
            _tmpAuthByMyId = _tmp_2 != 0;
            _item.setAuthByMyId(_tmpAuthByMyId);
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

  // Returns visible credits whose credit_group_id is the id of some credit_groups row with the
  // given credit_type, ordered by position. For example, if groups 3 and 5 have credit_type "X",
  // it returns credits with credit_group_id 3 or 5. The group's active flag is not consulted in
  // the subquery.
  @Override
  public Single<List<Credit>> getCredits(final String language, final String creditGroupType) {
    final String _sql = "\n"
            + "            SELECT credit_id, \n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN credits.name_uz \n"
            + "                WHEN 'ru' THEN credits.name_ru \n"
            + "                WHEN 'uzc' THEN credits.name_uzc \n"
            + "                WHEN 'en' THEN credits.name_en END AS name,\n"
            + "                active_date,\n"
            + "                deactivate_date,\n"
            + "                active,\n"
            + "                percent_max,\n"
            + "                percent_min,\n"
            + "                percent_max_pd,\n"
            + "                percent_min_pd,\n"
            + "                min_summa,\n"
            + "                max_summa,\n"
            + "                time_max,\n"
            + "                time_min,\n"
            + "                credit_type,\n"
            + "                initial_percent_max,\n"
            + "                initial_percent_min, \n"
            + "                purpose_loan,\n"
            + "                form_delivery,\n"
            + "                form_redemption,\n"
            + "                grace_period_max,\n"
            + "                grace_period_min,\n"
            + "                currency_code,\n"
            + "                currency_id,\n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN credits.description_uz \n"
            + "                WHEN 'ru' THEN credits.description_ru \n"
            + "                WHEN 'uzc' THEN credits.description_uzc \n"
            + "                WHEN 'en' THEN credits.description_en END AS description,\n"
            + "                credits.group_id,\n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN group_name_uz \n"
            + "                WHEN 'ru' THEN group_name_ru \n"
            + "                WHEN 'uzc' THEN group_name_uzc \n"
            + "                WHEN 'en' THEN group_name_en END AS group_name,\n"
            + "                credits.position,\n"
            + "                image,\n"
            + "                visible,\n"
            + "                min_product_id,\n"
            + "                max_product_id,\n"
            + "                card_type,\n"
            + "                credit_group_id,\n"
            + "                auth_by_my_id\n"
            + "                FROM credits WHERE visible=1 AND credit_group_id IN \n"
            + "                (SELECT id FROM credit_groups WHERE credit_groups.credit_type = ?)\n"
            + "                ORDER BY position\n"
            + "        ";
    // There are four placeholders, bound in the order they appear in the SQL: the three language
    // CASEs first, then the group credit_type compared in the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    // A null creditGroupType binds SQL NULL, so credit_type = NULL matches no group. The subquery
    // then returns nothing and the result is an empty list.
    if (creditGroupType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, creditGroupType);
    }
    return RxRoom.createSingle(new Callable<List<Credit>>() {
      @Override
      public List<Credit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions and conversions are the same as in the one-argument getCredits, because the
          // select list has the same 34 columns in the same order. Both mappings must change
          // together.
          final List<Credit> _result = new ArrayList<Credit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Credit _item;
            _item = new Credit();
            final Integer _tmpCreditId;
            if (_cursor.isNull(0)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getInt(0);
            }
            _item.setCreditId(_tmpCreditId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpActiveDate;
            if (_cursor.isNull(2)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(2);
            }
            _item.setActiveDate(_tmpActiveDate);
            final String _tmpDeactivateDate;
            if (_cursor.isNull(3)) {
              _tmpDeactivateDate = null;
            } else {
              _tmpDeactivateDate = _cursor.getString(3);
            }
            _item.setDeactivateDate(_tmpDeactivateDate);
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            _tmpActive = _tmp == null ? null : _tmp != 0;
            _item.setActive(_tmpActive);
            final Double _tmpPercentMax;
            if (_cursor.isNull(5)) {
              _tmpPercentMax = null;
            } else {
              _tmpPercentMax = _cursor.getDouble(5);
            }
            _item.setPercentMax(_tmpPercentMax);
            final Double _tmpPercentMin;
            if (_cursor.isNull(6)) {
              _tmpPercentMin = null;
            } else {
              _tmpPercentMin = _cursor.getDouble(6);
            }
            _item.setPercentMin(_tmpPercentMin);
            final Double _tmpPercentMaxPd;
            if (_cursor.isNull(7)) {
              _tmpPercentMaxPd = null;
            } else {
              _tmpPercentMaxPd = _cursor.getDouble(7);
            }
            _item.setPercentMaxPd(_tmpPercentMaxPd);
            final Double _tmpPercentMinPd;
            if (_cursor.isNull(8)) {
              _tmpPercentMinPd = null;
            } else {
              _tmpPercentMinPd = _cursor.getDouble(8);
            }
            _item.setPercentMinPd(_tmpPercentMinPd);
            final Long _tmpMinSum;
            if (_cursor.isNull(9)) {
              _tmpMinSum = null;
            } else {
              _tmpMinSum = _cursor.getLong(9);
            }
            _item.setMinSum(_tmpMinSum);
            final Long _tmpMaxSum;
            if (_cursor.isNull(10)) {
              _tmpMaxSum = null;
            } else {
              _tmpMaxSum = _cursor.getLong(10);
            }
            _item.setMaxSum(_tmpMaxSum);
            final Integer _tmpTimeMax;
            if (_cursor.isNull(11)) {
              _tmpTimeMax = null;
            } else {
              _tmpTimeMax = _cursor.getInt(11);
            }
            _item.setTimeMax(_tmpTimeMax);
            final Integer _tmpTimeMin;
            if (_cursor.isNull(12)) {
              _tmpTimeMin = null;
            } else {
              _tmpTimeMin = _cursor.getInt(12);
            }
            _item.setTimeMin(_tmpTimeMin);
            final Integer _tmpCreditType;
            if (_cursor.isNull(13)) {
              _tmpCreditType = null;
            } else {
              _tmpCreditType = _cursor.getInt(13);
            }
            _item.setCreditType(_tmpCreditType);
            final Integer _tmpInitialPercentMax;
            if (_cursor.isNull(14)) {
              _tmpInitialPercentMax = null;
            } else {
              _tmpInitialPercentMax = _cursor.getInt(14);
            }
            _item.setInitialPercentMax(_tmpInitialPercentMax);
            final Integer _tmpInitialPercentMin;
            if (_cursor.isNull(15)) {
              _tmpInitialPercentMin = null;
            } else {
              _tmpInitialPercentMin = _cursor.getInt(15);
            }
            _item.setInitialPercentMin(_tmpInitialPercentMin);
            final String _tmpPurposeLoan;
            if (_cursor.isNull(16)) {
              _tmpPurposeLoan = null;
            } else {
              _tmpPurposeLoan = _cursor.getString(16);
            }
            _item.setPurposeLoan(_tmpPurposeLoan);
            final String _tmpFormDelivery;
            if (_cursor.isNull(17)) {
              _tmpFormDelivery = null;
            } else {
              _tmpFormDelivery = _cursor.getString(17);
            }
            _item.setFormDelivery(_tmpFormDelivery);
            final String _tmpFormRedemption;
            if (_cursor.isNull(18)) {
              _tmpFormRedemption = null;
            } else {
              _tmpFormRedemption = _cursor.getString(18);
            }
            _item.setFormRedemption(_tmpFormRedemption);
            final Integer _tmpGracePeriodMax;
            if (_cursor.isNull(19)) {
              _tmpGracePeriodMax = null;
            } else {
              _tmpGracePeriodMax = _cursor.getInt(19);
            }
            _item.setGracePeriodMax(_tmpGracePeriodMax);
            final Integer _tmpGracePeriodMin;
            if (_cursor.isNull(20)) {
              _tmpGracePeriodMin = null;
            } else {
              _tmpGracePeriodMin = _cursor.getInt(20);
            }
            _item.setGracePeriodMin(_tmpGracePeriodMin);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(21)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(21);
            }
            _item.setCurrencyCode(_tmpCurrencyCode);
            final Integer _tmpCurrencyId;
            if (_cursor.isNull(22)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursor.getInt(22);
            }
            _item.setCurrencyId(_tmpCurrencyId);
            final String _tmpDescription;
            if (_cursor.isNull(23)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(23);
            }
            _item.setDescription(_tmpDescription);
            final Integer _tmpGroupId;
            if (_cursor.isNull(24)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(24);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(25)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(25);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpPosition;
            if (_cursor.isNull(26)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(26);
            }
            // Rows arrive sorted by this position value, but it is still handed to the Credit
            // object as a String.
            _item.setPosition(_tmpPosition);
            final String _tmpImageUrl;
            if (_cursor.isNull(27)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(27);
            }
            _item.setImageUrl(_tmpImageUrl);
            final Boolean _tmpVisible;
            final Integer _tmp_1;
            if (_cursor.isNull(28)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(28);
            }
            _tmpVisible = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setVisible(_tmpVisible);
            final Integer _tmpMinProductId;
            if (_cursor.isNull(29)) {
              _tmpMinProductId = null;
            } else {
              _tmpMinProductId = _cursor.getInt(29);
            }
            _item.setMinProductId(_tmpMinProductId);
            final Integer _tmpMaxProductId;
            if (_cursor.isNull(30)) {
              _tmpMaxProductId = null;
            } else {
              _tmpMaxProductId = _cursor.getInt(30);
            }
            _item.setMaxProductId(_tmpMaxProductId);
            final String _tmpCardType;
            if (_cursor.isNull(31)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(31);
            }
            _item.setCardType(_tmpCardType);
            final Integer _tmpCreditGroupId;
            if (_cursor.isNull(32)) {
              _tmpCreditGroupId = null;
            } else {
              _tmpCreditGroupId = _cursor.getInt(32);
            }
            _item.setCreditGroupId(_tmpCreditGroupId);
            final boolean _tmpAuthByMyId;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(33);
            _tmpAuthByMyId = _tmp_2 != 0;
            _item.setAuthByMyId(_tmpAuthByMyId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the four-argument pooled query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one visible credit by credit_id with the same localized columns. The Single either
  // succeeds with that credit or fails. A credit that exists but has visible set to 0 fails the
  // same way as a missing id.
  @Override
  public Single<Credit> getCreditById(final String language, final int id) {
    final String _sql = "\n"
            + "            SELECT credit_id, \n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN name_uz \n"
            + "                WHEN 'ru' THEN name_ru \n"
            + "                WHEN 'uzc' THEN name_uzc \n"
            + "                WHEN 'en' THEN name_en END AS name,\n"
            + "                active_date,\n"
            + "                deactivate_date,\n"
            + "                active,\n"
            + "                percent_max,\n"
            + "                percent_min,\n"
            + "                percent_max_pd,\n"
            + "                percent_min_pd,\n"
            + "                min_summa,\n"
            + "                max_summa,\n"
            + "                time_max,\n"
            + "                time_min,\n"
            + "                credit_type,\n"
            + "                initial_percent_max,\n"
            + "                initial_percent_min, \n"
            + "                purpose_loan,\n"
            + "                form_delivery,\n"
            + "                form_redemption,\n"
            + "                grace_period_max,\n"
            + "                grace_period_min,\n"
            + "                currency_code,\n"
            + "                currency_id,\n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN description_uz \n"
            + "                WHEN 'ru' THEN description_ru \n"
            + "                WHEN 'uzc' THEN description_uzc \n"
            + "                WHEN 'en' THEN description_en END AS description,\n"
            + "                group_id,\n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN group_name_uz \n"
            + "                WHEN 'ru' THEN group_name_ru \n"
            + "                WHEN 'uzc' THEN group_name_uzc \n"
            + "                WHEN 'en' THEN group_name_en END AS group_name,\n"
            + "                position,\n"
            + "                image,\n"
            + "                visible,\n"
            + "                min_product_id,\n"
            + "                max_product_id,\n"
            + "                card_type,\n"
            + "                credit_group_id,\n"
            + "                auth_by_my_id\n"
            + "                FROM credits WHERE credit_id = ? AND visible = 1 LIMIT 1\n"
            + "        ";
    // Four placeholders again: three for language, then the numeric id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    // The int id is widened to long for binding, so any int value is accepted, including
    // negatives, which simply match nothing.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Credit>() {
      @Override
      public Credit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Credit _result;
          // moveToFirst returns false when the query found no row, and that path leaves the result
          // null. LIMIT 1 means only the first matching row is ever read.
          if(_cursor.moveToFirst()) {
            _result = new Credit();
            final Integer _tmpCreditId;
            if (_cursor.isNull(0)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getInt(0);
            }
            _result.setCreditId(_tmpCreditId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _result.setName(_tmpName);
            final String _tmpActiveDate;
            if (_cursor.isNull(2)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(2);
            }
            _result.setActiveDate(_tmpActiveDate);
            final String _tmpDeactivateDate;
            if (_cursor.isNull(3)) {
              _tmpDeactivateDate = null;
            } else {
              _tmpDeactivateDate = _cursor.getString(3);
            }
            _result.setDeactivateDate(_tmpDeactivateDate);
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            // Same null, 0 and nonzero decoding of active as in the list queries.
            _tmpActive = _tmp == null ? null : _tmp != 0;
            _result.setActive(_tmpActive);
            final Double _tmpPercentMax;
            if (_cursor.isNull(5)) {
              _tmpPercentMax = null;
            } else {
              _tmpPercentMax = _cursor.getDouble(5);
            }
            _result.setPercentMax(_tmpPercentMax);
            final Double _tmpPercentMin;
            if (_cursor.isNull(6)) {
              _tmpPercentMin = null;
            } else {
              _tmpPercentMin = _cursor.getDouble(6);
            }
            _result.setPercentMin(_tmpPercentMin);
            final Double _tmpPercentMaxPd;
            if (_cursor.isNull(7)) {
              _tmpPercentMaxPd = null;
            } else {
              _tmpPercentMaxPd = _cursor.getDouble(7);
            }
            _result.setPercentMaxPd(_tmpPercentMaxPd);
            final Double _tmpPercentMinPd;
            if (_cursor.isNull(8)) {
              _tmpPercentMinPd = null;
            } else {
              _tmpPercentMinPd = _cursor.getDouble(8);
            }
            _result.setPercentMinPd(_tmpPercentMinPd);
            final Long _tmpMinSum;
            if (_cursor.isNull(9)) {
              _tmpMinSum = null;
            } else {
              _tmpMinSum = _cursor.getLong(9);
            }
            _result.setMinSum(_tmpMinSum);
            final Long _tmpMaxSum;
            if (_cursor.isNull(10)) {
              _tmpMaxSum = null;
            } else {
              _tmpMaxSum = _cursor.getLong(10);
            }
            _result.setMaxSum(_tmpMaxSum);
            final Integer _tmpTimeMax;
            if (_cursor.isNull(11)) {
              _tmpTimeMax = null;
            } else {
              _tmpTimeMax = _cursor.getInt(11);
            }
            _result.setTimeMax(_tmpTimeMax);
            final Integer _tmpTimeMin;
            if (_cursor.isNull(12)) {
              _tmpTimeMin = null;
            } else {
              _tmpTimeMin = _cursor.getInt(12);
            }
            _result.setTimeMin(_tmpTimeMin);
            final Integer _tmpCreditType;
            if (_cursor.isNull(13)) {
              _tmpCreditType = null;
            } else {
              _tmpCreditType = _cursor.getInt(13);
            }
            _result.setCreditType(_tmpCreditType);
            final Integer _tmpInitialPercentMax;
            if (_cursor.isNull(14)) {
              _tmpInitialPercentMax = null;
            } else {
              _tmpInitialPercentMax = _cursor.getInt(14);
            }
            _result.setInitialPercentMax(_tmpInitialPercentMax);
            final Integer _tmpInitialPercentMin;
            if (_cursor.isNull(15)) {
              _tmpInitialPercentMin = null;
            } else {
              _tmpInitialPercentMin = _cursor.getInt(15);
            }
            _result.setInitialPercentMin(_tmpInitialPercentMin);
            final String _tmpPurposeLoan;
            if (_cursor.isNull(16)) {
              _tmpPurposeLoan = null;
            } else {
              _tmpPurposeLoan = _cursor.getString(16);
            }
            _result.setPurposeLoan(_tmpPurposeLoan);
            final String _tmpFormDelivery;
            if (_cursor.isNull(17)) {
              _tmpFormDelivery = null;
            } else {
              _tmpFormDelivery = _cursor.getString(17);
            }
            _result.setFormDelivery(_tmpFormDelivery);
            final String _tmpFormRedemption;
            if (_cursor.isNull(18)) {
              _tmpFormRedemption = null;
            } else {
              _tmpFormRedemption = _cursor.getString(18);
            }
            _result.setFormRedemption(_tmpFormRedemption);
            final Integer _tmpGracePeriodMax;
            if (_cursor.isNull(19)) {
              _tmpGracePeriodMax = null;
            } else {
              _tmpGracePeriodMax = _cursor.getInt(19);
            }
            _result.setGracePeriodMax(_tmpGracePeriodMax);
            final Integer _tmpGracePeriodMin;
            if (_cursor.isNull(20)) {
              _tmpGracePeriodMin = null;
            } else {
              _tmpGracePeriodMin = _cursor.getInt(20);
            }
            _result.setGracePeriodMin(_tmpGracePeriodMin);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(21)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(21);
            }
            _result.setCurrencyCode(_tmpCurrencyCode);
            final Integer _tmpCurrencyId;
            if (_cursor.isNull(22)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursor.getInt(22);
            }
            _result.setCurrencyId(_tmpCurrencyId);
            final String _tmpDescription;
            if (_cursor.isNull(23)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(23);
            }
            _result.setDescription(_tmpDescription);
            final Integer _tmpGroupId;
            if (_cursor.isNull(24)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(24);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(25)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(25);
            }
            _result.setGroupName(_tmpGroupName);
            final String _tmpPosition;
            if (_cursor.isNull(26)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(26);
            }
            _result.setPosition(_tmpPosition);
            final String _tmpImageUrl;
            if (_cursor.isNull(27)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(27);
            }
            _result.setImageUrl(_tmpImageUrl);
            final Boolean _tmpVisible;
            final Integer _tmp_1;
            if (_cursor.isNull(28)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(28);
            }
            _tmpVisible = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setVisible(_tmpVisible);
            final Integer _tmpMinProductId;
            if (_cursor.isNull(29)) {
              _tmpMinProductId = null;
            } else {
              _tmpMinProductId = _cursor.getInt(29);
            }
            _result.setMinProductId(_tmpMinProductId);
            final Integer _tmpMaxProductId;
            if (_cursor.isNull(30)) {
              _tmpMaxProductId = null;
            } else {
              _tmpMaxProductId = _cursor.getInt(30);
            }
            _result.setMaxProductId(_tmpMaxProductId);
            final String _tmpCardType;
            if (_cursor.isNull(31)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(31);
            }
            _result.setCardType(_tmpCardType);
            final Integer _tmpCreditGroupId;
            if (_cursor.isNull(32)) {
              _tmpCreditGroupId = null;
            } else {
              _tmpCreditGroupId = _cursor.getInt(32);
            }
            _result.setCreditGroupId(_tmpCreditGroupId);
            final boolean _tmpAuthByMyId;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(33);
            _tmpAuthByMyId = _tmp_2 != 0;
            _result.setAuthByMyId(_tmpAuthByMyId);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so a missing row becomes an EmptyResultSetException
          // carrying the SQL text. Subscribers receive it through onError. For example, id 42 with
          // visible set to 0 fails this way.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on all paths, including the path that throws
          // EmptyResultSetException.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads active credit groups in position order, with name and description chosen by language
  // through two CASE expressions. An unknown or null language yields null name and description
  // while still returning the groups.
  @Override
  public Single<List<CreditGroup>> getCreditGroups(final String language) {
    final String _sql = "\n"
            + "            SELECT id, \n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN name_uz \n"
            + "                WHEN 'ru' THEN name_ru \n"
            + "                WHEN 'uzc' THEN name_uzc \n"
            + "                WHEN 'en' THEN name_en END AS name,\n"
            + "                active,\n"
            + "                CASE ? \n"
            + "                WHEN 'uz' THEN description_uz \n"
            + "                WHEN 'ru' THEN description_ru \n"
            + "                WHEN 'uzc' THEN description_uzc \n"
            + "                WHEN 'en' THEN description_en END AS description,\n"
            + "                group_id,\n"
            + "                position, \n"
            + "                icon_url,\n"
            + "                credit_type\n"
            + "                FROM credit_groups WHERE active = 1 ORDER BY position\n"
            + "        ";
    // Two placeholders, both bound to the same language, in the order of the name CASE and then
    // the description CASE.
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
    return RxRoom.createSingle(new Callable<List<CreditGroup>>() {
      @Override
      public List<CreditGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The fixed positions are: 0 id, 1 name, 2 active, 3 description, 4 group_id, 5
          // position, 6 icon_url, 7 credit_type. Changing the select list order requires changing
          // these indexes.
          final List<CreditGroup> _result = new ArrayList<CreditGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditGroup _item;
            _item = new CreditGroup();
            final Integer _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(0);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(2);
            }
            // Because of the WHERE active = 1 filter, every returned group has active set to true.
            _tmpActive = _tmp == null ? null : _tmp != 0;
            _item.setActive(_tmpActive);
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            _item.setDescription(_tmpDescription);
            final Integer _tmpGroupId;
            if (_cursor.isNull(4)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(4);
            }
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpPosition;
            if (_cursor.isNull(5)) {
              _tmpPosition = null;
            } else {
              // Group position is read as an Integer, unlike credit position, which is a String,
              // matching the bindLong used when groups are written.
              _tmpPosition = _cursor.getInt(5);
            }
            _item.setPosition(_tmpPosition);
            final String _tmpIconUrl;
            if (_cursor.isNull(6)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(6);
            }
            _item.setIconUrl(_tmpIconUrl);
            final String _tmpCreditType;
            if (_cursor.isNull(7)) {
              _tmpCreditType = null;
            } else {
              // credit_type is returned as text, the same value the filtered credit query expects
              // as its creditGroupType argument.
              _tmpCreditType = _cursor.getString(7);
            }
            _item.setCreditType(_tmpCreditType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the two-argument pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list because no converter classes take part in these mappings. Booleans are
  // turned into 1 and 0 inline, and every other value maps straight onto a SQLite integer, real or
  // text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
