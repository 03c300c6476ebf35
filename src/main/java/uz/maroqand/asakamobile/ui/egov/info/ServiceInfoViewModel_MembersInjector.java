/*
 * Sets the apiService field of an existing ServiceInfoViewModel. Each injectMembers call fetches
 * the value from the single provider held here.
 */
package uz.maroqand.asakamobile.ui.egov.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ServiceInfoViewModel declares with @Inject after it is created.
 */
public final class ServiceInfoViewModel_MembersInjector implements MembersInjector<ServiceInfoViewModel> {
  /**
   * Fetched lazily on each injection, not at construction; a null provider is not caught until
   * then.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ServiceInfoViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ServiceInfoViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new ServiceInfoViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ServiceInfoViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Direct field assignment; a null value is stored as given.
   */
  public static void injectApiService(ServiceInfoViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
