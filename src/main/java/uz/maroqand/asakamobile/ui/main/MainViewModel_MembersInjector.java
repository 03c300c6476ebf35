/*
 * Fills MainViewModel's API and config service fields from two stored providers. injectMembers
 * asks each for an instance, API first, and passes it to the static setter that assigns the
 * matching field.
 */
package uz.maroqand.asakamobile.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that MainViewModel declares with @Inject after it is created.
 */
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * Only providers are held, so every injectMembers call gets instances anew.
   */
  public MainViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new MainViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // If the API provider throws, mConfigService stays unset.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(MainViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(MainViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
