/*
 * Assigns an ApiService to the apiService field of a ServiceHistoryViewModel that already exists.
 * The value is taken from the single provider stored here, once per injectMembers call.
 */
package uz.maroqand.asakamobile.ui.egov.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ServiceHistoryViewModel declares with @Inject after it is created.
 */
public final class ServiceHistoryViewModel_MembersInjector implements MembersInjector<ServiceHistoryViewModel> {
  /**
   * Not checked for null when stored; a null provider throws only during injectMembers.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ServiceHistoryViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ServiceHistoryViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new ServiceHistoryViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ServiceHistoryViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check. The setter can also be called without the
   * injector.
   */
  public static void injectApiService(ServiceHistoryViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
