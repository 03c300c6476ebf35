/*
 * Sets apiService and configService on a ServiceListViewModel that already exists, using two
 * providers kept by this injector. Each injectMembers call fetches both values, API first, and
 * passes each one to the static setter that writes its field.
 */
package uz.maroqand.asakamobile.ui.egov.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that ServiceListViewModel declares with @Inject after it is created.
 */
public final class ServiceListViewModel_MembersInjector implements MembersInjector<ServiceListViewModel> {
  /**
   * Not validated when stored; a null provider shows up only as a failure inside injectMembers.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public ServiceListViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ServiceListViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new ServiceListViewModel_MembersInjector(apiServiceProvider, configServiceProvider);
  }

  /**
   * If the second provider throws, apiService is already set and configService is left as it was.
   */
  @Override
  public void injectMembers(ServiceListViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(ServiceListViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Callers can use this without a provider; the argument is stored with no null check.
   */
  public static void injectConfigService(ServiceListViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
