/*
 * Supplies LimitsViewModel with DbService, ApiService and ConfigService. create and the
 * constructor take the three providers in that order and keep them until injectMembers, which
 * fetches one instance of each and assigns them through the matching static helpers. Each helper
 * can also be called alone to set one field.
 */
package uz.maroqand.asakamobile.ui.card.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that LimitsViewModel declares with @Inject after it is created.
 */
public final class LimitsViewModel_MembersInjector implements MembersInjector<LimitsViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * The three providers have different type arguments, so passing them in the wrong order does not
   * compile.
   */
  public LimitsViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<LimitsViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new LimitsViewModel_MembersInjector(mDbServiceProvider, mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(LimitsViewModel instance) {
    // Assignment follows the constructor order, DbService first; no step reads another field, so
    // the order does not change the result.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMDbService(LimitsViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMApiService(LimitsViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(LimitsViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
