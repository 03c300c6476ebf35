package uz.maroqand.asakamobile.data.db;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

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

/*
 * Room database implementation: invalidation tracker setup, clearing all tables,
 * the type converter registry, auto-migration hooks, and lazily created DAO accessors.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the unsynchronized null check in its accessor sees a fully built
   * instance published by another thread; dropping volatile breaks the double-checked locking
   * below.
   */
  private volatile BankDepositsDao _bankDepositsDao;

  private volatile BranchesDao _branchesDao;

  private volatile CardLimitsDao _cardLimitsDao;

  private volatile CardsDao _cardsDao;

  private volatile ConversionDao _conversionDao;

  private volatile CreditsDao _creditsDao;

  private volatile FaqDao _faqDao;

  private volatile MerchantDao _merchantDao;

  private volatile MultiCurrencyBalanceDao _multiCurrencyBalanceDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile P2pDao _p2pDao;

  private volatile ProjectInfosDao _projectInfosDao;

  private volatile ServicesDao _servicesDao;

  private volatile TransactionDao _transactionDao;

  private volatile UserDao _userDao;

  private volatile UserDepositsDao _userDepositsDao;

  private volatile UserFavoritesDao _userFavoritesDao;

  private volatile BankAccountsDao _bankAccountsDao;

  private volatile CreditDepositHistoryDao _creditDepositHistoryDao;

  private volatile CardServiceItemDao _cardServiceItemDao;

  private volatile UserAmountPaymentDao _userAmountPaymentDao;

  private volatile UserAccountPaymentDao _userAccountPaymentDao;

  private volatile CardOrderDao _cardOrderDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views; a view
    // added later needs its entry in viewTables so changes to its base tables reach its observers.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for tables named here, so a new entity table must be added both
    // to this list and to the DELETE list in clearAllTables, or its queries will not refresh after
    // writes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "users","transactions","merchant_categories","merchants","merchant_region_titles","merchant_regions","merchant_account_type_titles","merchant_account_types","merchant_account_fields","notifications","branches","branch_regions","faq_categories","faqs","user_cards","services","project_infos","card_limit_types","card_limits_table","card_backgrounds","user_bank_account_history","user_wallets","user_favorites","user_deposits","user_deposit_history","bank_deposits","deposit_groups","user_credits","user_credit_history","mcc_categories","user_auto_p2ps","user_auto_conversions","pending_cards_history","credits","credit_groups","multi_currency_balance_item","user_account_payment","user_amount_payment","card_service_item","card_order");
  }

  /**
   * Empties every table of this database while keeping the schema, then reclaims file space. Its
   * table list must stay in step with the tracker list above.
   */
  @Override
  public void clearAllTables() {
    // Clearing runs blocking writes and a VACUUM, so calling it from the main thread is rejected
    // up front.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure in any of them rolls back the rest and the
      // tables are never left half cleared.
      super.beginTransaction();
      // Foreign key checks are postponed until commit, so the DELETE statements below can run in
      // any order without tripping parent/child constraints midway; only the final, fully empty
      // state is checked.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `users`");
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
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on success and on failure
      // alike; without setTransactionSuccessful having run, the deletes are rolled back.
      super.endTransaction();
      // The checkpoint runs after endTransaction so the committed deletes are copied from the
      // write-ahead log into the main file; the returned cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it runs only when no outer
      // transaction is still active on this connection, for example when the caller wrapped this
      // call in its own transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the database
    // can check at build time that each one was supplied and fail early if one is missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    _typeConvertersMap.put(CardOrderDao.class, CardOrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned; a spec class added later
    // must be listed here and handled in getAutoMigrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic schema migrations exist; the returned list is empty and fixed in size, so
    // callers cannot add to it.
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Each DAO accessor follows the same pattern: a lock-free read on the fast path, then a second
   * null check under the database lock so only one instance is ever created and shared by all
   * callers.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // The lock is the database object itself, so the first creation of any DAO briefly blocks
      // first creation of the others; later calls return through the unsynchronized branch.
      synchronized(this) {
        // The field is checked again inside the lock because another thread may have created the
        // instance between the outer check and acquiring the lock.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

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
   * The method is named userDepositDao while the type and field are UserDepositsDao; the name must
   * stay as it is to match the overridden declaration.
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
   * As with userDepositDao, the singular method name must keep matching the overridden declaration
   * even though the type is BankDepositsDao.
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

  @Override
  public CardOrderDao cardOrderDao() {
    if (_cardOrderDao != null) {
      return _cardOrderDao;
    } else {
      synchronized(this) {
        if(_cardOrderDao == null) {
          _cardOrderDao = new CardOrderDao_Impl(this);
        }
        return _cardOrderDao;
      }
    }
  }
}
