/*
 * Fills mApiService and configService on an existing MyCarsViewModel. The two providers are stored
 * in the order API, config, and injectMembers keeps that order. Each value goes through a static
 * setter that assigns the field directly.
 */
package uz.maroqand.asakamobile.ui.gubdd;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that MyCarsViewModel declares with @Inject after it is created.
 */
public final class MyCarsViewModel_MembersInjector implements MembersInjector<MyCarsViewModel> {
  /**
   * Its m prefix follows the mApiService field it fills; configService has no prefix, so the
   * setter names differ in style too.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public MyCarsViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<MyCarsViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new MyCarsViewModel_MembersInjector(mApiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(MyCarsViewModel instance) {
    // The API service is set before the config service. Values are stored without a null check.
    injectMApiService(instance, mApiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectMApiService(MyCarsViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectConfigService(MyCarsViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
