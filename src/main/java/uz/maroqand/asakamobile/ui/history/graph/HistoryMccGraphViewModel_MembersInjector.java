/*
 * Fills the database, API and config service fields of HistoryMccGraphViewModel from three
 * providers kept since construction. injectMembers asks each provider for an instance and passes
 * it to the matching static setter, which writes the field directly. The setters can also be
 * called alone to fill a single field.
 */
package uz.maroqand.asakamobile.ui.history.graph;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that HistoryMccGraphViewModel declares with @Inject after it is created.
 */
public final class HistoryMccGraphViewModel_MembersInjector implements MembersInjector<HistoryMccGraphViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * The providers are stored, not their values, so every injectMembers call asks them again.
   * Whether that yields a new or a shared service depends on the provider.
   */
  public HistoryMccGraphViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<HistoryMccGraphViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new HistoryMccGraphViewModel_MembersInjector(mDbServiceProvider, mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(HistoryMccGraphViewModel instance) {
    // Fields are filled database, API, config. If a provider's get() throws, the fields after it
    // stay unset.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMDbService(HistoryMccGraphViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMApiService(HistoryMccGraphViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(HistoryMccGraphViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
