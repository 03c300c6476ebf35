/*
 * Fills the two service fields of an AddHomeViewModel that already exists: injectMembers takes one
 * ApiService and one ConfigService from the providers given to the constructor and writes them
 * through the static setters. Other code can also call those setters directly to set a single
 * field.
 */
package uz.maroqand.asakamobile.ui.my_home.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that AddHomeViewModel declares with @Inject after it is created.
 */
public final class AddHomeViewModel_MembersInjector implements MembersInjector<AddHomeViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public AddHomeViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<AddHomeViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new AddHomeViewModel_MembersInjector(mApiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(AddHomeViewModel instance) {
    // Each provider's get() runs once per injectMembers call. The api service is assigned before
    // the config service.
    injectMApiService(instance, mApiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectMApiService(AddHomeViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectConfigService(AddHomeViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
