/*
 * Injects mApiService, mDbService and mConfigService into an AppInfoViewModel that has already
 * been constructed. The three providers come through the constructor or through create, which only
 * forwards them, and stay unread until injectMembers. That method asks each for one value, in the
 * order API, database, config, and passes it to the static setter that writes the matching field.
 */
package uz.maroqand.asakamobile.ui.settings.app_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AppInfoViewModel declares with @Inject after it is created.
 */
public final class AppInfoViewModel_MembersInjector implements MembersInjector<AppInfoViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * The Provider types differ, so a swapped argument order fails to compile rather than crossing
   * fields.
   */
  public AppInfoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<AppInfoViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new AppInfoViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(AppInfoViewModel instance) {
    // A throwing provider halts the rest, leaving earlier fields set and later ones as they were.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(AppInfoViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(AppInfoViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(AppInfoViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
