/*
 * Supplies mApiService, mDbService and mConfigService to a TransferToAccountViewModel that already
 * exists. Providers come in through the constructor or through create, which only forwards them,
 * and stay untouched until injectMembers. That method pulls one value from each provider and hands
 * it to the matching static setter; the setters write the fields directly and can also be called
 * alone.
 */
package uz.maroqand.asakamobile.ui.p2p.to_account;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that TransferToAccountViewModel declares with @Inject after it is created.
 */
public final class TransferToAccountViewModel_MembersInjector implements MembersInjector<TransferToAccountViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * Argument order is API, database, config, and create forwards it unchanged; the distinct
   * Provider types make a swapped call fail to compile.
   */
  public TransferToAccountViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<TransferToAccountViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new TransferToAccountViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(TransferToAccountViewModel instance) {
    // Each call asks the providers again and overwrites all three fields, so injecting twice
    // replaces what the first call set.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(TransferToAccountViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(TransferToAccountViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(TransferToAccountViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
