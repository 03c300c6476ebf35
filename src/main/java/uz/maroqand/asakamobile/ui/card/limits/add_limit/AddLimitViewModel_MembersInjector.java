/*
 * Supplies AddLimitViewModel with ApiService, DbService and ConfigService after construction. Each
 * service has its own provider, held from create until injectMembers fetches one instance per
 * provider and writes it to the field of the same name. The parameter order here, ApiService
 * first, differs from the LimitsViewModel injector, so argument lists copied between the two must
 * be rearranged.
 */
package uz.maroqand.asakamobile.ui.card.limits.add_limit;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AddLimitViewModel declares with @Inject after it is created.
 */
public final class AddLimitViewModel_MembersInjector implements MembersInjector<AddLimitViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public AddLimitViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<AddLimitViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new AddLimitViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(AddLimitViewModel instance) {
    // These are three separate get calls, so the view model is fully set only after the last one
    // returns, and a provider that throws leaves the later fields unset.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(AddLimitViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(AddLimitViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  /**
   * This is a direct write, so mConfigService cannot be private.
   */
  public static void injectMConfigService(AddLimitViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
