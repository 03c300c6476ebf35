/*
 * Sets mApiService on an existing ConfirmTransactionZKViewModel from a provider stored at
 * construction.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ConfirmTransactionZKViewModel declares with @Inject after it is created.
 */
public final class ConfirmTransactionZKViewModel_MembersInjector implements MembersInjector<ConfirmTransactionZKViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ConfirmTransactionZKViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ConfirmTransactionZKViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new ConfirmTransactionZKViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmTransactionZKViewModel instance) {
    // The provider is asked again on every call, so its binding decides whether repeated
    // injections share one ApiService.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field directly; any ApiService can be passed, not only one from the provider.
   */
  public static void injectMApiService(ConfirmTransactionZKViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
