/*
 * Sets the three service fields of DemoViewModel from providers. injectMembers pulls one value
 * from each provider and passes it to a static setter that assigns the field. The setters are
 * public and static, so a single field can also be set without building the injector.
 */
package uz.maroqand.asakamobile.ui.demo;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that DemoViewModel declares with @Inject after it is created.
 */
public final class DemoViewModel_MembersInjector implements MembersInjector<DemoViewModel> {
  /**
   * Each field injection calls get() again, so whether instances are shared depends on how the
   * provider is bound.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * Stores the providers only; no service is obtained until injectMembers runs.
   */
  public DemoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<DemoViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new DemoViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(DemoViewModel instance) {
    // The order is fixed as api, db, config; if one get() throws, the fields after it stay
    // uninitialized lateinit properties.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(DemoViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(DemoViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(DemoViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
