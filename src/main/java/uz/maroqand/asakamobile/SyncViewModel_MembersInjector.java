/*
 * Dagger members injector for SyncViewModel that assigns three fields (ApiService, DbService,
 * ConfigService) from providers held since construction. injectMembers calls each provider once
 * and hands the result to a static per-field setter; those setters can also be called directly,
 * for example to supply test doubles. The fields are written from this package, so they must not
 * be private.
 */
package uz.maroqand.asakamobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncViewModel_MembersInjector implements MembersInjector<SyncViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public SyncViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  // Only stores the providers; no service is created until injectMembers is called.
  public static MembersInjector<SyncViewModel> create(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new SyncViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(SyncViewModel instance) {
    // Fields are filled in the order API, database, config, one get() each; a provider that throws
    // leaves the later fields unset.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(SyncViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(SyncViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  // Plain field assignment; passing null simply stores null.
  public static void injectMConfigService(SyncViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
