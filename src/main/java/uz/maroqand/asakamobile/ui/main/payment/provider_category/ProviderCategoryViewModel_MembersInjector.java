/*
 * Fills the database, API and config service fields of a ProviderCategoryViewModel through
 * Dagger's MembersInjector contract. The constructor or the static create factory stores one
 * javax.inject Provider per service. injectMembers then asks each provider for a value and hands
 * it to a static setter, which writes it straight into the view model's field. The setters are
 * static, so a caller can set one field with a value of its own without building this injector.
 */
package uz.maroqand.asakamobile.ui.main.payment.provider_category;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings("unchecked")
public final class ProviderCategoryViewModel_MembersInjector implements MembersInjector<ProviderCategoryViewModel> {
  /**
   * Providers are held instead of resolved values, so each injectMembers call asks them again.
   * Whether that yields a new or a shared object depends on how the provider is bound.
   */
  private final Provider<DbService> mDbServiceProvider;
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<ConfigService> mConfigServiceProvider;
  public ProviderCategoryViewModel_MembersInjector(Provider<DbService> mDbServiceProvider,
                                                   Provider<ApiService> mApiServiceProvider,
                                                   Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }
  public static MembersInjector<ProviderCategoryViewModel> create(Provider<DbService> mDbServiceProvider,
                                                                  Provider<ApiService> mApiServiceProvider,
                                                                  Provider<ConfigService> mConfigServiceProvider) {
    return new ProviderCategoryViewModel_MembersInjector(mDbServiceProvider, mApiServiceProvider, mConfigServiceProvider);
  }
  @Override
  public void injectMembers(ProviderCategoryViewModel instance) {
    injectMDbService(instance, mDbServiceProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }
  /**
   * Writes the field directly, which requires mDbService to be non-private and reachable from this
   * package.
   */
  public static void injectMDbService(ProviderCategoryViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
  public static void injectMApiService(ProviderCategoryViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
  public static void injectMConfigService(ProviderCategoryViewModel instance,
                                          ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
