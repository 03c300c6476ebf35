/*
 * Assigns an ApiService to the apiService field of an existing OneIDViewModel. The value comes
 * from the one provider stored here, fetched once per injectMembers call.
 */
package uz.maroqand.asakamobile.ui.egov.oneID;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that OneIDViewModel declares with @Inject after it is created.
 */
public final class OneIDViewModel_MembersInjector implements MembersInjector<OneIDViewModel> {
  /**
   * Queried at injection time, not at construction, and never checked for null.
   */
  private final Provider<ApiService> apiServiceProvider;

  public OneIDViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OneIDViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new OneIDViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(OneIDViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly; a null apiService is stored as given.
   */
  public static void injectApiService(OneIDViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
