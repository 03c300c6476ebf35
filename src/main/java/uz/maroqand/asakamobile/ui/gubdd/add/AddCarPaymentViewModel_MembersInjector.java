/*
 * Fills mApiService and dbService on an existing AddCarPaymentViewModel. The providers are stored
 * API first, then database, and injectMembers uses the same order. Each value passes through a
 * static setter that writes the field directly.
 */
package uz.maroqand.asakamobile.ui.gubdd.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AddCarPaymentViewModel declares with @Inject after it is created.
 */
public final class AddCarPaymentViewModel_MembersInjector implements MembersInjector<AddCarPaymentViewModel> {
  /**
   * The provider is asked for a value on each injection, so no service is fetched at construction.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public AddCarPaymentViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<AddCarPaymentViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new AddCarPaymentViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(AddCarPaymentViewModel instance) {
    // The API service is assigned before the database service, and neither value is checked.
    injectMApiService(instance, mApiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(AddCarPaymentViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectDbService(AddCarPaymentViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
