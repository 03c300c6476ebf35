/*
 * Sets the API and config service fields of a ChangePassViewModel that already exists. create
 * builds the injector from two Providers, and injectMembers draws one value from each at call
 * time. Each value goes through a static setter, and these setters can also be called alone with a
 * ready service.
 */
package uz.maroqand.asakamobile.ui.settings.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that ChangePassViewModel declares with @Inject after it is created.
 */
public final class ChangePassViewModel_MembersInjector implements MembersInjector<ChangePassViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public ChangePassViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<ChangePassViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new ChangePassViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(ChangePassViewModel instance) {
    // API service first, config second; a repeated call overwrites both fields with new draws.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(ChangePassViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(ChangePassViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
