/*
 * Fills mApiService and then configService on an existing MyHomeViewModel. The providers are kept
 * from construction and asked afresh on every injectMembers call.
 */
package uz.maroqand.asakamobile.ui.my_home;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that MyHomeViewModel declares with @Inject after it is created.
 */
public final class MyHomeViewModel_MembersInjector implements MembersInjector<MyHomeViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  /**
   * Unlike the API provider, this one has no m prefix, and the field it fills has none either.
   */
  private final Provider<ConfigService> configServiceProvider;

  public MyHomeViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<MyHomeViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new MyHomeViewModel_MembersInjector(mApiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(MyHomeViewModel instance) {
    // The API field is set first; if the config provider then throws, only mApiService has been
    // replaced.
    injectMApiService(instance, mApiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * Writes the field directly, so a service obtained without the provider can be set.
   */
  public static void injectMApiService(MyHomeViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectConfigService(MyHomeViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
