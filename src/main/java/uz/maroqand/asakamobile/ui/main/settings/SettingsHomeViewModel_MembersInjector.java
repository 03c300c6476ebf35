/*
 * Supplies a SettingsHomeViewModel with its API, database and config services. The constructor or
 * create stores three providers. injectMembers resolves them in API, database, config order and
 * routes each value through a static setter that assigns the matching field. Because the setters
 * write fields directly, the view model must keep those fields non-private and in this package.
 */
package uz.maroqand.asakamobile.ui.main.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings("unchecked")
public final class SettingsHomeViewModel_MembersInjector implements MembersInjector<SettingsHomeViewModel> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DbService> mDbServiceProvider;
  private final Provider<ConfigService> mConfigServiceProvider;
  /**
   * The three Provider parameters have different type arguments. Passing them in the wrong order
   * therefore fails to compile instead of wiring the wrong service into a field.
   */
  public SettingsHomeViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
                                               Provider<DbService> mDbServiceProvider,
                                               Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }
  public static MembersInjector<SettingsHomeViewModel> create(Provider<ApiService> mApiServiceProvider,
                                                              Provider<DbService> mDbServiceProvider,
                                                              Provider<ConfigService> mConfigServiceProvider) {
    return new SettingsHomeViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }
  @Override
  public void injectMembers(SettingsHomeViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }
  /**
   * Overwrites any value mApiService held before, with no check of the argument.
   */
  public static void injectMApiService(SettingsHomeViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
  public static void injectMDbService(SettingsHomeViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
  public static void injectMConfigService(SettingsHomeViewModel instance,
                                          ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
