/*
 * Fills HistoryViewModel's database, API and config service fields from three providers held since
 * construction. injectMembers calls get() on each provider and hands the instance to the matching
 * static setter, which assigns the field directly. Each setter can also be used alone to fill one
 * field.
 */
package uz.maroqand.asakamobile.ui.history.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that HistoryViewModel declares with @Inject after it is created.
 */
public final class HistoryViewModel_MembersInjector implements MembersInjector<HistoryViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * Only the providers are kept, so each injection asks them again rather than reusing an earlier
   * instance.
   */
  public HistoryViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<HistoryViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new HistoryViewModel_MembersInjector(mDbServiceProvider, mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(HistoryViewModel instance) {
    // Order is database, API, config. A provider that throws leaves the fields after it unset.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMDbService(HistoryViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMApiService(HistoryViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(HistoryViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
