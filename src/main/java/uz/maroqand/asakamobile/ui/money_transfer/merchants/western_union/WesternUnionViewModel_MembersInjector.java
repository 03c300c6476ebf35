/*
 * Fills mApiService and then mDbService on an existing WesternUnionViewModel. Both providers are
 * kept from construction and asked only when injectMembers runs, once per call.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that WesternUnionViewModel declares with @Inject after it is created.
 */
public final class WesternUnionViewModel_MembersInjector implements MembersInjector<WesternUnionViewModel> {
  /**
   * Read on each injection, never cached here.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public WesternUnionViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<WesternUnionViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new WesternUnionViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(WesternUnionViewModel instance) {
    // The API field is set before the DB field; if the DB provider throws, mApiService is already
    // assigned and mDbService keeps its old value.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  /**
   * Writes the field directly, for a service obtained without going through the provider.
   */
  public static void injectMApiService(WesternUnionViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(WesternUnionViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
