/*
 * Dagger fills UserInfoViewModel's api and config services through this injector. create wraps the
 * providers, and injectMembers takes one instance from each and stores it with the static setters.
 * Those setters assign the fields directly, so the fields cannot be private.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up.user_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that UserInfoViewModel declares with @Inject after it is created.
 */
public final class UserInfoViewModel_MembersInjector implements MembersInjector<UserInfoViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public UserInfoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<UserInfoViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new UserInfoViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  /**
   * The api field is set before the config field. Each call asks the providers again, so instance
   * sharing follows their scope, and a provider that throws leaves the later field unset.
   */
  @Override
  public void injectMembers(UserInfoViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(UserInfoViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(UserInfoViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
