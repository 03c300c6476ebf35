/*
 * Gives a RiaHistoryViewModel its API service. injectMembers asks the stored provider for one
 * value and passes it to a static setter that assigns the apiService field.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

@SuppressWarnings("unchecked")
public final class RiaHistoryViewModel_MembersInjector implements MembersInjector<RiaHistoryViewModel> {
  /**
   * Held as a provider, so the value is looked up on each injectMembers call, not once when the
   * injector is built.
   */
  private final Provider<ApiService> apiServiceProvider;
  public RiaHistoryViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }
  public static MembersInjector<RiaHistoryViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new RiaHistoryViewModel_MembersInjector(apiServiceProvider);
  }
  @Override
  public void injectMembers(RiaHistoryViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }
  /**
   * Usable directly with any ApiService value, null included, since nothing validates it.
   */
  public static void injectApiService(RiaHistoryViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
