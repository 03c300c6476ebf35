/*
 * Sets the API and config service fields of a SecurityViewModel that already exists. create builds
 * the injector with a Provider for each service, and injectMembers draws from both whenever it
 * runs. The results go through static setters, which write the fields directly and so need them
 * non-private.
 */
package uz.maroqand.asakamobile.ui.settings.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that SecurityViewModel declares with @Inject after it is created.
 */
public final class SecurityViewModel_MembersInjector implements MembersInjector<SecurityViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public SecurityViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<SecurityViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new SecurityViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(SecurityViewModel instance) {
    // API service before config; calling this again on the same instance replaces both fields.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(SecurityViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(SecurityViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
