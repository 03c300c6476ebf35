/*
 * Dagger fills PinViewModel's three injected service fields through this injector. create wraps
 * the providers, and injectMembers takes one instance from each provider and hands it to the
 * matching static setter, which writes the field directly. The setters also let a caller set one
 * field alone. Fields are assigned in the order api, database, config, each after its provider's
 * get returns.
 */
package uz.maroqand.asakamobile.ui.auth.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that PinViewModel declares with @Inject after it is created.
 */
public final class PinViewModel_MembersInjector implements MembersInjector<PinViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public PinViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<PinViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new PinViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  /**
   * If a provider throws in get, injection stops there and the later fields stay unset. Each call
   * asks the providers again, so any sharing of instances follows their scope.
   */
  @Override
  public void injectMembers(PinViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(PinViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(PinViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(PinViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
