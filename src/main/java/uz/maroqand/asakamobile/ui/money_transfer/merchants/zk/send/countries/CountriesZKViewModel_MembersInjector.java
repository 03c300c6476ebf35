/*
 * Sets mApiService on an existing CountriesZKViewModel from a provider stored at construction.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CountriesZKViewModel declares with @Inject after it is created.
 */
public final class CountriesZKViewModel_MembersInjector implements MembersInjector<CountriesZKViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CountriesZKViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CountriesZKViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CountriesZKViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CountriesZKViewModel instance) {
    // Each call fetches again, so the provider's binding decides whether the service is shared.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field directly and accepts an ApiService from any source.
   */
  public static void injectMApiService(CountriesZKViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
