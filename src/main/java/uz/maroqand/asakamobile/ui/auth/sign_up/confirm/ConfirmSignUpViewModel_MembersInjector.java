/*
 * Dagger fills ConfirmSignUpViewModel's api and config services through this injector. create
 * wraps the two providers, and injectMembers takes an instance from each and passes it to the
 * static setter. The setter writes the field directly, so those fields cannot be private.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that ConfirmSignUpViewModel declares with @Inject after it is created.
 */
public final class ConfirmSignUpViewModel_MembersInjector implements MembersInjector<ConfirmSignUpViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public ConfirmSignUpViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<ConfirmSignUpViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new ConfirmSignUpViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  /**
   * The api field is set before the config field, and each call asks the providers again, so
   * instance sharing follows their scope. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ConfirmSignUpViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(ConfirmSignUpViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(ConfirmSignUpViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
