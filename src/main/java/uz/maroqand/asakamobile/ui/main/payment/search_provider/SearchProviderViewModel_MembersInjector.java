/*
 * Sets the database and config service fields of a SearchProviderViewModel, following the
 * MembersInjector contract. create and the constructor keep the two providers. injectMembers pulls
 * one value from each and passes it to the matching static setter, which assigns the field
 * directly on the instance.
 */
package uz.maroqand.asakamobile.ui.main.payment.search_provider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings("unchecked")
public final class SearchProviderViewModel_MembersInjector implements MembersInjector<SearchProviderViewModel> {
  /**
   * Kept as providers so every injectMembers call resolves its values then, not once when this
   * injector is built.
   */
  private final Provider<DbService> mDbServiceProvider;
  private final Provider<ConfigService> mConfigServiceProvider;
  public SearchProviderViewModel_MembersInjector(Provider<DbService> mDbServiceProvider,
                                                 Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }
  public static MembersInjector<SearchProviderViewModel> create(Provider<DbService> mDbServiceProvider,
                                                                Provider<ConfigService> mConfigServiceProvider) {
    return new SearchProviderViewModel_MembersInjector(mDbServiceProvider, mConfigServiceProvider);
  }
  @Override
  public void injectMembers(SearchProviderViewModel instance) {
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }
  public static void injectMDbService(SearchProviderViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
  /**
   * Static, so a caller can set the field with a given value, null included, without an injector
   * instance.
   */
  public static void injectMConfigService(SearchProviderViewModel instance,
                                          ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
