/*
 * Gives a ConfirmLoginViewModel its API and config services. Both providers come in through the
 * constructor or create. injectMembers draws one value from each, API first, and hands it to the
 * matching static setter, which writes the field directly and can also be called on its own.
 */
package uz.maroqand.asakamobile.ui.auth.login.confirm_login;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that ConfirmLoginViewModel declares with @Inject after it is created.
 */
public final class ConfirmLoginViewModel_MembersInjector implements MembersInjector<ConfirmLoginViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public ConfirmLoginViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<ConfirmLoginViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new ConfirmLoginViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmLoginViewModel instance) {
    // Each call asks both providers again, and a throw from the first leaves the config field
    // untouched.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(ConfirmLoginViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(ConfirmLoginViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
