/*
 * Sets mApiService on an existing HistoryZKViewModel from a provider stored at construction.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that HistoryZKViewModel declares with @Inject after it is created.
 */
public final class HistoryZKViewModel_MembersInjector implements MembersInjector<HistoryZKViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public HistoryZKViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<HistoryZKViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new HistoryZKViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(HistoryZKViewModel instance) {
    // Each call fetches again, so the provider's binding decides whether the service is shared.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field directly and accepts an ApiService from any source.
   */
  public static void injectMApiService(HistoryZKViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
