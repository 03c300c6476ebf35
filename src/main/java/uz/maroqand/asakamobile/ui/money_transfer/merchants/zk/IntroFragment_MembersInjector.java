/*
 * Fills mApiService and then mConfigService on an existing IntroFragment. The providers are kept
 * from construction and asked afresh on every injectMembers call.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that IntroFragment declares with @Inject after it is created.
 */
public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  /**
   * Holds only the source of the service; nothing is fetched until injection.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public IntroFragment_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<IntroFragment> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new IntroFragment_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // The API field is set first; if the config provider then throws, only mApiService has been
    // replaced.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Writes the field directly, so a ready service can be set with no provider involved.
   */
  public static void injectMApiService(IntroFragment instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(IntroFragment instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
