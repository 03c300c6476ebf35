/*
 * Sets apiService and dbService on an existing ExchangeMoneyViewModel from two providers stored at
 * construction. Each injectMembers call fetches the API service and then the database service and
 * gives each to the static setter that assigns its field.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ExchangeMoneyViewModel declares with @Inject after it is created.
 */
public final class ExchangeMoneyViewModel_MembersInjector implements MembersInjector<ExchangeMoneyViewModel> {
  /**
   * Read on each injection, not when the injector is created.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public ExchangeMoneyViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<ExchangeMoneyViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new ExchangeMoneyViewModel_MembersInjector(apiServiceProvider, dbServiceProvider);
  }

  /**
   * If dbServiceProvider.get() throws, apiService is already set and dbService keeps its previous
   * value.
   */
  @Override
  public void injectMembers(ExchangeMoneyViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectApiService(ExchangeMoneyViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Stores the argument with no null check.
   */
  public static void injectDbService(ExchangeMoneyViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
