/*
 * Sets mApiService and mDbService on an AddAutoExchangeMoneyViewModel that already exists, using
 * two providers stored at construction. Each injectMembers call fetches the API service and then
 * the database service and passes each to its static setter, which writes the field directly.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AddAutoExchangeMoneyViewModel declares with @Inject after it is created.
 */
public final class AddAutoExchangeMoneyViewModel_MembersInjector implements MembersInjector<AddAutoExchangeMoneyViewModel> {
  /**
   * Queried on each injectMembers call, so injecting the same instance again overwrites the field.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public AddAutoExchangeMoneyViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<AddAutoExchangeMoneyViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new AddAutoExchangeMoneyViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  /**
   * The API service is assigned first. If mDbServiceProvider.get() throws, mApiService keeps its
   * new value and mDbService stays as it was.
   */
  @Override
  public void injectMembers(AddAutoExchangeMoneyViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMApiService(AddAutoExchangeMoneyViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  /**
   * The name follows the field mDbService. A null value is stored as given.
   */
  public static void injectMDbService(AddAutoExchangeMoneyViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
