/*
 * Gives a SetPasswordViewModel its API and config services. The constructor or create keeps both
 * providers. injectMembers draws a value from each, API first, and passes it to the matching
 * static setter, which assigns one field directly and can be used alone to replace just that
 * service.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.set_password_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that SetPasswordViewModel declares with @Inject after it is created.
 */
public final class SetPasswordViewModel_MembersInjector implements MembersInjector<SetPasswordViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public SetPasswordViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<SetPasswordViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new SetPasswordViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(SetPasswordViewModel instance) {
    // If the first get() throws, the config field is left unset, since the two calls run in
    // sequence with nothing between them.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(SetPasswordViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(SetPasswordViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
