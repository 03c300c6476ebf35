/*
 * Fills the ApiService, DbService and ConfigService fields of FaqViewModel. injectMembers asks
 * each stored provider for an instance and passes it to the matching static setter, which writes
 * the field without any checks.
 */
package uz.maroqand.asakamobile.ui.demo.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that FaqViewModel declares with @Inject after it is created.
 */
public final class FaqViewModel_MembersInjector implements MembersInjector<FaqViewModel> {
  /**
   * Providers are held instead of instances, so every injectMembers call fetches the values again.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public FaqViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  /**
   * Factory that only forwards to the constructor.
   */
  public static MembersInjector<FaqViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new FaqViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(FaqViewModel instance) {
    // Fields are set one after another; a provider that throws leaves the later fields as they
    // were.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(FaqViewModel instance, ApiService mApiService) {
    // Assigns the field exactly as given, null included, since nothing here checks the argument.
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(FaqViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(FaqViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
