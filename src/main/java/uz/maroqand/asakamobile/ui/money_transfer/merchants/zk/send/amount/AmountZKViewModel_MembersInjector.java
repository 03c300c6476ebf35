/*
 * Fills mApiService and then mDbService on an existing AmountZKViewModel. Both providers are
 * stored at construction and each is asked once per injectMembers call.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AmountZKViewModel declares with @Inject after it is created.
 */
public final class AmountZKViewModel_MembersInjector implements MembersInjector<AmountZKViewModel> {
  /**
   * Nothing is fetched until injection.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public AmountZKViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<AmountZKViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new AmountZKViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(AmountZKViewModel instance) {
    // The API field is set before the DB field; if the DB provider throws, mApiService is already
    // replaced and mDbService is not.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  /**
   * Writes the field directly, so a service obtained without the provider can be set.
   */
  public static void injectMApiService(AmountZKViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(AmountZKViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
