/*
 * Sets apiService on an existing RiaTransferInfoViewModel from a provider stored at construction.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that RiaTransferInfoViewModel declares with @Inject after it is created.
 */
public final class RiaTransferInfoViewModel_MembersInjector implements MembersInjector<RiaTransferInfoViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public RiaTransferInfoViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RiaTransferInfoViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new RiaTransferInfoViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RiaTransferInfoViewModel instance) {
    // get() runs on each call, so the provider's binding decides whether repeated injections share
    // one ApiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, so a ready ApiService can be set with no provider involved.
   */
  public static void injectApiService(RiaTransferInfoViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
