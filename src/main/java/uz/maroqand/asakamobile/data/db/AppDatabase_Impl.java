/*
 * Implements the app's Room database: it builds the SQLite open helper, creates, drops, validates
 * and clears 40 tables, and hands out one lazily built instance per DAO type. Room calls
 * createOpenHelper during setup. The delegate inside it runs createAllTables on a fresh file, runs
 * the migration hooks and onValidateSchema on upgrade, and runs onOpen each time the file is
 * opened. Table names recur in the DDL, the drop list, the validation blocks,
 * createInvalidationTracker and clearAllTables, so a table change must touch all five places. Each
 * DAO receives this instance, so every DAO shares its open helper and its transactions.
 */
package uz.maroqand.asakamobile.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uz.maroqand.asakamobile.data.db.dao.BankAccountsDao;
import uz.maroqand.asakamobile.data.db.dao.BankAccountsDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.BankDepositsDao;
import uz.maroqand.asakamobile.data.db.dao.BankDepositsDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.BranchesDao;
import uz.maroqand.asakamobile.data.db.dao.BranchesDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.CardLimitsDao;
import uz.maroqand.asakamobile.data.db.dao.CardLimitsDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.CardOrderDao;
import uz.maroqand.asakamobile.data.db.dao.CardOrderDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.CardServiceItemDao;
import uz.maroqand.asakamobile.data.db.dao.CardServiceItemDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.CardsDao;
import uz.maroqand.asakamobile.data.db.dao.CardsDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.ConversionDao;
import uz.maroqand.asakamobile.data.db.dao.ConversionDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.CreditDepositHistoryDao;
import uz.maroqand.asakamobile.data.db.dao.CreditDepositHistoryDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.CreditsDao;
import uz.maroqand.asakamobile.data.db.dao.CreditsDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.FaqDao;
import uz.maroqand.asakamobile.data.db.dao.FaqDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.MerchantDao;
import uz.maroqand.asakamobile.data.db.dao.MerchantDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.MultiCurrencyBalanceDao;
import uz.maroqand.asakamobile.data.db.dao.MultiCurrencyBalanceDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.NotificationsDao;
import uz.maroqand.asakamobile.data.db.dao.NotificationsDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.P2pDao;
import uz.maroqand.asakamobile.data.db.dao.P2pDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.ProjectInfosDao;
import uz.maroqand.asakamobile.data.db.dao.ProjectInfosDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.ServicesDao;
import uz.maroqand.asakamobile.data.db.dao.ServicesDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.TransactionDao;
import uz.maroqand.asakamobile.data.db.dao.TransactionDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.UserAccountPaymentDao;
import uz.maroqand.asakamobile.data.db.dao.UserAccountPaymentDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.UserAmountPaymentDao;
import uz.maroqand.asakamobile.data.db.dao.UserAmountPaymentDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.UserDao;
import uz.maroqand.asakamobile.data.db.dao.UserDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.UserDepositsDao;
import uz.maroqand.asakamobile.data.db.dao.UserDepositsDao_Impl;
import uz.maroqand.asakamobile.data.db.dao.UserFavoritesDao;
import uz.maroqand.asakamobile.data.db.dao.UserFavoritesDao_Impl;

/**
 * Room database implementation for schema version 33. It creates, validates and drops every table
 * behind the DAOs below. Table DDL, the validation blocks and the identity hash must all describe
 * the same schema.
 *
 * Room database implementation: invalidation tracker setup, clearing all tables,
 * the type converter registry, auto-migration hooks, and lazily created DAO accessors.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that once it is assigned, other threads see the finished
   * instance rather than a partly built one.
   *
   * Each DAO field is volatile so the unsynchronized null check in its accessor sees a fully built
   * instance published by another thread; dropping volatile breaks the double-checked locking
   * below.
   */
  private volatile UserDao _userDao;

  /**
   * Stays null until transactionDao() first runs. After that, the one TransactionDao_Impl stored
   * here is shared by every caller of this database object, so any state it keeps is shared as
   * well.
   */
  private volatile TransactionDao _transactionDao;

  private volatile CardsDao _cardsDao;

  private volatile MultiCurrencyBalanceDao _multiCurrencyBalanceDao;

  private volatile CardLimitsDao _cardLimitsDao;

  private volatile FaqDao _faqDao;

  private volatile BranchesDao _branchesDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile CardOrderDao _cardOrderDao;

  private volatile P2pDao _p2pDao;

  private volatile ConversionDao _conversionDao;

  private volatile CreditsDao _creditsDao;

  private volatile MerchantDao _merchantDao;

  private volatile UserFavoritesDao _userFavoritesDao;

  private volatile ServicesDao _servicesDao;

  private volatile ProjectInfosDao _projectInfosDao;

  private volatile BankAccountsDao _bankAccountsDao;

  private volatile CreditDepositHistoryDao _creditDepositHistoryDao;

  private volatile UserAccountPaymentDao _userAccountPaymentDao;

  private volatile UserAmountPaymentDao _userAmountPaymentDao;

  private volatile CardServiceItemDao _cardServiceItemDao;

  /**
   * Assigned by userDepositDao(). That accessor's name drops the plural used by this field and by
   * its types, so when tracing who builds this DAO, search by the field name rather than the
   * method name.
   */
  private volatile UserDepositsDao _userDepositsDao;

  /**
   * Assigned by bankDepositDao(). As with the field above, the accessor name and the field name
   * differ by the plural.
   */
  private volatile BankDepositsDao _bankDepositsDao;

  /**
   * Room calls this while the database object is being set up. It wraps the schema delegate in a
   * RoomOpenHelper callback and asks the configured factory for a helper. Building the helper
   * opens nothing yet: the file is created, upgraded or validated only when a connection is first
   * requested, and that is when the delegate methods below run, in the order the helper chooses.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's number is compared with SQLite's stored user_version when the file opens. A
    // lower stored value sends the file through migrations, and a higher one goes to downgrade
    // handling. The two strings that close this constructor are the identity hash and the legacy
    // hash that RoomOpenHelper checks against room_master_table. The first of them must equal the
    // value that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(33) {
      // Runs on a brand-new file, and again after dropAllTables when a destructive migration
      // rebuilds everything. Every statement uses IF NOT EXISTS, so a table that already exists is
      // kept as it is instead of raising an error; onValidateSchema is what catches such a table
      // if its shape is wrong. users is created before the tables that point at it, although
      // SQLite checks foreign keys only when rows change, not at CREATE time.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // users is the target of all 12 foreign keys in this schema, and each of them cascades on
        // delete. Four columns are NOT NULL (id, unique_id, phone_number and language), so an
        // insert that leaves any of them out fails. Once onOpen has turned foreign keys on,
        // deleting one users row removes that user's rows from all 12 child tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `unique_id` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `birthday` TEXT, `avatar` TEXT, `gender` INTEGER, `identified` INTEGER, `language` TEXT NOT NULL, `tin` TEXT, `passport` TEXT, `canRecoverByMyID` INTEGER, `isMyIdIdentificationActive` INTEGER, `isDocExpired` INTEGER, PRIMARY KEY(`id`))");
        // Unique index: two users rows cannot share a phone_number, so a second insert with an
        // existing number breaks the constraint. The index name, its uniqueness and its column are
        // all checked again in onValidateSchema, so renaming it here alone would fail validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_phone_number` ON `users` (`phone_number`)");
        // id is a nullable INTEGER primary key, which SQLite makes an alias of the rowid, so an
        // insert with a null id receives the next rowid instead of failing. aid is the only NOT
        // NULL column. When an insert omits them, the three timestamps default to 0, visible to 1,
        // service_charge_value to 0 and service_charge_type to 'PERCENT'. The card_, online_, pos_
        // and transfer_ column groups are all nullable, so one row can fill one group and leave
        // the others empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER, `user_id` INTEGER DEFAULT 0, `transaction_number` INTEGER, `aid` TEXT NOT NULL, `account_for_ui` TEXT, `commission_amount` INTEGER, `total_amount` INTEGER, `status` TEXT, `region_id` INTEGER, `type` TEXT, `created_at` INTEGER DEFAULT 0, `updated_at` INTEGER DEFAULT 0, `paid_at` INTEGER DEFAULT 0, `reversal` INTEGER, `income` INTEGER, `comment` TEXT, `taxQrCodeUrl` TEXT, `mcc` TEXT, `visible` INTEGER DEFAULT 1, `service_charge_value` REAL DEFAULT 0, `service_charge_type` TEXT DEFAULT 'PERCENT', `accounts` TEXT, `card_number` TEXT, `card_bank_id` INTEGER, `card_bank_name` TEXT, `card_type` TEXT, `card_holder_full_name` TEXT, `card_account_id` INTEGER, `card_account_type` TEXT, `card_bank_logo_options_logo` TEXT, `card_bank_logo_options_light` TEXT, `card_bank_logo_options_start_color` TEXT, `card_bank_logo_options_end_color` TEXT, `online_merchant_id` INTEGER, `online_merchant_name_uz` TEXT, `online_merchant_name_ru` TEXT, `online_merchant_name_en` TEXT, `online_merchant_name_uzc` TEXT, `online_merchant_address` TEXT, `online_merchant_logo` TEXT, `online_account` TEXT, `online_account_code` TEXT, `online_region_code` TEXT, `online_sub_region_code` TEXT, `pos_merchant_id` INTEGER, `pos_merchant_name_uz` TEXT, `pos_merchant_name_ru` TEXT, `pos_merchant_name_en` TEXT, `pos_merchant_name_uzc` TEXT, `pos_merchant_address` TEXT, `pos_merchant_logo` TEXT, `pos_account` TEXT, `transfer_receiver_bank_id` INTEGER, `transfer_receiver_bank_name` TEXT, `transfer_receiver_bank_logo` TEXT, `transfer_receiver_full_name` TEXT, `transfer_receiver_card_number` TEXT, `transfer_receiver_card_type` TEXT, `transfer_receiver_user_account_id` INTEGER, `transfer_receiver_user_account_type` TEXT, `transfer_bank_logo_options_logo` TEXT, `transfer_bank_logo_options_light` TEXT, `transfer_bank_logo_options_start_color` TEXT, `transfer_bank_logo_options_end_color` TEXT, `currency_code` TEXT, `currency_symbol` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the foreign-key column. Without it, each cascading delete from users
        // would have to scan the whole transactions table to find that user's rows.
        // onValidateSchema expects exactly this name, column and ASC order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_user_id` ON `transactions` (`user_id`)");
        // All seven columns are NOT NULL. A category inserted without position or visible gets 0
        // and 1 respectively. Nothing declares merchants.category_id as a foreign key to this
        // table, so removing a category row does not touch any merchant.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_categories` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `visible` INTEGER NOT NULL DEFAULT 1, `name_uz` TEXT NOT NULL, `name_ru` TEXT NOT NULL, `name_en` TEXT NOT NULL, `name_uzc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Twenty-four columns, and only web_url, amount_limit_max and status_message may be null.
        // Many NOT NULL columns carry literal defaults: an insert that omits them stores
        // country_code 'UZ', payment_type 'SIMPLE', service_charge_type 'FIXED', amount_limit_min
        // 0 and status_active 1. The service-charge default here differs from the 'PERCENT'
        // default in transactions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchants` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `country_code` TEXT NOT NULL DEFAULT 'UZ', `position` INTEGER NOT NULL DEFAULT 0, `logo` TEXT NOT NULL, `web_url` TEXT, `payment_type` TEXT NOT NULL DEFAULT 'SIMPLE', `visible` INTEGER NOT NULL DEFAULT 1, `available_favorite` INTEGER NOT NULL DEFAULT 1, `available_receipt` INTEGER NOT NULL DEFAULT 0, `tags` TEXT NOT NULL, `name_uz` TEXT NOT NULL, `name_ru` TEXT NOT NULL, `name_en` TEXT NOT NULL, `name_uzc` TEXT NOT NULL, `amount_default_value` INTEGER NOT NULL DEFAULT 0, `amount_editable` INTEGER NOT NULL DEFAULT 1, `amount_limit_min` INTEGER NOT NULL DEFAULT 0, `amount_limit_max` INTEGER, `amount_available_decimal` INTEGER NOT NULL DEFAULT 0, `service_charge_value` REAL NOT NULL DEFAULT 0, `service_charge_type` TEXT NOT NULL DEFAULT 'FIXED', `status_active` INTEGER NOT NULL DEFAULT 1, `status_message` TEXT, PRIMARY KEY(`id`))");
        // Indexes category_id for lookups by category. The index is not unique, so any number of
        // merchants may share one category id, and with no foreign key behind it SQLite accepts
        // any value there.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchants_category_id` ON `merchants` (`category_id`)");
        // Composite primary key (id, merchant_id, level). The same id may repeat as long as
        // merchant_id or level differs; for example, (1, 10, 1) and (1, 10, 2) are two separate
        // rows. All eleven columns are NOT NULL with no defaults, so every insert must supply each
        // of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_region_titles` (`id` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `title_uz` TEXT NOT NULL, `title_ru` TEXT NOT NULL, `title_en` TEXT NOT NULL, `title_uzc` TEXT NOT NULL, `placeholder_uz` TEXT NOT NULL, `placeholder_ru` TEXT NOT NULL, `placeholder_en` TEXT NOT NULL, `placeholder_uzc` TEXT NOT NULL, PRIMARY KEY(`id`, `merchant_id`, `level`))");
        // The primary key's own index helps only lookups that start with id. This table therefore
        // also gets a separate index on each key column, and onValidateSchema expects all three by
        // name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_region_titles_id` ON `merchant_region_titles` (`id`)");
        // merchant_id is indexed but has no foreign key to merchants. Deleting a merchant leaves
        // its title rows in place unless some DAO removes them separately.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_region_titles_merchant_id` ON `merchant_region_titles` (`merchant_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_region_titles_level` ON `merchant_region_titles` (`level`)");
        // The key is (id, merchant_id, parent_id), and parent_id defaults to 0. A row inserted
        // without parent_id is therefore keyed under parent 0, and the same id can appear under
        // two different parents as two rows. visible defaults to 0 here, whereas merchants.visible
        // defaults to 1. code is NOT NULL with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_regions` (`id` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `parent_id` INTEGER NOT NULL DEFAULT 0, `position` INTEGER NOT NULL DEFAULT 0, `visible` INTEGER NOT NULL DEFAULT 0, `name_uz` TEXT NOT NULL, `name_ru` TEXT NOT NULL, `name_en` TEXT NOT NULL, `name_uzc` TEXT NOT NULL, PRIMARY KEY(`id`, `merchant_id`, `parent_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_regions_id` ON `merchant_regions` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_regions_merchant_id` ON `merchant_regions` (`merchant_id`)");
        // The parent_id index serves lookups from a parent to its children. Rows inserted without
        // a parent all share the key value 0, so they sit together under this index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_regions_parent_id` ON `merchant_regions` (`parent_id`)");
        // Key is (id, merchant_id). All ten columns are NOT NULL and none has a default, so a row
        // for an id that already exists under a different merchant_id is a separate, valid row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_account_type_titles` (`id` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, `title_uz` TEXT NOT NULL, `title_ru` TEXT NOT NULL, `title_en` TEXT NOT NULL, `title_uzc` TEXT NOT NULL, `placeholder_uz` TEXT NOT NULL, `placeholder_ru` TEXT NOT NULL, `placeholder_en` TEXT NOT NULL, `placeholder_uzc` TEXT NOT NULL, PRIMARY KEY(`id`, `merchant_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_account_type_titles_id` ON `merchant_account_type_titles` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_account_type_titles_merchant_id` ON `merchant_account_type_titles` (`merchant_id`)");
        // Same (id, merchant_id) key as the titles table above, but code is required here.
        // position and visible both default to 0 when left out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_account_types` (`id` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `visible` INTEGER NOT NULL DEFAULT 0, `title_uz` TEXT NOT NULL, `title_ru` TEXT NOT NULL, `title_en` TEXT NOT NULL, `title_uzc` TEXT NOT NULL, PRIMARY KEY(`id`, `merchant_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_account_types_id` ON `merchant_account_types` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_account_types_merchant_id` ON `merchant_account_types` (`merchant_id`)");
        // Key is (id, merchant_id), and field_key is not part of it, so one merchant may hold two
        // rows with the same field_key if their ids differ. Only digits, mask, validation_pattern
        // and validation_start_with may be null. The defaults fill in type 'TEXT', unmask 1 and
        // validation_required 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_account_fields` (`id` INTEGER NOT NULL, `field_key` TEXT NOT NULL, `merchant_id` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `visible` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL DEFAULT 'TEXT', `digits` TEXT, `mask` TEXT, `unmask` INTEGER NOT NULL DEFAULT 1, `prefix` TEXT NOT NULL DEFAULT '', `prefix_type` TEXT NOT NULL DEFAULT '', `title_uz` TEXT NOT NULL, `title_ru` TEXT NOT NULL, `title_en` TEXT NOT NULL, `title_uzc` TEXT NOT NULL, `placeholder_uz` TEXT NOT NULL, `placeholder_ru` TEXT NOT NULL, `placeholder_en` TEXT NOT NULL, `placeholder_uzc` TEXT NOT NULL, `validation_pattern` TEXT, `validation_required` INTEGER NOT NULL DEFAULT 1, `validation_start_with` TEXT, PRIMARY KEY(`id`, `merchant_id`))");
        // Plain index on id, even though id already leads the composite key. onValidateSchema
        // lists it by name, so it has to be created here for validation to pass.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_account_fields_id` ON `merchant_account_fields` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_account_fields_merchant_id` ON `merchant_account_fields` (`merchant_id`)");
        // The primary key is TEXT NOT NULL. It is not a rowid alias, so SQLite never assigns it:
        // every insert must bring its own id, and inserting an id that already exists is a key
        // conflict. The time is stored twice, as sent_at TEXT and sent_at_long INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title_uz` TEXT, `title_uzc` TEXT, `title_ru` TEXT, `title_en` TEXT, `sent_at` TEXT, `image_url` TEXT, `is_active` INTEGER, `sent_at_long` INTEGER, `read` INTEGER, PRIMARY KEY(`id`))");
        // Only id is NOT NULL. region_id and bank_id are plain nullable integers with no foreign
        // key, so a branch can name a region that branch_regions does not hold.
        db.execSQL("CREATE TABLE IF NOT EXISTS `branches` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `phone` TEXT, `email` TEXT, `workingHours` TEXT, `latitude` REAL, `longitude` REAL, `region_id` INTEGER, `region_name` TEXT, `type_id` INTEGER, `type_name` TEXT, `bank_id` INTEGER, `bank_name` TEXT, PRIMARY KEY(`id`))");
        // The four name columns are required, while latitude and longitude may be null. Inserting
        // a region without all four names fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `branch_regions` (`id` INTEGER NOT NULL, `name_ru` TEXT NOT NULL, `name_uz` TEXT NOT NULL, `name_uzc` TEXT NOT NULL, `name_en` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))");
        // Only the id is required. position is a nullable integer, so rows without a position can
        // exist alongside ordered ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `faq_categories` (`id` INTEGER NOT NULL, `position` INTEGER, `name_ru` TEXT, `name_uz` TEXT, `name_uzc` TEXT, `name_en` TEXT, PRIMARY KEY(`id`))");
        // category_id is nullable and has no foreign key to faq_categories. Deleting a category
        // therefore leaves its questions in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `faqs` (`id` INTEGER NOT NULL, `category_id` INTEGER, `position` INTEGER, `question_ru` TEXT, `question_uz` TEXT, `question_uzc` TEXT, `question_en` TEXT, `answer_ru` TEXT, `answer_uz` TEXT, `answer_uzc` TEXT, `answer_en` TEXT, PRIMARY KEY(`id`))");
        // The key column is named cardId, in camel case unlike the snake_case columns around it,
        // and the same spelling must be used in onValidateSchema. cardId is a nullable INTEGER
        // key, so a null value gets a new rowid. is_multi_currency is the only NOT NULL column and
        // defaults to 0. user_id cascades from users.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_cards` (`cardId` INTEGER, `user_id` INTEGER DEFAULT 0, `bank_id` INTEGER, `card_number` TEXT, `expire_date` INTEGER, `card_name` TEXT, `bank_name` TEXT, `background_id` INTEGER, `background_image` TEXT, `is_main` INTEGER, `balance` INTEGER, `overdraft_balance` INTEGER, `my_sum` INTEGER, `full_name` TEXT, `card_type` TEXT, `status` TEXT, `status_text` TEXT, `hide_balance` INTEGER, `own` INTEGER, `identified` INTEGER, `is_asaka_bank` INTEGER, `can_identify` INTEGER, `is_virtual` INTEGER, `account_number` TEXT, `is_multi_currency` INTEGER NOT NULL DEFAULT 0, `pin_try_count` INTEGER, `currency_code` TEXT, `currency_symbol` TEXT, `logo_options_logo` TEXT, `logo_options_light` TEXT, `logo_options_color_start` TEXT, `logo_options_color_end` TEXT, PRIMARY KEY(`cardId`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign-key column, for the same reason as in transactions: it lets a users
        // delete find that user's cards without a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_cards_user_id` ON `user_cards` (`user_id`)");
        // position and is_selected are NOT NULL with no default, so an insert that leaves either
        // one out fails. The localised titles may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER NOT NULL, `title_ru` TEXT, `title_uz` TEXT, `title_en` TEXT, `title_uzc` TEXT, `position` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is id, not key, so two rows may carry the same key text. Whatever reads this
        // table has to choose between such rows, for example by the active column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `project_infos` (`id` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `active` INTEGER, PRIMARY KEY(`id`))");
        // Nullable INTEGER primary key with no foreign keys, and every other column nullable. A
        // row with only an id is accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_limit_types` (`id` INTEGER, `name_ru` TEXT, `name_uz` TEXT, `name_uzc` TEXT, `name_en` TEXT, `description_ru` TEXT, `description_uz` TEXT, `description_uzc` TEXT, `description_en` TEXT, `ucs_api_type` INTEGER, `type_name` TEXT, `type_value` TEXT, `term` TEXT, PRIMARY KEY(`id`))");
        // id and card_id are NOT NULL, and only user_id has a foreign key. card_id does not point
        // at user_cards, so deleting a card leaves its limit rows until the owning user is
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_limits_table` (`id` INTEGER NOT NULL, `user_id` INTEGER DEFAULT 0, `card_id` INTEGER NOT NULL, `amount` INTEGER, `usedAmount` INTEGER, `expiredDate` TEXT, `limitTypeName_uz` TEXT, `limitTypeName_ru` TEXT, `limitTypeName_en` TEXT, `limitTypeName_uzc` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_card_limits_table_user_id` ON `card_limits_table` (`user_id`)");
        // bank_id is stored as TEXT in this table, whereas user_cards and branches store bank_id
        // as INTEGER, so comparisons across those tables cross types. active is NOT NULL with no
        // default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_backgrounds` (`id` INTEGER NOT NULL, `bank_id` TEXT, `type` TEXT, `image` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids larger than any it has used before in this
        // table, so an id freed by a delete is never reused. SQLite tracks the counter in
        // sqlite_sequence. account_id is required, and user_id cascades from users.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_bank_account_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER DEFAULT 0, `account_id` INTEGER NOT NULL, `account` TEXT, `accountType` TEXT, `account_name` TEXT, `code_filial` TEXT, `purpose` TEXT, `mfo` TEXT, `debit` INTEGER, `credit` INTEGER, `trx` INTEGER, `date` TEXT, `date_in_long` TEXT, `type` TEXT, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_bank_account_history_user_id` ON `user_bank_account_history` (`user_id`)");
        // id is a NOT NULL integer key that callers must set. The foreign key on user_id cascades
        // from users, and the index below supports that cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_wallets` (`id` INTEGER NOT NULL, `user_id` INTEGER DEFAULT 0, `accountType` TEXT, `name` TEXT, `owner_name` TEXT, `status` TEXT, `account` TEXT, `mfo` TEXT, `balance` INTEGER, `background_image` TEXT, `background_id` INTEGER, `wallet_bin` TEXT, `hideWalletBalance` TEXT, `hide_balance` INTEGER, `currency_code` TEXT, `currency_symbol` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_wallets_user_id` ON `user_wallets` (`user_id`)");
        // favorite_id is a nullable INTEGER key, so it is filled from the rowid when null.
        // has_sms, has_push and autopay are NOT NULL without defaults and must be set on every
        // insert. Both merchantId and merchant_id columns exist, and they are separate columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_favorites` (`favorite_id` INTEGER, `user_id` INTEGER DEFAULT 0, `card_id` INTEGER, `merchant_category_id` INTEGER, `merchantId` INTEGER, `regionId` INTEGER, `typeId` INTEGER, `amount` INTEGER, `name` TEXT, `has_sms` INTEGER NOT NULL, `has_push` INTEGER NOT NULL, `autopay` INTEGER NOT NULL, `hour_alert` INTEGER, `period` TEXT, `period_value` INTEGER, `until_pay` INTEGER, `after_pay` INTEGER, `visible` INTEGER, `accounts` TEXT, `merchant_id` INTEGER, `merchant_logo` TEXT, `merchant_payment_type` TEXT, `merchant_name_uz` TEXT, `merchant_name_ru` TEXT, `merchant_name_en` TEXT, `merchant_name_uzc` TEXT, `merchant_service_charge_value` REAL, `merchant_service_charge_type` TEXT, `merchant_amount_isEditable` INTEGER, `merchant_amount_availableDecimal` INTEGER, PRIMARY KEY(`favorite_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_favorites_user_id` ON `user_favorites` (`user_id`)");
        // user_deposit_id is the key and user_id cascades from users. bank_deposit_id is an
        // unconstrained integer with no link to bank_deposits, so removing a bank deposit row does
        // not affect user deposits.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_deposits` (`user_deposit_id` INTEGER, `user_id` INTEGER DEFAULT 0, `name` TEXT, `mfo` TEXT, `account` TEXT, `amount` INTEGER, `currency_code` TEXT, `partial_write` INTEGER, `replenishment` INTEGER, `early_termination` INTEGER, `capitalization` INTEGER, `deposit_amount` INTEGER, `percent_amount` INTEGER, `percent` REAL, `status` TEXT, `open_date` INTEGER, `close_date` INTEGER, `dep_temp` TEXT, `filial_name` TEXT, `client_name` TEXT, `description` TEXT, `account_percent` TEXT, `book` TEXT, `is_mobile` INTEGER, `prolongation` INTEGER, `inventory_date` INTEGER, `prolongation_date` INTEGER, `bank_deposit_id` INTEGER, `image_url` TEXT, `close_text` TEXT, `pinStatus` TEXT, `pinAttempts` INTEGER, PRIMARY KEY(`user_deposit_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_deposits_user_id` ON `user_deposits` (`user_id`)");
        // trx alone is the primary key, so two history rows with the same trx conflict even when
        // they belong to different deposits. user_deposit_id carries no foreign key, but user_id
        // cascades from users.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_deposit_history` (`trx` INTEGER, `user_deposit_id` INTEGER, `user_id` INTEGER DEFAULT 0, `account` TEXT, `account_name` TEXT, `code_filial` TEXT, `purpose` TEXT, `debit` INTEGER, `credit` INTEGER, `type` TEXT, `date` TEXT, `date_in_long` INTEGER, PRIMARY KEY(`trx`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_deposit_history_user_id` ON `user_deposit_history` (`user_id`)");
        // Forty-one columns, every one nullable and no foreign keys. Insert order and partial data
        // are therefore never rejected by the schema itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bank_deposits` (`id` INTEGER, `name_ru` TEXT, `name_uz` TEXT, `name_uzc` TEXT, `name_en` TEXT, `type_percent_ru` TEXT, `type_percent_uz` TEXT, `type_percent_uzc` TEXT, `type_percent_en` TEXT, `type_dep_ru` TEXT, `type_dep_uz` TEXT, `type_dep_uzc` TEXT, `type_dep_en` TEXT, `currency_codes` TEXT, `min_sums` INTEGER, `max_sums` INTEGER, `keeping_times` TEXT, `keeping_times_type` TEXT, `keeping_times_value` INTEGER, `date_ends` TEXT, `date_ends_long` INTEGER, `percent` REAL, `percent_childs` REAL, `replenishment` INTEGER, `replenishment_mins` INTEGER, `replenishment_max` INTEGER, `allowed_shoots` TEXT, `partial_write` INTEGER, `early_termination` INTEGER, `description_ru` TEXT, `description_uz` TEXT, `description_uzc` TEXT, `description_en` TEXT, `capitalization` INTEGER, `prolongation_sign` TEXT, `minimum_expense` INTEGER, `updated_at` TEXT, `updated_at_long` TEXT, `image_url` TEXT, `visible` INTEGER, `group_id` TEXT, PRIMARY KEY(`id`))");
        // Twenty-eight nullable columns with no key constraints other than the nullable INTEGER
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deposit_groups` (`id` INTEGER, `name_ru` TEXT, `name_uz` TEXT, `name_uzc` TEXT, `name_en` TEXT, `description_ru` TEXT, `description_uz` TEXT, `description_uzc` TEXT, `description_en` TEXT, `currency_codes` TEXT, `min_sums` INTEGER, `max_sums` INTEGER, `percent_min` REAL, `percent_max` REAL, `image_url` TEXT, `min_term_type` TEXT, `min_term_value` INTEGER, `max_term_type` TEXT, `max_term_value` INTEGER, `replenishment_mins` INTEGER, `replenishment_max` INTEGER, `percent_childs` REAL, `percent_childs_str` TEXT, `allowed_shoots` TEXT, `partial_write` INTEGER, `replenishment` INTEGER, `early_termination` INTEGER, `offer_link` TEXT, PRIMARY KEY(`id`))");
        // Forty columns, all nullable. The key id gets a rowid when null, and the foreign key on
        // user_id cascades from users.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_credits` (`id` INTEGER, `user_id` INTEGER DEFAULT 0, `credit_id` INTEGER, `amount` INTEGER, `status` TEXT, `loan_id` INTEGER, `registered_at` INTEGER, `updated_at` INTEGER, `product_id` INTEGER, `product_name` TEXT, `on_of` TEXT, `contract_date` TEXT, `start_date` TEXT, `close_date` TEXT, `percent` REAL, `recommended_amount` INTEGER, `appears_on_principal` INTEGER, `percent_amount` INTEGER, `overdue_debt` INTEGER, `code_filial` TEXT, `filial_name` TEXT, `main_acc_balance` INTEGER, `left_to_pay_off` INTEGER, `redeemed` INTEGER, `saldo1` INTEGER, `saldo5` INTEGER, `image_url` TEXT, `credit_type` TEXT, `insurance_amount` INTEGER, `total_loan_debt_current_period_calculate` INTEGER, `principal_debt_current_period_calculate` INTEGER, `loan_interest_current_period_calculate` INTEGER, `arrears_calculate` INTEGER, `loan_contract_id` INTEGER, `overdraft_limit` INTEGER, `card_number` TEXT, `errorMessage` TEXT, `offerLink` TEXT, `currency_code` TEXT, `currency_symbol` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_credits_user_id` ON `user_credits` (`user_id`)");
        // Same shape as user_deposit_history, with user_credit_id in place of user_deposit_id. As
        // there, trx alone is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_credit_history` (`trx` INTEGER, `user_id` INTEGER DEFAULT 0, `user_credit_id` INTEGER, `account` TEXT, `account_name` TEXT, `code_filial` TEXT, `purpose` TEXT, `debit` INTEGER, `credit` INTEGER, `type` TEXT, `date` TEXT, `date_in_long` INTEGER, PRIMARY KEY(`trx`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_credit_history_user_id` ON `user_credit_history` (`user_id`)");
        // Only id is required, and nothing else constrains rows. code is nullable, so two
        // categories may share a code or both lack one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mcc_categories` (`id` INTEGER NOT NULL, `code` TEXT, `text_ru` TEXT, `text_uz` TEXT, `text_uzc` TEXT, `text_en` TEXT, `color` TEXT, PRIMARY KEY(`id`))");
        // Thirty-two columns. The sender and receiver ids are stored as TEXT, not INTEGER, and a
        // receiver_account_ column block repeats the receiver's details next to them. The foreign
        // key on user_id cascades from users.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_auto_p2ps` (`id` INTEGER, `user_id` INTEGER DEFAULT 0, `name` TEXT, `sender_account_type` TEXT, `sender_account_id` TEXT, `receiver_account_type` TEXT, `receiver_account_id` TEXT, `transfer_amount` INTEGER, `has_sms` INTEGER, `has_push` INTEGER, `auto_pay` INTEGER, `visible` INTEGER, `hour_alert` INTEGER, `period` TEXT, `period_value` INTEGER, `until_pay` INTEGER, `after_pay` INTEGER, `receiver_account_account_type` TEXT, `receiver_account_account_id` TEXT, `receiver_account_full_name` TEXT, `receiver_account_number` TEXT, `receiver_account_card_type` TEXT, `receiver_account_bank_id` INTEGER, `receiver_account_bank_name` TEXT, `receiver_account_bank_logo_options_logo` TEXT, `receiver_account_bank_logo_options_light` TEXT, `receiver_account_bank_logo_options_color_start` TEXT, `receiver_account_bank_logo_options_color_end` TEXT, `receiver_account_currency_code` TEXT, `receiver_account_currency_symbol` TEXT, `currency_code` TEXT, `currency_symbol` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_auto_p2ps_user_id` ON `user_auto_p2ps` (`user_id`)");
        // Thirty-one columns. The receiver_account_ block has the same column names as
        // user_auto_p2ps, which the two validation blocks check separately. sender_card_id and
        // receiver_card_id are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_auto_conversions` (`id` INTEGER, `user_id` INTEGER DEFAULT 0, `name` TEXT, `sender_card_id` TEXT, `receiver_card_id` TEXT, `conversion_type` TEXT, `amount` INTEGER, `has_sms` INTEGER, `has_push` INTEGER, `auto_pay` INTEGER, `visible` INTEGER, `hour_alert` INTEGER, `period` TEXT, `period_value` INTEGER, `until_pay` INTEGER, `after_pay` INTEGER, `receiver_account_account_type` TEXT, `receiver_account_account_id` TEXT, `receiver_account_full_name` TEXT, `receiver_account_number` TEXT, `receiver_account_card_type` TEXT, `receiver_account_bank_id` INTEGER, `receiver_account_bank_name` TEXT, `receiver_account_bank_logo_options_logo` TEXT, `receiver_account_bank_logo_options_light` TEXT, `receiver_account_bank_logo_options_color_start` TEXT, `receiver_account_bank_logo_options_color_end` TEXT, `receiver_account_currency_code` TEXT, `receiver_account_currency_symbol` TEXT, `currency_code` TEXT, `currency_symbol` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_auto_conversions_user_id` ON `user_auto_conversions` (`user_id`)");
        // cardId is a required integer key. is_history_fetch_required defaults to 1, so inserting
        // just a cardId marks that card as 1 in this column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_cards_history` (`cardId` INTEGER NOT NULL, `is_history_fetch_required` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cardId`))");
        // Adds a named unique index on the same column that the primary key already keys.
        // onValidateSchema looks for it by name, so it has to stay alongside the key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pending_cards_history_cardId` ON `pending_cards_history` (`cardId`)");
        // Forty-three columns with a nullable INTEGER key credit_id. auth_by_my_id is the only NOT
        // NULL column and has no default, so every insert must set it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `credits` (`credit_id` INTEGER, `name_ru` TEXT, `name_uz` TEXT, `name_uzc` TEXT, `name_en` TEXT, `active_date` TEXT, `deactivate_date` TEXT, `active` INTEGER, `percent_max` INTEGER, `percent_min` INTEGER, `percent_max_pd` REAL, `percent_min_pd` REAL, `min_summa` INTEGER, `max_summa` INTEGER, `time_max` INTEGER, `time_min` INTEGER, `credit_type` INTEGER, `initial_percent_max` INTEGER, `initial_percent_min` INTEGER, `purpose_loan` TEXT, `form_delivery` TEXT, `form_redemption` TEXT, `grace_period_max` INTEGER, `grace_period_min` INTEGER, `currency_code` TEXT, `currency_id` INTEGER, `description_ru` TEXT, `description_uz` TEXT, `description_uzc` TEXT, `description_en` TEXT, `group_id` INTEGER, `group_name_ru` TEXT, `group_name_uz` TEXT, `group_name_uzc` TEXT, `group_name_en` TEXT, `position` TEXT, `image` TEXT, `visible` INTEGER, `min_product_id` INTEGER, `max_product_id` INTEGER, `card_type` TEXT, `credit_group_id` INTEGER, `auth_by_my_id` INTEGER NOT NULL, PRIMARY KEY(`credit_id`))");
        // All columns nullable, including the INTEGER key id, which falls back to the rowid when
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `credit_groups` (`id` INTEGER, `name_ru` TEXT, `name_uz` TEXT, `name_uzc` TEXT, `name_en` TEXT, `description_ru` TEXT, `description_uz` TEXT, `description_uzc` TEXT, `description_en` TEXT, `icon_url` TEXT, `group_id` INTEGER, `position` INTEGER, `active` INTEGER, `credit_type` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT key that is never reused after deletes, plus a required card_id. card_id
        // has no foreign key to user_cards, so balance rows outlive a deleted card until something
        // deletes them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `multi_currency_balance_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_id` INTEGER NOT NULL, `amount` INTEGER, `currency` TEXT, `currency_code` TEXT, `is_main` INTEGER, `account_id` INTEGER)");
        // AUTOINCREMENT key, and all four columns are NOT NULL. An insert must give filed_id,
        // merchant_id and account, and only id is filled in by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_account_payment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filed_id` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, `account` TEXT NOT NULL)");
        // Same shape as user_account_payment, but the stored value is amount as TEXT rather than
        // account.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_amount_payment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filed_id` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, `amount` TEXT NOT NULL)");
        // AUTOINCREMENT id with a required card_id. code and name may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_service_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_id` INTEGER NOT NULL, `code` INTEGER, `name` TEXT)");
        // Twenty-seven columns, nullable INTEGER key. isSelected is the only NOT NULL column and
        // has no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_order` (`id` INTEGER, `name` TEXT, `card_type` TEXT, `currency` TEXT, `logo` TEXT, `free` INTEGER, `amount` INTEGER, `offer_link` TEXT, `individual_design` INTEGER, `isSelected` INTEGER NOT NULL, `pin_code` TEXT, `order_id` INTEGER, `order_group_id` TEXT, `front_background_id` INTEGER, `back_background_id` INTEGER, `delivery_type` TEXT, `delivery_region` INTEGER, `delivery_city` INTEGER, `delivery_street` TEXT, `delivery_filial` INTEGER, `is_from_template_front` INTEGER, `is_from_template_back` INTEGER, `logo_color_front` TEXT, `logo_color_back` TEXT, `logo_position` TEXT, `delivery_price` INTEGER, `delivery_to_regions_price` INTEGER, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It is not one of the 40 app tables, so it appears in
        // neither the drop list, the validation blocks, the tracker list nor clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id keeps this table to a single row that INSERT OR REPLACE overwrites on each
        // rebuild. On open, RoomOpenHelper reads this hash and compares it with the one given to
        // its constructor. A mismatch stops the open with an error saying the schema changed
        // without a new version.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa2c75e44bea7170ac061888851b7fd3')");
      }

      // Room calls this only when an upgrade has no migration path and destructive fallback is
      // allowed, right before createAllTables rebuilds the schema. All rows in the 40 tables are
      // lost. IF EXISTS keeps an older or partly built file from failing on a table that is not
      // there.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `transactions`");
        db.execSQL("DROP TABLE IF EXISTS `merchant_categories`");
        db.execSQL("DROP TABLE IF EXISTS `merchants`");
        db.execSQL("DROP TABLE IF EXISTS `merchant_region_titles`");
        db.execSQL("DROP TABLE IF EXISTS `merchant_regions`");
        db.execSQL("DROP TABLE IF EXISTS `merchant_account_type_titles`");
        db.execSQL("DROP TABLE IF EXISTS `merchant_account_types`");
        db.execSQL("DROP TABLE IF EXISTS `merchant_account_fields`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `branches`");
        db.execSQL("DROP TABLE IF EXISTS `branch_regions`");
        db.execSQL("DROP TABLE IF EXISTS `faq_categories`");
        db.execSQL("DROP TABLE IF EXISTS `faqs`");
        db.execSQL("DROP TABLE IF EXISTS `user_cards`");
        db.execSQL("DROP TABLE IF EXISTS `services`");
        db.execSQL("DROP TABLE IF EXISTS `project_infos`");
        db.execSQL("DROP TABLE IF EXISTS `card_limit_types`");
        db.execSQL("DROP TABLE IF EXISTS `card_limits_table`");
        db.execSQL("DROP TABLE IF EXISTS `card_backgrounds`");
        db.execSQL("DROP TABLE IF EXISTS `user_bank_account_history`");
        db.execSQL("DROP TABLE IF EXISTS `user_wallets`");
        db.execSQL("DROP TABLE IF EXISTS `user_favorites`");
        db.execSQL("DROP TABLE IF EXISTS `user_deposits`");
        db.execSQL("DROP TABLE IF EXISTS `user_deposit_history`");
        db.execSQL("DROP TABLE IF EXISTS `bank_deposits`");
        db.execSQL("DROP TABLE IF EXISTS `deposit_groups`");
        db.execSQL("DROP TABLE IF EXISTS `user_credits`");
        db.execSQL("DROP TABLE IF EXISTS `user_credit_history`");
        db.execSQL("DROP TABLE IF EXISTS `mcc_categories`");
        db.execSQL("DROP TABLE IF EXISTS `user_auto_p2ps`");
        db.execSQL("DROP TABLE IF EXISTS `user_auto_conversions`");
        db.execSQL("DROP TABLE IF EXISTS `pending_cards_history`");
        db.execSQL("DROP TABLE IF EXISTS `credits`");
        db.execSQL("DROP TABLE IF EXISTS `credit_groups`");
        db.execSQL("DROP TABLE IF EXISTS `multi_currency_balance_item`");
        db.execSQL("DROP TABLE IF EXISTS `user_account_payment`");
        db.execSQL("DROP TABLE IF EXISTS `user_amount_payment`");
        db.execSQL("DROP TABLE IF EXISTS `card_service_item`");
        db.execSQL("DROP TABLE IF EXISTS `card_order`");
        // Copies the inherited callback list into a local. The list is null when the builder
        // registered no callbacks, and the null check then skips the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          // Each callback's onDestructiveMigration runs after every table is dropped and before
          // createAllTables runs. A callback reading app tables at this point finds none of them.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Same null guard as in dropAllTables: no registered callbacks means nothing runs after
        // the tables are created.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time the helper opens the file, after any create or upgrade step has finished.
      // The work is ordered so that callbacks see a connection that already has foreign keys and
      // change tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Records the connection in the inherited field first, ahead of the tracker setup and
        // callbacks that follow.
        mDatabase = db;
        // foreign_keys is a per-connection setting that SQLite leaves off by default, so it has to
        // be set on every open. Without it, the 12 ON DELETE CASCADE clauses and the user_id
        // checks do nothing: for example, deleting users row 3 would leave that user's cards and
        // transactions behind.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the invalidation tracker's bookkeeping on this connection. Observed queries on
        // the 40 tables named in createInvalidationTracker depend on it to hear about writes.
        internalInitInvalidationTracker(db);
        // Callbacks run last, so any onOpen work they do already has foreign keys enforced and is
        // seen by the tracker.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Called at the start of an upgrade, before any migration runs. RoomOpenHelper calls it only
      // on the migration path, not on a fresh create.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers so that migrations can alter tables freely.
        // createAllTables creates no such triggers, so for this schema there are none of its own
        // to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks, table by table, that the open file matches what the entities expect.
      // RoomOpenHelper runs it after migrations, and a false result becomes an
      // IllegalStateException that stops the open. Each block follows the same steps: build the
      // expected columns, foreign keys and indices; read the live table; compare the two; and
      // return at the first difference.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The HashMap capacity equals the number of columns added below, 16 for users. It is only
        // a sizing hint and nothing checks it, so a new column still works if this number is not
        // updated.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(16);
        // Column arguments are name, declared type, notNull, primary-key position, default and
        // origin. Here id is NOT NULL and the first and only key column, so its position is 1; a
        // column outside the key gets 0. A difference in any of these against the live table fails
        // the whole check.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("identified", new TableInfo.Column("identified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("tin", new TableInfo.Column("tin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("canRecoverByMyID", new TableInfo.Column("canRecoverByMyID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isMyIdIdentificationActive", new TableInfo.Column("isMyIdIdentificationActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isDocExpired", new TableInfo.Column("isDocExpired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still count. If the live users table had gained a foreign key, the set
        // comparison would fail even though every column matched.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the single index below. Dropping that index from the file, or adding
        // another, makes the comparison fail.
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        // true marks the index unique, matching CREATE UNIQUE INDEX on phone_number. The name, the
        // column list and the single ASC order are all part of the comparison.
        _indicesUsers.add(new TableInfo.Index("index_users_phone_number", true, Arrays.asList("phone_number"), Arrays.asList("ASC")));
        // Expected description of users, built purely from the values above. It must agree column
        // for column with the CREATE statement in createAllTables.
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        // One failed comparison ends validation at once and later tables are not checked, so the
        // error names only the first table that differs.
        if (!_infoUsers.equals(_existingUsers)) {
          // The message names the table, the entity class in parentheses, and then both
          // descriptions after Expected and Found. Comparing those two dumps is the quickest way
          // to see which column, key or index differs.
          return new RoomOpenHelper.ValidationResult(false, "users(uz.maroqand.asakamobile.data.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Sixty-six entries, one per column of the transactions DDL. Adding a column means adding
        // it both here and in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(66);
        // Unlike users.id, this id has notNull false and position 1, matching the nullable id
        // INTEGER with PRIMARY KEY(id) in the DDL. Declaring it NOT NULL in one place but not the
        // other would fail validation.
        _columnsTransactions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are kept as the SQL text that SQLite reports, so the user_id default is the
        // string "0". Columns without a DEFAULT clause pass null here.
        _columnsTransactions.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transaction_number", new TableInfo.Column("transaction_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // aid is the only NOT NULL column in this table, so it is the one entry with true in the
        // notNull slot.
        _columnsTransactions.put("aid", new TableInfo.Column("aid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("account_for_ui", new TableInfo.Column("account_for_ui", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("commission_amount", new TableInfo.Column("commission_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("total_amount", new TableInfo.Column("total_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("region_id", new TableInfo.Column("region_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("paid_at", new TableInfo.Column("paid_at", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("reversal", new TableInfo.Column("reversal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("income", new TableInfo.Column("income", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("taxQrCodeUrl", new TableInfo.Column("taxQrCodeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("mcc", new TableInfo.Column("mcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // visible expects the default text "1" and notNull false, which corresponds to "INTEGER
        // DEFAULT 1" without NOT NULL in the DDL.
        _columnsTransactions.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("service_charge_value", new TableInfo.Column("service_charge_value", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // String defaults include their single quotes ('PERCENT' here) because that is how the
        // default expression reads back from the file. Dropping the quotes on either side would
        // make the two descriptions differ.
        _columnsTransactions.put("service_charge_type", new TableInfo.Column("service_charge_type", "TEXT", false, 0, "'PERCENT'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("accounts", new TableInfo.Column("accounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_number", new TableInfo.Column("card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_bank_id", new TableInfo.Column("card_bank_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_bank_name", new TableInfo.Column("card_bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_holder_full_name", new TableInfo.Column("card_holder_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_account_id", new TableInfo.Column("card_account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_account_type", new TableInfo.Column("card_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_bank_logo_options_logo", new TableInfo.Column("card_bank_logo_options_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_bank_logo_options_light", new TableInfo.Column("card_bank_logo_options_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_bank_logo_options_start_color", new TableInfo.Column("card_bank_logo_options_start_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("card_bank_logo_options_end_color", new TableInfo.Column("card_bank_logo_options_end_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_merchant_id", new TableInfo.Column("online_merchant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_merchant_name_uz", new TableInfo.Column("online_merchant_name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_merchant_name_ru", new TableInfo.Column("online_merchant_name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_merchant_name_en", new TableInfo.Column("online_merchant_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_merchant_name_uzc", new TableInfo.Column("online_merchant_name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_merchant_address", new TableInfo.Column("online_merchant_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_merchant_logo", new TableInfo.Column("online_merchant_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_account", new TableInfo.Column("online_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_account_code", new TableInfo.Column("online_account_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_region_code", new TableInfo.Column("online_region_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("online_sub_region_code", new TableInfo.Column("online_sub_region_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("pos_merchant_id", new TableInfo.Column("pos_merchant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("pos_merchant_name_uz", new TableInfo.Column("pos_merchant_name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("pos_merchant_name_ru", new TableInfo.Column("pos_merchant_name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("pos_merchant_name_en", new TableInfo.Column("pos_merchant_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("pos_merchant_name_uzc", new TableInfo.Column("pos_merchant_name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("pos_merchant_address", new TableInfo.Column("pos_merchant_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("pos_merchant_logo", new TableInfo.Column("pos_merchant_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("pos_account", new TableInfo.Column("pos_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_receiver_bank_id", new TableInfo.Column("transfer_receiver_bank_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_receiver_bank_name", new TableInfo.Column("transfer_receiver_bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_receiver_bank_logo", new TableInfo.Column("transfer_receiver_bank_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_receiver_full_name", new TableInfo.Column("transfer_receiver_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_receiver_card_number", new TableInfo.Column("transfer_receiver_card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_receiver_card_type", new TableInfo.Column("transfer_receiver_card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_receiver_user_account_id", new TableInfo.Column("transfer_receiver_user_account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_receiver_user_account_type", new TableInfo.Column("transfer_receiver_user_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_bank_logo_options_logo", new TableInfo.Column("transfer_bank_logo_options_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_bank_logo_options_light", new TableInfo.Column("transfer_bank_logo_options_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_bank_logo_options_start_color", new TableInfo.Column("transfer_bank_logo_options_start_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transfer_bank_logo_options_end_color", new TableInfo.Column("transfer_bank_logo_options_end_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key is expected. The live table must have exactly this one, with the same
        // parent, actions and columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments run: parent table, ON DELETE action, ON UPDATE action, child
        // columns, parent columns. This entry therefore reads user_id to users.id, CASCADE on
        // delete and NO ACTION on update, the same as the DDL, where the two actions appear in the
        // opposite order.
        _foreignKeysTransactions.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders. The flag is false here
        // because the DDL uses plain CREATE INDEX.
        _indicesTransactions.add(new TableInfo.Index("index_transactions_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(uz.maroqand.asakamobile.data.db.entity.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        // Seven columns, no foreign keys, no indices. The two empty sets below mean that adding an
        // index to this table in the DDL alone would fail validation.
        final HashMap<String, TableInfo.Column> _columnsMerchantCategories = new HashMap<String, TableInfo.Column>(7);
        _columnsMerchantCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true together with default "0" mirrors "INTEGER NOT NULL DEFAULT 0". Both parts
        // are compared, so changing only the default in the DDL would fail here.
        _columnsMerchantCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantCategories.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantCategories.put("name_uz", new TableInfo.Column("name_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantCategories.put("name_ru", new TableInfo.Column("name_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantCategories.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantCategories.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchantCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchantCategories = new TableInfo("merchant_categories", _columnsMerchantCategories, _foreignKeysMerchantCategories, _indicesMerchantCategories);
        final TableInfo _existingMerchantCategories = TableInfo.read(db, "merchant_categories");
        if (!_infoMerchantCategories.equals(_existingMerchantCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "merchant_categories(uz.maroqand.asakamobile.data.db.entity.MerchantCategoryEntity).\n"
                  + " Expected:\n" + _infoMerchantCategories + "\n"
                  + " Found:\n" + _existingMerchantCategories);
        }
        // Twenty-four columns plus one non-unique index on category_id, and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsMerchants = new HashMap<String, TableInfo.Column>(24);
        _columnsMerchants.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expects the quoted literal 'UZ' as the default of a required TEXT column, matching the
        // DDL.
        _columnsMerchants.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, "'UZ'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("web_url", new TableInfo.Column("web_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("payment_type", new TableInfo.Column("payment_type", "TEXT", true, 0, "'SIMPLE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("available_favorite", new TableInfo.Column("available_favorite", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("available_receipt", new TableInfo.Column("available_receipt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("name_uz", new TableInfo.Column("name_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("name_ru", new TableInfo.Column("name_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("amount_default_value", new TableInfo.Column("amount_default_value", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("amount_editable", new TableInfo.Column("amount_editable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("amount_limit_min", new TableInfo.Column("amount_limit_min", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // amount_limit_max is the one amount column with notNull false and no default, unlike
        // amount_limit_min, which is required with default "0".
        _columnsMerchants.put("amount_limit_max", new TableInfo.Column("amount_limit_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("amount_available_decimal", new TableInfo.Column("amount_available_decimal", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("service_charge_value", new TableInfo.Column("service_charge_value", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The expected service-charge default here is 'FIXED', while the transactions block
        // expects 'PERCENT'. Each block checks its own table.
        _columnsMerchants.put("service_charge_type", new TableInfo.Column("service_charge_type", "TEXT", true, 0, "'FIXED'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("status_active", new TableInfo.Column("status_active", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchants.put("status_message", new TableInfo.Column("status_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchants = new HashSet<TableInfo.Index>(1);
        _indicesMerchants.add(new TableInfo.Index("index_merchants_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        final TableInfo _infoMerchants = new TableInfo("merchants", _columnsMerchants, _foreignKeysMerchants, _indicesMerchants);
        final TableInfo _existingMerchants = TableInfo.read(db, "merchants");
        if (!_infoMerchants.equals(_existingMerchants)) {
          return new RoomOpenHelper.ValidationResult(false, "merchants(uz.maroqand.asakamobile.data.db.entity.MerchantEntity).\n"
                  + " Expected:\n" + _infoMerchants + "\n"
                  + " Found:\n" + _existingMerchants);
        }
        // Eleven columns, three single-column indices, no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsMerchantRegionTitles = new HashMap<String, TableInfo.Column>(11);
        // Key positions follow the PRIMARY KEY clause: id is 1, merchant_id 2 and level 3,
        // matching PRIMARY KEY(id, merchant_id, level). Swapping two positions would fail even
        // with identical columns.
        _columnsMerchantRegionTitles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("level", new TableInfo.Column("level", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("title_uz", new TableInfo.Column("title_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("title_ru", new TableInfo.Column("title_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("title_en", new TableInfo.Column("title_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("title_uzc", new TableInfo.Column("title_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("placeholder_uz", new TableInfo.Column("placeholder_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("placeholder_ru", new TableInfo.Column("placeholder_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("placeholder_en", new TableInfo.Column("placeholder_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegionTitles.put("placeholder_uzc", new TableInfo.Column("placeholder_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantRegionTitles = new HashSet<TableInfo.ForeignKey>(0);
        // Three indices are expected, one per key column, and each is looked up by name.
        final HashSet<TableInfo.Index> _indicesMerchantRegionTitles = new HashSet<TableInfo.Index>(3);
        _indicesMerchantRegionTitles.add(new TableInfo.Index("index_merchant_region_titles_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesMerchantRegionTitles.add(new TableInfo.Index("index_merchant_region_titles_merchant_id", false, Arrays.asList("merchant_id"), Arrays.asList("ASC")));
        _indicesMerchantRegionTitles.add(new TableInfo.Index("index_merchant_region_titles_level", false, Arrays.asList("level"), Arrays.asList("ASC")));
        final TableInfo _infoMerchantRegionTitles = new TableInfo("merchant_region_titles", _columnsMerchantRegionTitles, _foreignKeysMerchantRegionTitles, _indicesMerchantRegionTitles);
        final TableInfo _existingMerchantRegionTitles = TableInfo.read(db, "merchant_region_titles");
        if (!_infoMerchantRegionTitles.equals(_existingMerchantRegionTitles)) {
          return new RoomOpenHelper.ValidationResult(false, "merchant_region_titles(uz.maroqand.asakamobile.data.db.entity.MerchantRegionTitleEntity).\n"
                  + " Expected:\n" + _infoMerchantRegionTitles + "\n"
                  + " Found:\n" + _existingMerchantRegionTitles);
        }
        // Ten columns and three indices. This is the table whose key includes a column that has a
        // default.
        final HashMap<String, TableInfo.Column> _columnsMerchantRegions = new HashMap<String, TableInfo.Column>(10);
        _columnsMerchantRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegions.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegions.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parent_id is key position 3 and still carries default "0". A column can be both part of
        // the key and defaulted, and both facts are compared.
        _columnsMerchantRegions.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 3, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // visible here expects default "0" on a required column, which differs from
        // merchants.visible and its default "1".
        _columnsMerchantRegions.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegions.put("name_uz", new TableInfo.Column("name_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegions.put("name_ru", new TableInfo.Column("name_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegions.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantRegions.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchantRegions = new HashSet<TableInfo.Index>(3);
        _indicesMerchantRegions.add(new TableInfo.Index("index_merchant_regions_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesMerchantRegions.add(new TableInfo.Index("index_merchant_regions_merchant_id", false, Arrays.asList("merchant_id"), Arrays.asList("ASC")));
        _indicesMerchantRegions.add(new TableInfo.Index("index_merchant_regions_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMerchantRegions = new TableInfo("merchant_regions", _columnsMerchantRegions, _foreignKeysMerchantRegions, _indicesMerchantRegions);
        final TableInfo _existingMerchantRegions = TableInfo.read(db, "merchant_regions");
        if (!_infoMerchantRegions.equals(_existingMerchantRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "merchant_regions(uz.maroqand.asakamobile.data.db.entity.MerchantRegionEntity).\n"
                  + " Expected:\n" + _infoMerchantRegions + "\n"
                  + " Found:\n" + _existingMerchantRegions);
        }
        // Ten columns, all required, with a two-column key and two named indices.
        final HashMap<String, TableInfo.Column> _columnsMerchantAccountTypeTitles = new HashMap<String, TableInfo.Column>(10);
        _columnsMerchantAccountTypeTitles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("title_uz", new TableInfo.Column("title_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("title_ru", new TableInfo.Column("title_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("title_en", new TableInfo.Column("title_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("title_uzc", new TableInfo.Column("title_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("placeholder_uz", new TableInfo.Column("placeholder_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("placeholder_ru", new TableInfo.Column("placeholder_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("placeholder_en", new TableInfo.Column("placeholder_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypeTitles.put("placeholder_uzc", new TableInfo.Column("placeholder_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantAccountTypeTitles = new HashSet<TableInfo.ForeignKey>(0);
        // Two indices, one on id and one on merchant_id, both non-unique.
        final HashSet<TableInfo.Index> _indicesMerchantAccountTypeTitles = new HashSet<TableInfo.Index>(2);
        _indicesMerchantAccountTypeTitles.add(new TableInfo.Index("index_merchant_account_type_titles_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesMerchantAccountTypeTitles.add(new TableInfo.Index("index_merchant_account_type_titles_merchant_id", false, Arrays.asList("merchant_id"), Arrays.asList("ASC")));
        final TableInfo _infoMerchantAccountTypeTitles = new TableInfo("merchant_account_type_titles", _columnsMerchantAccountTypeTitles, _foreignKeysMerchantAccountTypeTitles, _indicesMerchantAccountTypeTitles);
        final TableInfo _existingMerchantAccountTypeTitles = TableInfo.read(db, "merchant_account_type_titles");
        if (!_infoMerchantAccountTypeTitles.equals(_existingMerchantAccountTypeTitles)) {
          return new RoomOpenHelper.ValidationResult(false, "merchant_account_type_titles(uz.maroqand.asakamobile.data.db.entity.MerchantAccountTypeTitleEntity).\n"
                  + " Expected:\n" + _infoMerchantAccountTypeTitles + "\n"
                  + " Found:\n" + _existingMerchantAccountTypeTitles);
        }
        // Nine columns. position and visible expect default "0", and title columns have no
        // default.
        final HashMap<String, TableInfo.Column> _columnsMerchantAccountTypes = new HashMap<String, TableInfo.Column>(9);
        _columnsMerchantAccountTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypes.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypes.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypes.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypes.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypes.put("title_uz", new TableInfo.Column("title_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypes.put("title_ru", new TableInfo.Column("title_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypes.put("title_en", new TableInfo.Column("title_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountTypes.put("title_uzc", new TableInfo.Column("title_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantAccountTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchantAccountTypes = new HashSet<TableInfo.Index>(2);
        _indicesMerchantAccountTypes.add(new TableInfo.Index("index_merchant_account_types_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesMerchantAccountTypes.add(new TableInfo.Index("index_merchant_account_types_merchant_id", false, Arrays.asList("merchant_id"), Arrays.asList("ASC")));
        final TableInfo _infoMerchantAccountTypes = new TableInfo("merchant_account_types", _columnsMerchantAccountTypes, _foreignKeysMerchantAccountTypes, _indicesMerchantAccountTypes);
        final TableInfo _existingMerchantAccountTypes = TableInfo.read(db, "merchant_account_types");
        if (!_infoMerchantAccountTypes.equals(_existingMerchantAccountTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "merchant_account_types(uz.maroqand.asakamobile.data.db.entity.MerchantAccountTypeEntity).\n"
                  + " Expected:\n" + _infoMerchantAccountTypes + "\n"
                  + " Found:\n" + _existingMerchantAccountTypes);
        }
        // Twenty-two columns, four of them nullable, with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsMerchantAccountFields = new HashMap<String, TableInfo.Column>(22);
        _columnsMerchantAccountFields.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("field_key", new TableInfo.Column("field_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // merchant_id is declared third in the column list, after field_key, yet it is key
        // position 2. Positions follow the PRIMARY KEY clause, not the column order.
        _columnsMerchantAccountFields.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("type", new TableInfo.Column("type", "TEXT", true, 0, "'TEXT'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("digits", new TableInfo.Column("digits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("mask", new TableInfo.Column("mask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("unmask", new TableInfo.Column("unmask", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("prefix_type", new TableInfo.Column("prefix_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("title_uz", new TableInfo.Column("title_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("title_ru", new TableInfo.Column("title_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("title_en", new TableInfo.Column("title_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("title_uzc", new TableInfo.Column("title_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("placeholder_uz", new TableInfo.Column("placeholder_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("placeholder_ru", new TableInfo.Column("placeholder_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("placeholder_en", new TableInfo.Column("placeholder_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("placeholder_uzc", new TableInfo.Column("placeholder_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("validation_pattern", new TableInfo.Column("validation_pattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // validation_required expects a required column with default "1", so a row written without
        // it counts as 1.
        _columnsMerchantAccountFields.put("validation_required", new TableInfo.Column("validation_required", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchantAccountFields.put("validation_start_with", new TableInfo.Column("validation_start_with", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantAccountFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchantAccountFields = new HashSet<TableInfo.Index>(2);
        _indicesMerchantAccountFields.add(new TableInfo.Index("index_merchant_account_fields_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesMerchantAccountFields.add(new TableInfo.Index("index_merchant_account_fields_merchant_id", false, Arrays.asList("merchant_id"), Arrays.asList("ASC")));
        final TableInfo _infoMerchantAccountFields = new TableInfo("merchant_account_fields", _columnsMerchantAccountFields, _foreignKeysMerchantAccountFields, _indicesMerchantAccountFields);
        final TableInfo _existingMerchantAccountFields = TableInfo.read(db, "merchant_account_fields");
        if (!_infoMerchantAccountFields.equals(_existingMerchantAccountFields)) {
          return new RoomOpenHelper.ValidationResult(false, "merchant_account_fields(uz.maroqand.asakamobile.data.db.entity.MerchantAccountFieldEntity).\n"
                  + " Expected:\n" + _infoMerchantAccountFields + "\n"
                  + " Found:\n" + _existingMerchantAccountFields);
        }
        // Ten columns and no indices. The key is text rather than an integer.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(10);
        // Type TEXT with key position 1 and notNull true. This is the only table whose key is not
        // INTEGER.
        _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title_uz", new TableInfo.Column("title_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title_uzc", new TableInfo.Column("title_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title_ru", new TableInfo.Column("title_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("sent_at", new TableInfo.Column("sent_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("sent_at_long", new TableInfo.Column("sent_at_long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(uz.maroqand.asakamobile.data.db.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Fourteen columns, only id required, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsBranches = new HashMap<String, TableInfo.Column>(14);
        _columnsBranches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL columns for coordinates, both nullable. The declared type is part of the
        // comparison, so changing REAL to TEXT in the DDL alone would fail.
        _columnsBranches.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("region_id", new TableInfo.Column("region_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("bank_id", new TableInfo.Column("bank_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranches = new TableInfo("branches", _columnsBranches, _foreignKeysBranches, _indicesBranches);
        final TableInfo _existingBranches = TableInfo.read(db, "branches");
        if (!_infoBranches.equals(_existingBranches)) {
          return new RoomOpenHelper.ValidationResult(false, "branches(uz.maroqand.asakamobile.data.db.entity.BranchEntity).\n"
                  + " Expected:\n" + _infoBranches + "\n"
                  + " Found:\n" + _existingBranches);
        }
        // Seven columns. The four names are required and the coordinates are optional.
        final HashMap<String, TableInfo.Column> _columnsBranchRegions = new HashMap<String, TableInfo.Column>(7);
        _columnsBranchRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name_ru and the other three name columns expect notNull true, matching TEXT NOT NULL in
        // the DDL.
        _columnsBranchRegions.put("name_ru", new TableInfo.Column("name_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranchRegions.put("name_uz", new TableInfo.Column("name_uz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranchRegions.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranchRegions.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranchRegions.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranchRegions.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranchRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranchRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranchRegions = new TableInfo("branch_regions", _columnsBranchRegions, _foreignKeysBranchRegions, _indicesBranchRegions);
        final TableInfo _existingBranchRegions = TableInfo.read(db, "branch_regions");
        if (!_infoBranchRegions.equals(_existingBranchRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "branch_regions(uz.maroqand.asakamobile.data.db.entity.BranchRegionEntity).\n"
                  + " Expected:\n" + _infoBranchRegions + "\n"
                  + " Found:\n" + _existingBranchRegions);
        }
        // Six columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsFaqCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsFaqCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategories.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategories.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategories.put("name_uz", new TableInfo.Column("name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategories.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategories.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqCategories = new TableInfo("faq_categories", _columnsFaqCategories, _foreignKeysFaqCategories, _indicesFaqCategories);
        final TableInfo _existingFaqCategories = TableInfo.read(db, "faq_categories");
        if (!_infoFaqCategories.equals(_existingFaqCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_categories(uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity).\n"
                  + " Expected:\n" + _infoFaqCategories + "\n"
                  + " Found:\n" + _existingFaqCategories);
        }
        // Eleven columns. category_id is nullable and has no foreign key, so none is expected.
        final HashMap<String, TableInfo.Column> _columnsFaqs = new HashMap<String, TableInfo.Column>(11);
        _columnsFaqs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // category_id is nullable with no default, so a question without a category is valid as
        // far as the schema goes.
        _columnsFaqs.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("question_ru", new TableInfo.Column("question_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("question_uz", new TableInfo.Column("question_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("question_uzc", new TableInfo.Column("question_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("question_en", new TableInfo.Column("question_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("answer_ru", new TableInfo.Column("answer_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("answer_uz", new TableInfo.Column("answer_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("answer_uzc", new TableInfo.Column("answer_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqs.put("answer_en", new TableInfo.Column("answer_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqs = new TableInfo("faqs", _columnsFaqs, _foreignKeysFaqs, _indicesFaqs);
        final TableInfo _existingFaqs = TableInfo.read(db, "faqs");
        if (!_infoFaqs.equals(_existingFaqs)) {
          return new RoomOpenHelper.ValidationResult(false, "faqs(uz.maroqand.asakamobile.data.db.entity.FaqEntity).\n"
                  + " Expected:\n" + _infoFaqs + "\n"
                  + " Found:\n" + _existingFaqs);
        }
        // Thirty-two columns, one foreign key to users and one index on user_id.
        final HashMap<String, TableInfo.Column> _columnsUserCards = new HashMap<String, TableInfo.Column>(32);
        // The key column is cardId, in camel case, with notNull false: a nullable INTEGER key, as
        // in the DDL.
        _columnsUserCards.put("cardId", new TableInfo.Column("cardId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("bank_id", new TableInfo.Column("bank_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("card_number", new TableInfo.Column("card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("expire_date", new TableInfo.Column("expire_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("card_name", new TableInfo.Column("card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("background_id", new TableInfo.Column("background_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("background_image", new TableInfo.Column("background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("is_main", new TableInfo.Column("is_main", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("overdraft_balance", new TableInfo.Column("overdraft_balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("my_sum", new TableInfo.Column("my_sum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("status_text", new TableInfo.Column("status_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("hide_balance", new TableInfo.Column("hide_balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("own", new TableInfo.Column("own", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("identified", new TableInfo.Column("identified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("is_asaka_bank", new TableInfo.Column("is_asaka_bank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("can_identify", new TableInfo.Column("can_identify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("is_virtual", new TableInfo.Column("is_virtual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_multi_currency is the one required column in this table, with default "0".
        _columnsUserCards.put("is_multi_currency", new TableInfo.Column("is_multi_currency", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("pin_try_count", new TableInfo.Column("pin_try_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("logo_options_logo", new TableInfo.Column("logo_options_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("logo_options_light", new TableInfo.Column("logo_options_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("logo_options_color_start", new TableInfo.Column("logo_options_color_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCards.put("logo_options_color_end", new TableInfo.Column("logo_options_color_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expects the same cascading user_id to users.id foreign key as transactions.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCards = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserCards.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserCards = new HashSet<TableInfo.Index>(1);
        _indicesUserCards.add(new TableInfo.Index("index_user_cards_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserCards = new TableInfo("user_cards", _columnsUserCards, _foreignKeysUserCards, _indicesUserCards);
        final TableInfo _existingUserCards = TableInfo.read(db, "user_cards");
        if (!_infoUserCards.equals(_existingUserCards)) {
          return new RoomOpenHelper.ValidationResult(false, "user_cards(uz.maroqand.asakamobile.data.db.entity.UserCard).\n"
                  + " Expected:\n" + _infoUserCards + "\n"
                  + " Found:\n" + _existingUserCards);
        }
        // Seven columns, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(7);
        _columnsServices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("title_ru", new TableInfo.Column("title_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("title_uz", new TableInfo.Column("title_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("title_uzc", new TableInfo.Column("title_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position and is_selected are required and have no default, so both expect notNull true
        // with null in the default slot.
        _columnsServices.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(db, "services");
        if (!_infoServices.equals(_existingServices)) {
          return new RoomOpenHelper.ValidationResult(false, "services(uz.maroqand.asakamobile.data.db.entity.ServiceEntity).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // Four columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsProjectInfos = new HashMap<String, TableInfo.Column>(4);
        _columnsProjectInfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // key is a nullable TEXT column that is not part of the primary key.
        _columnsProjectInfos.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfos.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfos.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectInfos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectInfos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectInfos = new TableInfo("project_infos", _columnsProjectInfos, _foreignKeysProjectInfos, _indicesProjectInfos);
        final TableInfo _existingProjectInfos = TableInfo.read(db, "project_infos");
        if (!_infoProjectInfos.equals(_existingProjectInfos)) {
          return new RoomOpenHelper.ValidationResult(false, "project_infos(uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity).\n"
                  + " Expected:\n" + _infoProjectInfos + "\n"
                  + " Found:\n" + _existingProjectInfos);
        }
        // Thirteen nullable columns with a nullable INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsCardLimitTypes = new HashMap<String, TableInfo.Column>(13);
        // The key expects notNull false, matching the bare id INTEGER with PRIMARY KEY(id) in the
        // DDL.
        _columnsCardLimitTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("name_uz", new TableInfo.Column("name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("description_ru", new TableInfo.Column("description_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("description_uz", new TableInfo.Column("description_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("description_uzc", new TableInfo.Column("description_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("ucs_api_type", new TableInfo.Column("ucs_api_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("type_value", new TableInfo.Column("type_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitTypes.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardLimitTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardLimitTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardLimitTypes = new TableInfo("card_limit_types", _columnsCardLimitTypes, _foreignKeysCardLimitTypes, _indicesCardLimitTypes);
        final TableInfo _existingCardLimitTypes = TableInfo.read(db, "card_limit_types");
        if (!_infoCardLimitTypes.equals(_existingCardLimitTypes)) {
          // The message names a model class from the api.model package rather than the entity
          // package. The text only labels the error and has no effect on the comparison.
          return new RoomOpenHelper.ValidationResult(false, "card_limit_types(uz.maroqand.asakamobile.data.api.model.CardLimitType).\n"
                  + " Expected:\n" + _infoCardLimitTypes + "\n"
                  + " Found:\n" + _existingCardLimitTypes);
        }
        // Ten columns, one foreign key, one index.
        final HashMap<String, TableInfo.Column> _columnsCardLimitsTable = new HashMap<String, TableInfo.Column>(10);
        _columnsCardLimitsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitsTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // card_id expects notNull true with no default, so the DDL must keep it NOT NULL.
        _columnsCardLimitsTable.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitsTable.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitsTable.put("usedAmount", new TableInfo.Column("usedAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitsTable.put("expiredDate", new TableInfo.Column("expiredDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitsTable.put("limitTypeName_uz", new TableInfo.Column("limitTypeName_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitsTable.put("limitTypeName_ru", new TableInfo.Column("limitTypeName_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitsTable.put("limitTypeName_en", new TableInfo.Column("limitTypeName_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardLimitsTable.put("limitTypeName_uzc", new TableInfo.Column("limitTypeName_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardLimitsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCardLimitsTable.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCardLimitsTable = new HashSet<TableInfo.Index>(1);
        _indicesCardLimitsTable.add(new TableInfo.Index("index_card_limits_table_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoCardLimitsTable = new TableInfo("card_limits_table", _columnsCardLimitsTable, _foreignKeysCardLimitsTable, _indicesCardLimitsTable);
        final TableInfo _existingCardLimitsTable = TableInfo.read(db, "card_limits_table");
        if (!_infoCardLimitsTable.equals(_existingCardLimitsTable)) {
          // The class name in this message is a nested model type. As with the others, it only
          // labels the error.
          return new RoomOpenHelper.ValidationResult(false, "card_limits_table(uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse.CardLimit).\n"
                  + " Expected:\n" + _infoCardLimitsTable + "\n"
                  + " Found:\n" + _existingCardLimitsTable);
        }
        // Five columns, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCardBackgrounds = new HashMap<String, TableInfo.Column>(5);
        _columnsCardBackgrounds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // bank_id expects TEXT here, matching this table's own DDL.
        _columnsCardBackgrounds.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardBackgrounds.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardBackgrounds.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // active expects notNull true with no default.
        _columnsCardBackgrounds.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardBackgrounds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardBackgrounds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardBackgrounds = new TableInfo("card_backgrounds", _columnsCardBackgrounds, _foreignKeysCardBackgrounds, _indicesCardBackgrounds);
        final TableInfo _existingCardBackgrounds = TableInfo.read(db, "card_backgrounds");
        if (!_infoCardBackgrounds.equals(_existingCardBackgrounds)) {
          return new RoomOpenHelper.ValidationResult(false, "card_backgrounds(uz.maroqand.asakamobile.data.db.entity.CardBackgroundEntity).\n"
                  + " Expected:\n" + _infoCardBackgrounds + "\n"
                  + " Found:\n" + _existingCardBackgrounds);
        }
        // Fifteen columns. The key is declared inline with AUTOINCREMENT in the DDL.
        final HashMap<String, TableInfo.Column> _columnsUserBankAccountHistory = new HashMap<String, TableInfo.Column>(15);
        // The key expects notNull true, because the inline declaration includes NOT NULL. Tables
        // whose nullable keys are declared with a separate PRIMARY KEY clause expect false
        // instead.
        _columnsUserBankAccountHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("code_filial", new TableInfo.Column("code_filial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("mfo", new TableInfo.Column("mfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("debit", new TableInfo.Column("debit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("credit", new TableInfo.Column("credit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("trx", new TableInfo.Column("trx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("date_in_long", new TableInfo.Column("date_in_long", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankAccountHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBankAccountHistory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserBankAccountHistory.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserBankAccountHistory = new HashSet<TableInfo.Index>(1);
        _indicesUserBankAccountHistory.add(new TableInfo.Index("index_user_bank_account_history_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserBankAccountHistory = new TableInfo("user_bank_account_history", _columnsUserBankAccountHistory, _foreignKeysUserBankAccountHistory, _indicesUserBankAccountHistory);
        final TableInfo _existingUserBankAccountHistory = TableInfo.read(db, "user_bank_account_history");
        if (!_infoUserBankAccountHistory.equals(_existingUserBankAccountHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "user_bank_account_history(uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse.BankAccountHistory).\n"
                  + " Expected:\n" + _infoUserBankAccountHistory + "\n"
                  + " Found:\n" + _existingUserBankAccountHistory);
        }
        // Sixteen columns, one foreign key to users, one index.
        final HashMap<String, TableInfo.Column> _columnsUserWallets = new HashMap<String, TableInfo.Column>(16);
        _columnsUserWallets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("owner_name", new TableInfo.Column("owner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("mfo", new TableInfo.Column("mfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("background_image", new TableInfo.Column("background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("background_id", new TableInfo.Column("background_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("wallet_bin", new TableInfo.Column("wallet_bin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("hideWalletBalance", new TableInfo.Column("hideWalletBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("hide_balance", new TableInfo.Column("hide_balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallets.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWallets = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserWallets.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserWallets = new HashSet<TableInfo.Index>(1);
        _indicesUserWallets.add(new TableInfo.Index("index_user_wallets_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserWallets = new TableInfo("user_wallets", _columnsUserWallets, _foreignKeysUserWallets, _indicesUserWallets);
        final TableInfo _existingUserWallets = TableInfo.read(db, "user_wallets");
        if (!_infoUserWallets.equals(_existingUserWallets)) {
          return new RoomOpenHelper.ValidationResult(false, "user_wallets(uz.maroqand.asakamobile.data.api.model.UserWalletListResponse.WalletModel).\n"
                  + " Expected:\n" + _infoUserWallets + "\n"
                  + " Found:\n" + _existingUserWallets);
        }
        // Thirty columns, one foreign key, one index.
        final HashMap<String, TableInfo.Column> _columnsUserFavorites = new HashMap<String, TableInfo.Column>(30);
        // favorite_id is the key, at position 1 with notNull false.
        _columnsUserFavorites.put("favorite_id", new TableInfo.Column("favorite_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("card_id", new TableInfo.Column("card_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_category_id", new TableInfo.Column("merchant_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchantId", new TableInfo.Column("merchantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("regionId", new TableInfo.Column("regionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // has_sms is one of the three required columns here, alongside has_push and autopay, and
        // none of the three has a default.
        _columnsUserFavorites.put("has_sms", new TableInfo.Column("has_sms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("has_push", new TableInfo.Column("has_push", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("autopay", new TableInfo.Column("autopay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("hour_alert", new TableInfo.Column("hour_alert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("period_value", new TableInfo.Column("period_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("until_pay", new TableInfo.Column("until_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("after_pay", new TableInfo.Column("after_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("accounts", new TableInfo.Column("accounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_logo", new TableInfo.Column("merchant_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_payment_type", new TableInfo.Column("merchant_payment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_name_uz", new TableInfo.Column("merchant_name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_name_ru", new TableInfo.Column("merchant_name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_name_en", new TableInfo.Column("merchant_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_name_uzc", new TableInfo.Column("merchant_name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_service_charge_value", new TableInfo.Column("merchant_service_charge_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_service_charge_type", new TableInfo.Column("merchant_service_charge_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_amount_isEditable", new TableInfo.Column("merchant_amount_isEditable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavorites.put("merchant_amount_availableDecimal", new TableInfo.Column("merchant_amount_availableDecimal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFavorites = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserFavorites.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserFavorites = new HashSet<TableInfo.Index>(1);
        _indicesUserFavorites.add(new TableInfo.Index("index_user_favorites_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserFavorites = new TableInfo("user_favorites", _columnsUserFavorites, _foreignKeysUserFavorites, _indicesUserFavorites);
        final TableInfo _existingUserFavorites = TableInfo.read(db, "user_favorites");
        if (!_infoUserFavorites.equals(_existingUserFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "user_favorites(uz.maroqand.asakamobile.data.db.entity.UserFavoriteEntity).\n"
                  + " Expected:\n" + _infoUserFavorites + "\n"
                  + " Found:\n" + _existingUserFavorites);
        }
        // Thirty-two columns, one foreign key, one index.
        final HashMap<String, TableInfo.Column> _columnsUserDeposits = new HashMap<String, TableInfo.Column>(32);
        _columnsUserDeposits.put("user_deposit_id", new TableInfo.Column("user_deposit_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("mfo", new TableInfo.Column("mfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("partial_write", new TableInfo.Column("partial_write", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("replenishment", new TableInfo.Column("replenishment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("early_termination", new TableInfo.Column("early_termination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("capitalization", new TableInfo.Column("capitalization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("deposit_amount", new TableInfo.Column("deposit_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("percent_amount", new TableInfo.Column("percent_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("percent", new TableInfo.Column("percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("open_date", new TableInfo.Column("open_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("close_date", new TableInfo.Column("close_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("dep_temp", new TableInfo.Column("dep_temp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("filial_name", new TableInfo.Column("filial_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("client_name", new TableInfo.Column("client_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("account_percent", new TableInfo.Column("account_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("book", new TableInfo.Column("book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("is_mobile", new TableInfo.Column("is_mobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("prolongation", new TableInfo.Column("prolongation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("inventory_date", new TableInfo.Column("inventory_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("prolongation_date", new TableInfo.Column("prolongation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bank_deposit_id is an ordinary nullable integer, and no foreign key to bank_deposits is
        // expected.
        _columnsUserDeposits.put("bank_deposit_id", new TableInfo.Column("bank_deposit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("close_text", new TableInfo.Column("close_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("pinStatus", new TableInfo.Column("pinStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeposits.put("pinAttempts", new TableInfo.Column("pinAttempts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeposits = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserDeposits.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserDeposits = new HashSet<TableInfo.Index>(1);
        _indicesUserDeposits.add(new TableInfo.Index("index_user_deposits_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserDeposits = new TableInfo("user_deposits", _columnsUserDeposits, _foreignKeysUserDeposits, _indicesUserDeposits);
        final TableInfo _existingUserDeposits = TableInfo.read(db, "user_deposits");
        if (!_infoUserDeposits.equals(_existingUserDeposits)) {
          return new RoomOpenHelper.ValidationResult(false, "user_deposits(uz.maroqand.asakamobile.data.db.entity.UserDepositEntity).\n"
                  + " Expected:\n" + _infoUserDeposits + "\n"
                  + " Found:\n" + _existingUserDeposits);
        }
        // Twelve columns. trx is the key, and user_id carries the users foreign key.
        final HashMap<String, TableInfo.Column> _columnsUserDepositHistory = new HashMap<String, TableInfo.Column>(12);
        // trx is key position 1 with notNull false, so a null trx on insert takes a rowid.
        _columnsUserDepositHistory.put("trx", new TableInfo.Column("trx", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("user_deposit_id", new TableInfo.Column("user_deposit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("code_filial", new TableInfo.Column("code_filial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("debit", new TableInfo.Column("debit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("credit", new TableInfo.Column("credit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepositHistory.put("date_in_long", new TableInfo.Column("date_in_long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDepositHistory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserDepositHistory.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserDepositHistory = new HashSet<TableInfo.Index>(1);
        _indicesUserDepositHistory.add(new TableInfo.Index("index_user_deposit_history_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserDepositHistory = new TableInfo("user_deposit_history", _columnsUserDepositHistory, _foreignKeysUserDepositHistory, _indicesUserDepositHistory);
        final TableInfo _existingUserDepositHistory = TableInfo.read(db, "user_deposit_history");
        if (!_infoUserDepositHistory.equals(_existingUserDepositHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "user_deposit_history(uz.maroqand.asakamobile.data.db.entity.UserDepositHistoryEntity).\n"
                  + " Expected:\n" + _infoUserDepositHistory + "\n"
                  + " Found:\n" + _existingUserDepositHistory);
        }
        // Forty-one nullable columns, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsBankDeposits = new HashMap<String, TableInfo.Column>(41);
        _columnsBankDeposits.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("name_uz", new TableInfo.Column("name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("type_percent_ru", new TableInfo.Column("type_percent_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("type_percent_uz", new TableInfo.Column("type_percent_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("type_percent_uzc", new TableInfo.Column("type_percent_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("type_percent_en", new TableInfo.Column("type_percent_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("type_dep_ru", new TableInfo.Column("type_dep_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("type_dep_uz", new TableInfo.Column("type_dep_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("type_dep_uzc", new TableInfo.Column("type_dep_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("type_dep_en", new TableInfo.Column("type_dep_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("currency_codes", new TableInfo.Column("currency_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("min_sums", new TableInfo.Column("min_sums", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("max_sums", new TableInfo.Column("max_sums", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("keeping_times", new TableInfo.Column("keeping_times", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("keeping_times_type", new TableInfo.Column("keeping_times_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("keeping_times_value", new TableInfo.Column("keeping_times_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("date_ends", new TableInfo.Column("date_ends", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("date_ends_long", new TableInfo.Column("date_ends_long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("percent", new TableInfo.Column("percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("percent_childs", new TableInfo.Column("percent_childs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("replenishment", new TableInfo.Column("replenishment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("replenishment_mins", new TableInfo.Column("replenishment_mins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("replenishment_max", new TableInfo.Column("replenishment_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("allowed_shoots", new TableInfo.Column("allowed_shoots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("partial_write", new TableInfo.Column("partial_write", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("early_termination", new TableInfo.Column("early_termination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("description_ru", new TableInfo.Column("description_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("description_uz", new TableInfo.Column("description_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("description_uzc", new TableInfo.Column("description_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("capitalization", new TableInfo.Column("capitalization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("prolongation_sign", new TableInfo.Column("prolongation_sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("minimum_expense", new TableInfo.Column("minimum_expense", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("updated_at_long", new TableInfo.Column("updated_at_long", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankDeposits.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankDeposits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankDeposits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankDeposits = new TableInfo("bank_deposits", _columnsBankDeposits, _foreignKeysBankDeposits, _indicesBankDeposits);
        final TableInfo _existingBankDeposits = TableInfo.read(db, "bank_deposits");
        if (!_infoBankDeposits.equals(_existingBankDeposits)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_deposits(uz.maroqand.asakamobile.data.db.entity.DepositEntity).\n"
                  + " Expected:\n" + _infoBankDeposits + "\n"
                  + " Found:\n" + _existingBankDeposits);
        }
        // Twenty-eight nullable columns, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsDepositGroups = new HashMap<String, TableInfo.Column>(28);
        _columnsDepositGroups.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("name_uz", new TableInfo.Column("name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("description_ru", new TableInfo.Column("description_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("description_uz", new TableInfo.Column("description_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("description_uzc", new TableInfo.Column("description_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("currency_codes", new TableInfo.Column("currency_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("min_sums", new TableInfo.Column("min_sums", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("max_sums", new TableInfo.Column("max_sums", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("percent_min", new TableInfo.Column("percent_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("percent_max", new TableInfo.Column("percent_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("min_term_type", new TableInfo.Column("min_term_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("min_term_value", new TableInfo.Column("min_term_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("max_term_type", new TableInfo.Column("max_term_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("max_term_value", new TableInfo.Column("max_term_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("replenishment_mins", new TableInfo.Column("replenishment_mins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("replenishment_max", new TableInfo.Column("replenishment_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("percent_childs", new TableInfo.Column("percent_childs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("percent_childs_str", new TableInfo.Column("percent_childs_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("allowed_shoots", new TableInfo.Column("allowed_shoots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("partial_write", new TableInfo.Column("partial_write", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("replenishment", new TableInfo.Column("replenishment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("early_termination", new TableInfo.Column("early_termination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositGroups.put("offer_link", new TableInfo.Column("offer_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepositGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepositGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepositGroups = new TableInfo("deposit_groups", _columnsDepositGroups, _foreignKeysDepositGroups, _indicesDepositGroups);
        final TableInfo _existingDepositGroups = TableInfo.read(db, "deposit_groups");
        if (!_infoDepositGroups.equals(_existingDepositGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "deposit_groups(uz.maroqand.asakamobile.data.db.entity.DepositGroupEntity).\n"
                  + " Expected:\n" + _infoDepositGroups + "\n"
                  + " Found:\n" + _existingDepositGroups);
        }
        // Forty nullable columns, one foreign key to users, one index.
        final HashMap<String, TableInfo.Column> _columnsUserCredits = new HashMap<String, TableInfo.Column>(40);
        // Nullable INTEGER key at position 1.
        _columnsUserCredits.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("credit_id", new TableInfo.Column("credit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("loan_id", new TableInfo.Column("loan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("registered_at", new TableInfo.Column("registered_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("on_of", new TableInfo.Column("on_of", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("contract_date", new TableInfo.Column("contract_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("close_date", new TableInfo.Column("close_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("percent", new TableInfo.Column("percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("recommended_amount", new TableInfo.Column("recommended_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("appears_on_principal", new TableInfo.Column("appears_on_principal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("percent_amount", new TableInfo.Column("percent_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("overdue_debt", new TableInfo.Column("overdue_debt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("code_filial", new TableInfo.Column("code_filial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("filial_name", new TableInfo.Column("filial_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("main_acc_balance", new TableInfo.Column("main_acc_balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("left_to_pay_off", new TableInfo.Column("left_to_pay_off", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("redeemed", new TableInfo.Column("redeemed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("saldo1", new TableInfo.Column("saldo1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("saldo5", new TableInfo.Column("saldo5", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("credit_type", new TableInfo.Column("credit_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("insurance_amount", new TableInfo.Column("insurance_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("total_loan_debt_current_period_calculate", new TableInfo.Column("total_loan_debt_current_period_calculate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("principal_debt_current_period_calculate", new TableInfo.Column("principal_debt_current_period_calculate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("loan_interest_current_period_calculate", new TableInfo.Column("loan_interest_current_period_calculate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("arrears_calculate", new TableInfo.Column("arrears_calculate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("loan_contract_id", new TableInfo.Column("loan_contract_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("overdraft_limit", new TableInfo.Column("overdraft_limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("card_number", new TableInfo.Column("card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("offerLink", new TableInfo.Column("offerLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredits.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCredits = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserCredits.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserCredits = new HashSet<TableInfo.Index>(1);
        _indicesUserCredits.add(new TableInfo.Index("index_user_credits_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserCredits = new TableInfo("user_credits", _columnsUserCredits, _foreignKeysUserCredits, _indicesUserCredits);
        final TableInfo _existingUserCredits = TableInfo.read(db, "user_credits");
        if (!_infoUserCredits.equals(_existingUserCredits)) {
          return new RoomOpenHelper.ValidationResult(false, "user_credits(uz.maroqand.asakamobile.data.db.entity.UserCreditEntity).\n"
                  + " Expected:\n" + _infoUserCredits + "\n"
                  + " Found:\n" + _existingUserCredits);
        }
        // Twelve columns, with the same layout as user_deposit_history except for user_credit_id.
        final HashMap<String, TableInfo.Column> _columnsUserCreditHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsUserCreditHistory.put("trx", new TableInfo.Column("trx", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("user_credit_id", new TableInfo.Column("user_credit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("code_filial", new TableInfo.Column("code_filial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("debit", new TableInfo.Column("debit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("credit", new TableInfo.Column("credit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCreditHistory.put("date_in_long", new TableInfo.Column("date_in_long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCreditHistory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserCreditHistory.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserCreditHistory = new HashSet<TableInfo.Index>(1);
        _indicesUserCreditHistory.add(new TableInfo.Index("index_user_credit_history_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserCreditHistory = new TableInfo("user_credit_history", _columnsUserCreditHistory, _foreignKeysUserCreditHistory, _indicesUserCreditHistory);
        final TableInfo _existingUserCreditHistory = TableInfo.read(db, "user_credit_history");
        if (!_infoUserCreditHistory.equals(_existingUserCreditHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "user_credit_history(uz.maroqand.asakamobile.data.db.entity.UserCreditHistoryEntity).\n"
                  + " Expected:\n" + _infoUserCreditHistory + "\n"
                  + " Found:\n" + _existingUserCreditHistory);
        }
        // Seven columns, only id required.
        final HashMap<String, TableInfo.Column> _columnsMccCategories = new HashMap<String, TableInfo.Column>(7);
        _columnsMccCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMccCategories.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMccCategories.put("text_ru", new TableInfo.Column("text_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMccCategories.put("text_uz", new TableInfo.Column("text_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMccCategories.put("text_uzc", new TableInfo.Column("text_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMccCategories.put("text_en", new TableInfo.Column("text_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMccCategories.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMccCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMccCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMccCategories = new TableInfo("mcc_categories", _columnsMccCategories, _foreignKeysMccCategories, _indicesMccCategories);
        final TableInfo _existingMccCategories = TableInfo.read(db, "mcc_categories");
        if (!_infoMccCategories.equals(_existingMccCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "mcc_categories(uz.maroqand.asakamobile.data.db.entity.MccCategoryEntity).\n"
                  + " Expected:\n" + _infoMccCategories + "\n"
                  + " Found:\n" + _existingMccCategories);
        }
        // Thirty-two columns, one foreign key, one index.
        final HashMap<String, TableInfo.Column> _columnsUserAutoP2ps = new HashMap<String, TableInfo.Column>(32);
        _columnsUserAutoP2ps.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("sender_account_type", new TableInfo.Column("sender_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("sender_account_id", new TableInfo.Column("sender_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_type", new TableInfo.Column("receiver_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_id", new TableInfo.Column("receiver_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("transfer_amount", new TableInfo.Column("transfer_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("has_sms", new TableInfo.Column("has_sms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("has_push", new TableInfo.Column("has_push", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("auto_pay", new TableInfo.Column("auto_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("hour_alert", new TableInfo.Column("hour_alert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("period_value", new TableInfo.Column("period_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("until_pay", new TableInfo.Column("until_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("after_pay", new TableInfo.Column("after_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on come the receiver_account_ columns, checked one by one. The
        // user_auto_conversions block repeats the same names for its own table.
        _columnsUserAutoP2ps.put("receiver_account_account_type", new TableInfo.Column("receiver_account_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_account_id", new TableInfo.Column("receiver_account_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_full_name", new TableInfo.Column("receiver_account_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_number", new TableInfo.Column("receiver_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_card_type", new TableInfo.Column("receiver_account_card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_bank_id", new TableInfo.Column("receiver_account_bank_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_bank_name", new TableInfo.Column("receiver_account_bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_bank_logo_options_logo", new TableInfo.Column("receiver_account_bank_logo_options_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_bank_logo_options_light", new TableInfo.Column("receiver_account_bank_logo_options_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_bank_logo_options_color_start", new TableInfo.Column("receiver_account_bank_logo_options_color_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_bank_logo_options_color_end", new TableInfo.Column("receiver_account_bank_logo_options_color_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_currency_code", new TableInfo.Column("receiver_account_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("receiver_account_currency_symbol", new TableInfo.Column("receiver_account_currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoP2ps.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAutoP2ps = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserAutoP2ps.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserAutoP2ps = new HashSet<TableInfo.Index>(1);
        _indicesUserAutoP2ps.add(new TableInfo.Index("index_user_auto_p2ps_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserAutoP2ps = new TableInfo("user_auto_p2ps", _columnsUserAutoP2ps, _foreignKeysUserAutoP2ps, _indicesUserAutoP2ps);
        final TableInfo _existingUserAutoP2ps = TableInfo.read(db, "user_auto_p2ps");
        if (!_infoUserAutoP2ps.equals(_existingUserAutoP2ps)) {
          return new RoomOpenHelper.ValidationResult(false, "user_auto_p2ps(uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse.UserAutoP2P).\n"
                  + " Expected:\n" + _infoUserAutoP2ps + "\n"
                  + " Found:\n" + _existingUserAutoP2ps);
        }
        // Thirty-one columns, one foreign key, one index.
        final HashMap<String, TableInfo.Column> _columnsUserAutoConversions = new HashMap<String, TableInfo.Column>(31);
        _columnsUserAutoConversions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sender and receiver card ids are expected as TEXT, matching this table's DDL.
        _columnsUserAutoConversions.put("sender_card_id", new TableInfo.Column("sender_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_card_id", new TableInfo.Column("receiver_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("conversion_type", new TableInfo.Column("conversion_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("has_sms", new TableInfo.Column("has_sms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("has_push", new TableInfo.Column("has_push", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("auto_pay", new TableInfo.Column("auto_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("hour_alert", new TableInfo.Column("hour_alert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("period_value", new TableInfo.Column("period_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("until_pay", new TableInfo.Column("until_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("after_pay", new TableInfo.Column("after_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_account_type", new TableInfo.Column("receiver_account_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_account_id", new TableInfo.Column("receiver_account_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_full_name", new TableInfo.Column("receiver_account_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_number", new TableInfo.Column("receiver_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_card_type", new TableInfo.Column("receiver_account_card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_bank_id", new TableInfo.Column("receiver_account_bank_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_bank_name", new TableInfo.Column("receiver_account_bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_bank_logo_options_logo", new TableInfo.Column("receiver_account_bank_logo_options_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_bank_logo_options_light", new TableInfo.Column("receiver_account_bank_logo_options_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_bank_logo_options_color_start", new TableInfo.Column("receiver_account_bank_logo_options_color_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_bank_logo_options_color_end", new TableInfo.Column("receiver_account_bank_logo_options_color_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_currency_code", new TableInfo.Column("receiver_account_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("receiver_account_currency_symbol", new TableInfo.Column("receiver_account_currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAutoConversions.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAutoConversions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserAutoConversions.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserAutoConversions = new HashSet<TableInfo.Index>(1);
        _indicesUserAutoConversions.add(new TableInfo.Index("index_user_auto_conversions_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserAutoConversions = new TableInfo("user_auto_conversions", _columnsUserAutoConversions, _foreignKeysUserAutoConversions, _indicesUserAutoConversions);
        final TableInfo _existingUserAutoConversions = TableInfo.read(db, "user_auto_conversions");
        if (!_infoUserAutoConversions.equals(_existingUserAutoConversions)) {
          return new RoomOpenHelper.ValidationResult(false, "user_auto_conversions(uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse.UserAutoConversion).\n"
                  + " Expected:\n" + _infoUserAutoConversions + "\n"
                  + " Found:\n" + _existingUserAutoConversions);
        }
        // Two columns, a required key and a defaulted flag.
        final HashMap<String, TableInfo.Column> _columnsPendingCardsHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsPendingCardsHistory.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // is_history_fetch_required expects notNull true with default "1".
        _columnsPendingCardsHistory.put("is_history_fetch_required", new TableInfo.Column("is_history_fetch_required", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingCardsHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingCardsHistory = new HashSet<TableInfo.Index>(1);
        // A unique index on cardId is expected by name, in addition to the primary key.
        _indicesPendingCardsHistory.add(new TableInfo.Index("index_pending_cards_history_cardId", true, Arrays.asList("cardId"), Arrays.asList("ASC")));
        final TableInfo _infoPendingCardsHistory = new TableInfo("pending_cards_history", _columnsPendingCardsHistory, _foreignKeysPendingCardsHistory, _indicesPendingCardsHistory);
        final TableInfo _existingPendingCardsHistory = TableInfo.read(db, "pending_cards_history");
        if (!_infoPendingCardsHistory.equals(_existingPendingCardsHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_cards_history(uz.maroqand.asakamobile.data.db.entity.PendingCardHistoryEntity).\n"
                  + " Expected:\n" + _infoPendingCardsHistory + "\n"
                  + " Found:\n" + _existingPendingCardsHistory);
        }
        // Forty-three columns, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCredits = new HashMap<String, TableInfo.Column>(43);
        _columnsCredits.put("credit_id", new TableInfo.Column("credit_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("name_uz", new TableInfo.Column("name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("active_date", new TableInfo.Column("active_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("deactivate_date", new TableInfo.Column("deactivate_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("percent_max", new TableInfo.Column("percent_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("percent_min", new TableInfo.Column("percent_min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("percent_max_pd", new TableInfo.Column("percent_max_pd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("percent_min_pd", new TableInfo.Column("percent_min_pd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("min_summa", new TableInfo.Column("min_summa", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("max_summa", new TableInfo.Column("max_summa", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("time_max", new TableInfo.Column("time_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("time_min", new TableInfo.Column("time_min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("credit_type", new TableInfo.Column("credit_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("initial_percent_max", new TableInfo.Column("initial_percent_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("initial_percent_min", new TableInfo.Column("initial_percent_min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("purpose_loan", new TableInfo.Column("purpose_loan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("form_delivery", new TableInfo.Column("form_delivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("form_redemption", new TableInfo.Column("form_redemption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("grace_period_max", new TableInfo.Column("grace_period_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("grace_period_min", new TableInfo.Column("grace_period_min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("description_ru", new TableInfo.Column("description_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("description_uz", new TableInfo.Column("description_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("description_uzc", new TableInfo.Column("description_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("group_name_ru", new TableInfo.Column("group_name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("group_name_uz", new TableInfo.Column("group_name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("group_name_uzc", new TableInfo.Column("group_name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("group_name_en", new TableInfo.Column("group_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("min_product_id", new TableInfo.Column("min_product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("max_product_id", new TableInfo.Column("max_product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("credit_group_id", new TableInfo.Column("credit_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // auth_by_my_id is the only required column in this table and has no default.
        _columnsCredits.put("auth_by_my_id", new TableInfo.Column("auth_by_my_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredits = new TableInfo("credits", _columnsCredits, _foreignKeysCredits, _indicesCredits);
        final TableInfo _existingCredits = TableInfo.read(db, "credits");
        if (!_infoCredits.equals(_existingCredits)) {
          return new RoomOpenHelper.ValidationResult(false, "credits(uz.maroqand.asakamobile.data.db.entity.CreditEntity).\n"
                  + " Expected:\n" + _infoCredits + "\n"
                  + " Found:\n" + _existingCredits);
        }
        // Fourteen nullable columns.
        final HashMap<String, TableInfo.Column> _columnsCreditGroups = new HashMap<String, TableInfo.Column>(14);
        _columnsCreditGroups.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("name_uz", new TableInfo.Column("name_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("name_uzc", new TableInfo.Column("name_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("description_ru", new TableInfo.Column("description_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("description_uz", new TableInfo.Column("description_uz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("description_uzc", new TableInfo.Column("description_uzc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditGroups.put("credit_type", new TableInfo.Column("credit_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditGroups = new TableInfo("credit_groups", _columnsCreditGroups, _foreignKeysCreditGroups, _indicesCreditGroups);
        final TableInfo _existingCreditGroups = TableInfo.read(db, "credit_groups");
        if (!_infoCreditGroups.equals(_existingCreditGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_groups(uz.maroqand.asakamobile.data.db.entity.CreditGroupEntity).\n"
                  + " Expected:\n" + _infoCreditGroups + "\n"
                  + " Found:\n" + _existingCreditGroups);
        }
        // Seven columns. The key is declared with AUTOINCREMENT, so it expects notNull true.
        final HashMap<String, TableInfo.Column> _columnsMultiCurrencyBalanceItem = new HashMap<String, TableInfo.Column>(7);
        _columnsMultiCurrencyBalanceItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // card_id expects notNull true with no default, and no foreign key is expected for it.
        _columnsMultiCurrencyBalanceItem.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiCurrencyBalanceItem.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiCurrencyBalanceItem.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiCurrencyBalanceItem.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiCurrencyBalanceItem.put("is_main", new TableInfo.Column("is_main", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiCurrencyBalanceItem.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiCurrencyBalanceItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMultiCurrencyBalanceItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMultiCurrencyBalanceItem = new TableInfo("multi_currency_balance_item", _columnsMultiCurrencyBalanceItem, _foreignKeysMultiCurrencyBalanceItem, _indicesMultiCurrencyBalanceItem);
        final TableInfo _existingMultiCurrencyBalanceItem = TableInfo.read(db, "multi_currency_balance_item");
        if (!_infoMultiCurrencyBalanceItem.equals(_existingMultiCurrencyBalanceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "multi_currency_balance_item(uz.maroqand.asakamobile.data.db.entity.BalanceItem).\n"
                  + " Expected:\n" + _infoMultiCurrencyBalanceItem + "\n"
                  + " Found:\n" + _existingMultiCurrencyBalanceItem);
        }
        // Four required columns with an AUTOINCREMENT key.
        final HashMap<String, TableInfo.Column> _columnsUserAccountPayment = new HashMap<String, TableInfo.Column>(4);
        _columnsUserAccountPayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // filed_id is checked under exactly that name, so renaming the column requires changing
        // both the DDL and this entry.
        _columnsUserAccountPayment.put("filed_id", new TableInfo.Column("filed_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountPayment.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountPayment.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAccountPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAccountPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAccountPayment = new TableInfo("user_account_payment", _columnsUserAccountPayment, _foreignKeysUserAccountPayment, _indicesUserAccountPayment);
        final TableInfo _existingUserAccountPayment = TableInfo.read(db, "user_account_payment");
        if (!_infoUserAccountPayment.equals(_existingUserAccountPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "user_account_payment(uz.maroqand.asakamobile.data.db.entity.UserAccountPaymentEntity).\n"
                  + " Expected:\n" + _infoUserAccountPayment + "\n"
                  + " Found:\n" + _existingUserAccountPayment);
        }
        // Four required columns, with the same shape as user_account_payment.
        final HashMap<String, TableInfo.Column> _columnsUserAmountPayment = new HashMap<String, TableInfo.Column>(4);
        _columnsUserAmountPayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAmountPayment.put("filed_id", new TableInfo.Column("filed_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAmountPayment.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount expects TEXT, not INTEGER, matching this table's DDL.
        _columnsUserAmountPayment.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAmountPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAmountPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAmountPayment = new TableInfo("user_amount_payment", _columnsUserAmountPayment, _foreignKeysUserAmountPayment, _indicesUserAmountPayment);
        final TableInfo _existingUserAmountPayment = TableInfo.read(db, "user_amount_payment");
        if (!_infoUserAmountPayment.equals(_existingUserAmountPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "user_amount_payment(uz.maroqand.asakamobile.data.db.entity.UserAmountPaymentEntity).\n"
                  + " Expected:\n" + _infoUserAmountPayment + "\n"
                  + " Found:\n" + _existingUserAmountPayment);
        }
        // Four columns with an AUTOINCREMENT key and a required card_id.
        final HashMap<String, TableInfo.Column> _columnsCardServiceItem = new HashMap<String, TableInfo.Column>(4);
        _columnsCardServiceItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardServiceItem.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardServiceItem.put("code", new TableInfo.Column("code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardServiceItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardServiceItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardServiceItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardServiceItem = new TableInfo("card_service_item", _columnsCardServiceItem, _foreignKeysCardServiceItem, _indicesCardServiceItem);
        final TableInfo _existingCardServiceItem = TableInfo.read(db, "card_service_item");
        if (!_infoCardServiceItem.equals(_existingCardServiceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "card_service_item(uz.maroqand.asakamobile.data.db.entity.CardServiceItem).\n"
                  + " Expected:\n" + _infoCardServiceItem + "\n"
                  + " Found:\n" + _existingCardServiceItem);
        }
        // Twenty-seven columns, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCardOrder = new HashMap<String, TableInfo.Column>(27);
        _columnsCardOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("free", new TableInfo.Column("free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("offer_link", new TableInfo.Column("offer_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("individual_design", new TableInfo.Column("individual_design", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSelected is the one required column here and has no default.
        _columnsCardOrder.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("pin_code", new TableInfo.Column("pin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("order_group_id", new TableInfo.Column("order_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("front_background_id", new TableInfo.Column("front_background_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("back_background_id", new TableInfo.Column("back_background_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("delivery_type", new TableInfo.Column("delivery_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("delivery_region", new TableInfo.Column("delivery_region", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("delivery_city", new TableInfo.Column("delivery_city", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("delivery_street", new TableInfo.Column("delivery_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("delivery_filial", new TableInfo.Column("delivery_filial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("is_from_template_front", new TableInfo.Column("is_from_template_front", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("is_from_template_back", new TableInfo.Column("is_from_template_back", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("logo_color_front", new TableInfo.Column("logo_color_front", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("logo_color_back", new TableInfo.Column("logo_color_back", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("logo_position", new TableInfo.Column("logo_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("delivery_price", new TableInfo.Column("delivery_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOrder.put("delivery_to_regions_price", new TableInfo.Column("delivery_to_regions_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardOrder = new TableInfo("card_order", _columnsCardOrder, _foreignKeysCardOrder, _indicesCardOrder);
        final TableInfo _existingCardOrder = TableInfo.read(db, "card_order");
        if (!_infoCardOrder.equals(_existingCardOrder)) {
          // The message names a model class from a monitoring subpackage. It only labels a failure
          // on card_order.
          return new RoomOpenHelper.ValidationResult(false, "card_order(uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard).\n"
                  + " Expected:\n" + _infoCardOrder + "\n"
                  + " Found:\n" + _existingCardOrder);
        }
        // Reached only when all 40 tables matched. A true result lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because onPreMigrate has no schema-created triggers to restore. RoomOpenHelper
      // calls it after validation passes on the migration path.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "fa2c75e44bea7170ac061888851b7fd3", "10a375ec9ca2a925e9bae7c62f33c87b");
    // Only the builder's context, file name and the callback above go into the helper
    // configuration. Under the framework helper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so a different SQLite implementation can be plugged in
    // without changing this method. Room stores the returned helper and uses it for every
    // connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the tables whose writes the tracker watches. An observed query is refreshed only when
   * one of its tables appears here, so a new table left out of this list would never notify its
   * observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables, because none of the 40 tables is an FTS table with backing content tables.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // No views, so there is no view-to-table mapping for the tracker to expand.
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The 40 names follow the order of createAllTables. They must match the real table names
    // exactly; a misspelt name would point the tracker at a table that does not exist.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "users","transactions","merchant_categories","merchants","merchant_region_titles","merchant_regions","merchant_account_type_titles","merchant_account_types","merchant_account_fields","notifications","branches","branch_regions","faq_categories","faqs","user_cards","services","project_infos","card_limit_types","card_limits_table","card_backgrounds","user_bank_account_history","user_wallets","user_favorites","user_deposits","user_deposit_history","bank_deposits","deposit_groups","user_credits","user_credit_history","mcc_categories","user_auto_p2ps","user_auto_conversions","pending_cards_history","credits","credit_groups","multi_currency_balance_item","user_account_payment","user_amount_payment","card_service_item","card_order");
  }

  /**
   * Deletes every row of all 40 tables in one transaction and keeps the schema, then tries to
   * compact the file. The compaction steps run in the finally block, so they also follow a failed
   * delete.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries. Emptying 40 tables
    // and then vacuuming can take long enough to freeze the UI.
    super.assertNotMainThread();
    // Getting the writable database may itself open, create or migrate the file. The first call
    // here can therefore run the whole delegate sequence above, onOpen included.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the inherited beginTransaction, rather than the raw connection, lets Room's
      // tracker bookkeeping take part. Observers of these tables are then told about the deletes
      // once they commit.
      super.beginTransaction();
      // Defers foreign-key checks to the commit, so the order of the 40 deletes cannot trip a
      // constraint midway. SQLite switches this setting off again at the end of the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // users goes first. With foreign keys on from onOpen, its cascades empty the 12 child tables
      // at once, so their own DELETE statements further down find nothing left to remove.
      _db.execSQL("DELETE FROM `users`");
      // Still listed even though the users cascade has usually emptied it already. This statement
      // also clears rows whose user_id is null, which no cascade reaches.
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `merchant_categories`");
      _db.execSQL("DELETE FROM `merchants`");
      _db.execSQL("DELETE FROM `merchant_region_titles`");
      _db.execSQL("DELETE FROM `merchant_regions`");
      _db.execSQL("DELETE FROM `merchant_account_type_titles`");
      _db.execSQL("DELETE FROM `merchant_account_types`");
      _db.execSQL("DELETE FROM `merchant_account_fields`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `branches`");
      _db.execSQL("DELETE FROM `branch_regions`");
      _db.execSQL("DELETE FROM `faq_categories`");
      _db.execSQL("DELETE FROM `faqs`");
      _db.execSQL("DELETE FROM `user_cards`");
      _db.execSQL("DELETE FROM `services`");
      _db.execSQL("DELETE FROM `project_infos`");
      _db.execSQL("DELETE FROM `card_limit_types`");
      _db.execSQL("DELETE FROM `card_limits_table`");
      _db.execSQL("DELETE FROM `card_backgrounds`");
      _db.execSQL("DELETE FROM `user_bank_account_history`");
      _db.execSQL("DELETE FROM `user_wallets`");
      _db.execSQL("DELETE FROM `user_favorites`");
      _db.execSQL("DELETE FROM `user_deposits`");
      _db.execSQL("DELETE FROM `user_deposit_history`");
      _db.execSQL("DELETE FROM `bank_deposits`");
      _db.execSQL("DELETE FROM `deposit_groups`");
      _db.execSQL("DELETE FROM `user_credits`");
      _db.execSQL("DELETE FROM `user_credit_history`");
      _db.execSQL("DELETE FROM `mcc_categories`");
      _db.execSQL("DELETE FROM `user_auto_p2ps`");
      _db.execSQL("DELETE FROM `user_auto_conversions`");
      _db.execSQL("DELETE FROM `pending_cards_history`");
      _db.execSQL("DELETE FROM `credits`");
      _db.execSQL("DELETE FROM `credit_groups`");
      _db.execSQL("DELETE FROM `multi_currency_balance_item`");
      _db.execSQL("DELETE FROM `user_account_payment`");
      _db.execSQL("DELETE FROM `user_amount_payment`");
      _db.execSQL("DELETE FROM `card_service_item`");
      _db.execSQL("DELETE FROM `card_order`");
      // Reached only if all 40 deletes succeed. Any exception skips it, and endTransaction below
      // then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. After a rollback, execution still continues to the
      // checkpoint and VACUUM lines before the exception propagates.
      super.endTransaction();
      // Forces a full WAL checkpoint so that the deletes are written back into the main file; in
      // journal modes other than WAL it does nothing. The cursor is closed at once because only
      // the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still
      // open. If clearAllTables was called within another transaction, endTransaction above closed
      // only the nested level, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs supplied from
   * outside. During setup, Room checks the converters added on the builder against this map and
   * fails if a required one is absent. There are 23 entries, one for each DAO accessor below.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map is built on every call, so callers can modify the result without affecting later
    // calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // getRequiredConverters() is called on the implementation class itself, so reading the list
    // builds no DAO instance.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchesDao.class, BranchesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MerchantDao.class, MerchantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardsDao.class, CardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MultiCurrencyBalanceDao.class, MultiCurrencyBalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardServiceItemDao.class, CardServiceItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicesDao.class, ServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectInfosDao.class, ProjectInfosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardLimitsDao.class, CardLimitsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFavoritesDao.class, UserFavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankAccountsDao.class, BankAccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDepositsDao.class, UserDepositsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankDepositsDao.class, BankDepositsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditsDao.class, CreditsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(P2pDao.class, P2pDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversionDao.class, ConversionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditDepositHistoryDao.class, CreditDepositHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserAccountPaymentDao.class, UserAccountPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserAmountPaymentDao.class, UserAmountPaymentDao_Impl.getRequiredConverters());
    // Last of the 23 entries. A DAO added to this database without an entry here would escape the
    // converter check.
    _typeConvertersMap.put(CardOrderDao.class, CardOrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration in this database needs a spec class. If one did, Room would require an
   * instance of it from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty. With no auto-migrations, no spec set is ever consulted.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations exist, so the map of spec instances goes unused. Upgrades to the current
   * version depend on migrations registered on the builder or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array gives a fixed-size list. Adding to it throws
    // UnsupportedOperationException, so a caller that wants to extend it must copy it first.
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Lazily builds the UserDao once and then returns the same object. Two threads arriving together
   * may both see null, but the locked re-check lets only one of them construct the DAO, and the
   * other returns that instance.
   */
  @Override
  public UserDao userDao() {
    // Fast path: a single volatile read with no lock once the DAO exists.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database object itself. Every DAO accessor here uses that same monitor, so
      // first-time construction of different DAOs is also serialized.
      synchronized(this) {
        // Second check under the lock. A thread that lost the race finds the field already set and
        // skips construction, so this object builds at most one UserDao_Impl.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returning the field read inside the lock is what hands the losing thread the winner's
        // instance.
        return _userDao;
      }
    }
  }

  /**
   * Same lazy, double-checked pattern as userDao. The NotificationsDao_Impl class built here is
   * also the one whose static converter list is registered in getRequiredTypeConverters.
   */
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  /**
   * Builds the BranchesDao on first call and reuses it afterwards. The DAO receives this database,
   * so its queries run through the open helper created above.
   */
  @Override
  public BranchesDao branchesDao() {
    if (_branchesDao != null) {
      return _branchesDao;
    } else {
      synchronized(this) {
        if(_branchesDao == null) {
          _branchesDao = new BranchesDao_Impl(this);
        }
        return _branchesDao;
      }
    }
  }

  /**
   * Builds the MerchantDao once per database object. Concurrent first calls are resolved by the
   * locked re-check, as in userDao.
   */
  @Override
  public MerchantDao merchantDao() {
    if (_merchantDao != null) {
      return _merchantDao;
    } else {
      synchronized(this) {
        if(_merchantDao == null) {
          _merchantDao = new MerchantDao_Impl(this);
        }
        return _merchantDao;
      }
    }
  }

  /**
   * Lazily creates the CardsDao. If construction throws, the field stays null and the next call
   * tries again.
   */
  @Override
  public CardsDao cardsDao() {
    if (_cardsDao != null) {
      return _cardsDao;
    } else {
      synchronized(this) {
        if(_cardsDao == null) {
          _cardsDao = new CardsDao_Impl(this);
        }
        return _cardsDao;
      }
    }
  }

  /**
   * Lazily creates the MultiCurrencyBalanceDao. The monitor it takes is the database object, which
   * is shared with every other accessor.
   */
  @Override
  public MultiCurrencyBalanceDao multiCurrencyBalanceDao() {
    if (_multiCurrencyBalanceDao != null) {
      return _multiCurrencyBalanceDao;
    } else {
      synchronized(this) {
        if(_multiCurrencyBalanceDao == null) {
          _multiCurrencyBalanceDao = new MultiCurrencyBalanceDao_Impl(this);
        }
        return _multiCurrencyBalanceDao;
      }
    }
  }

  /**
   * Lazily creates the CardServiceItemDao. After the first call, later calls take only the
   * unlocked fast path.
   */
  @Override
  public CardServiceItemDao cardServiceItemDao() {
    if (_cardServiceItemDao != null) {
      return _cardServiceItemDao;
    } else {
      synchronized(this) {
        if(_cardServiceItemDao == null) {
          _cardServiceItemDao = new CardServiceItemDao_Impl(this);
        }
        return _cardServiceItemDao;
      }
    }
  }

  /**
   * Lazily creates the ServicesDao, following the same check, lock and re-check order as the
   * others. Removing the inner check would let two threads each build an instance.
   */
  @Override
  public ServicesDao servicesDao() {
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          _servicesDao = new ServicesDao_Impl(this);
        }
        return _servicesDao;
      }
    }
  }

  /**
   * Lazily creates the TransactionDao stored in the field commented at the top of the class.
   */
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  /**
   * Lazily creates the ProjectInfosDao. Its converter list is the one registered for
   * ProjectInfosDao in getRequiredTypeConverters.
   */
  @Override
  public ProjectInfosDao projectInfosDao() {
    if (_projectInfosDao != null) {
      return _projectInfosDao;
    } else {
      synchronized(this) {
        if(_projectInfosDao == null) {
          _projectInfosDao = new ProjectInfosDao_Impl(this);
        }
        return _projectInfosDao;
      }
    }
  }

  /**
   * Lazily creates the FaqDao once per database object and hands the same instance to all callers.
   */
  @Override
  public FaqDao faqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  /**
   * Lazily creates the CardLimitsDao. The unlocked first read is safe only because the field is
   * volatile.
   */
  @Override
  public CardLimitsDao cardLimitsDao() {
    if (_cardLimitsDao != null) {
      return _cardLimitsDao;
    } else {
      synchronized(this) {
        if(_cardLimitsDao == null) {
          _cardLimitsDao = new CardLimitsDao_Impl(this);
        }
        return _cardLimitsDao;
      }
    }
  }

  /**
   * Lazily creates the UserFavoritesDao, with the same race handling as userDao.
   */
  @Override
  public UserFavoritesDao userFavoritesDao() {
    if (_userFavoritesDao != null) {
      return _userFavoritesDao;
    } else {
      synchronized(this) {
        if(_userFavoritesDao == null) {
          _userFavoritesDao = new UserFavoritesDao_Impl(this);
        }
        return _userFavoritesDao;
      }
    }
  }

  /**
   * Lazily creates the BankAccountsDao. The instance lives as long as this database object,
   * because nothing here ever resets the field.
   */
  @Override
  public BankAccountsDao bankAccountsDao() {
    if (_bankAccountsDao != null) {
      return _bankAccountsDao;
    } else {
      synchronized(this) {
        if(_bankAccountsDao == null) {
          _bankAccountsDao = new BankAccountsDao_Impl(this);
        }
        return _bankAccountsDao;
      }
    }
  }

  /**
   * The accessor is userDepositDao, but it fills _userDepositsDao with a UserDepositsDao_Impl.
   * Only the method name lacks the plural.
   */
  @Override
  public UserDepositsDao userDepositDao() {
    if (_userDepositsDao != null) {
      return _userDepositsDao;
    } else {
      synchronized(this) {
        if(_userDepositsDao == null) {
          _userDepositsDao = new UserDepositsDao_Impl(this);
        }
        return _userDepositsDao;
      }
    }
  }

  /**
   * The accessor is bankDepositDao, while the field and types it works with are plural. It builds
   * a single BankDepositsDao_Impl per database object.
   */
  @Override
  public BankDepositsDao bankDepositDao() {
    if (_bankDepositsDao != null) {
      return _bankDepositsDao;
    } else {
      synchronized(this) {
        if(_bankDepositsDao == null) {
          _bankDepositsDao = new BankDepositsDao_Impl(this);
        }
        return _bankDepositsDao;
      }
    }
  }

  /**
   * Lazily creates the CreditsDao. The DAO gets this database instance, so its work shares this
   * object's transactions.
   */
  @Override
  public CreditsDao creditsDao() {
    if (_creditsDao != null) {
      return _creditsDao;
    } else {
      synchronized(this) {
        if(_creditsDao == null) {
          _creditsDao = new CreditsDao_Impl(this);
        }
        return _creditsDao;
      }
    }
  }

  /**
   * Lazily creates the P2pDao with the same double-checked locking.
   */
  @Override
  public P2pDao p2pDao() {
    if (_p2pDao != null) {
      return _p2pDao;
    } else {
      synchronized(this) {
        if(_p2pDao == null) {
          _p2pDao = new P2pDao_Impl(this);
        }
        return _p2pDao;
      }
    }
  }

  /**
   * Lazily creates the ConversionDao once and returns it on every later call.
   */
  @Override
  public ConversionDao conversionDao() {
    if (_conversionDao != null) {
      return _conversionDao;
    } else {
      synchronized(this) {
        if(_conversionDao == null) {
          _conversionDao = new ConversionDao_Impl(this);
        }
        return _conversionDao;
      }
    }
  }

  /**
   * Lazily creates the CreditDepositHistoryDao. Its converter entry in getRequiredTypeConverters
   * is read from this same implementation class.
   */
  @Override
  public CreditDepositHistoryDao creditDepositHistoryDao() {
    if (_creditDepositHistoryDao != null) {
      return _creditDepositHistoryDao;
    } else {
      synchronized(this) {
        if(_creditDepositHistoryDao == null) {
          _creditDepositHistoryDao = new CreditDepositHistoryDao_Impl(this);
        }
        return _creditDepositHistoryDao;
      }
    }
  }

  /**
   * Lazily creates the UserAccountPaymentDao under the shared database monitor.
   */
  @Override
  public UserAccountPaymentDao userAccountPaymentDao() {
    if (_userAccountPaymentDao != null) {
      return _userAccountPaymentDao;
    } else {
      synchronized(this) {
        if(_userAccountPaymentDao == null) {
          _userAccountPaymentDao = new UserAccountPaymentDao_Impl(this);
        }
        return _userAccountPaymentDao;
      }
    }
  }

  /**
   * Lazily creates the UserAmountPaymentDao, as in the other accessors.
   */
  @Override
  public UserAmountPaymentDao userAmountPaymentDao() {
    if (_userAmountPaymentDao != null) {
      return _userAmountPaymentDao;
    } else {
      synchronized(this) {
        if(_userAmountPaymentDao == null) {
          _userAmountPaymentDao = new UserAmountPaymentDao_Impl(this);
        }
        return _userAmountPaymentDao;
      }
    }
  }

  /**
   * Last of the 23 lazy accessors. It builds the CardOrderDao once per database object.
   */
  @Override
  public CardOrderDao cardOrderDao() {
    if (_cardOrderDao != null) {
      return _cardOrderDao;
    } else {
      synchronized(this) {
        if(_cardOrderDao == null) {
          _cardOrderDao = new CardOrderDao_Impl(this);
        }
        // Returning from inside the synchronized block releases the monitor on exit, including
        // when the constructor throws. In that case the field stays null and a later call retries
        // construction.
        return _cardOrderDao;
      }
    }
  }
}
