/*
 * Fills the three lateinit services of MicroloanMainViewModel, whose init block requests injection
 * through App.appComponent.inject(this). injectMembers takes one value from each provider and
 * writes it through the matching static method: ApiService, then ConfigService, then DbService.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that MicroloanMainViewModel declares with @Inject after it is created.
 */
public final class MicroloanMainViewModel_MembersInjector implements MembersInjector<MicroloanMainViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * Feeds the field named mDbService, so this provider and injectMDbService carry the same name.
   */
  private final Provider<DbService> mDbServiceProvider;

  public MicroloanMainViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<MicroloanMainViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new MicroloanMainViewModel_MembersInjector(apiServiceProvider, configServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(MicroloanMainViewModel instance) {
    // Until these writes run, reading any of the three fields in the view model throws, because
    // they are lateinit.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectApiService(MicroloanMainViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(MicroloanMainViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectMDbService(MicroloanMainViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
