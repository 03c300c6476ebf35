/*
 * Fills mApiService and mDbService on an existing EditAutoExchangeMoneyViewModel from two
 * providers kept by this injector. injectMembers fetches one value from each provider, API first,
 * and passes it to the static setter for that field.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that EditAutoExchangeMoneyViewModel declares with @Inject after it is created.
 */
public final class EditAutoExchangeMoneyViewModel_MembersInjector implements MembersInjector<EditAutoExchangeMoneyViewModel> {
  /**
   * Neither provider is checked at construction; a null provider fails only when injectMembers
   * runs.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public EditAutoExchangeMoneyViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<EditAutoExchangeMoneyViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new EditAutoExchangeMoneyViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  /**
   * The two fields are set in order. A failure while fetching the database service leaves
   * mApiService already replaced.
   */
  @Override
  public void injectMembers(EditAutoExchangeMoneyViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMApiService(EditAutoExchangeMoneyViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  /**
   * Direct assignment with no null check; it can be used without any provider.
   */
  public static void injectMDbService(EditAutoExchangeMoneyViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
