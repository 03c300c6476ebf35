/*
 * Sets the apiService field of a ServiceResultViewModel that already exists. The value is fetched
 * from the single provider held here each time injectMembers runs.
 */
package uz.maroqand.asakamobile.ui.egov.result;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ServiceResultViewModel declares with @Inject after it is created.
 */
public final class ServiceResultViewModel_MembersInjector implements MembersInjector<ServiceResultViewModel> {
  /**
   * A null provider is accepted here and fails only when injectMembers calls get.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ServiceResultViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ServiceResultViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new ServiceResultViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ServiceResultViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns directly with no null check; it can also be called with no injector.
   */
  public static void injectApiService(ServiceResultViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
