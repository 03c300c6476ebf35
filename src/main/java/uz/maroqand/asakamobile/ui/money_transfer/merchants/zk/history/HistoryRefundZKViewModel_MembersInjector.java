/*
 * Sets mApiService on an existing HistoryRefundZKViewModel from a provider stored at construction.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that HistoryRefundZKViewModel declares with @Inject after it is created.
 */
public final class HistoryRefundZKViewModel_MembersInjector implements MembersInjector<HistoryRefundZKViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public HistoryRefundZKViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<HistoryRefundZKViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new HistoryRefundZKViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(HistoryRefundZKViewModel instance) {
    // The provider is asked on every call, so its binding decides whether repeated injections get
    // the same ApiService.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so a ready ApiService can be set with no provider.
   */
  public static void injectMApiService(HistoryRefundZKViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
