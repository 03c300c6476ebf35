/*
 * Dagger fills LoginViewModel's injected fields through this injector. The component builds it
 * with create from two providers, then calls injectMembers on an existing view model. That method
 * asks each provider for an instance and stores it with the static setters. The setters assign the
 * fields directly, so those fields cannot be private.
 */
package uz.maroqand.asakamobile.ui.auth.login.login_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that LoginViewModel declares with @Inject after it is created.
 */
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public LoginViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new LoginViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  /**
   * Each call asks the providers again, so whether two view models share one service depends on
   * the providers' scope.
   */
  @Override
  public void injectMembers(LoginViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(LoginViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(LoginViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
