/*
 * Sets mApiService on an existing ReceiverDetailsZKViewModel from a provider stored at
 * construction.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ReceiverDetailsZKViewModel declares with @Inject after it is created.
 */
public final class ReceiverDetailsZKViewModel_MembersInjector implements MembersInjector<ReceiverDetailsZKViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ReceiverDetailsZKViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ReceiverDetailsZKViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new ReceiverDetailsZKViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ReceiverDetailsZKViewModel instance) {
    // The provider is asked on every call, so its binding decides whether repeated injections get
    // the same ApiService.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so a ready ApiService can be set with no provider.
   */
  public static void injectMApiService(ReceiverDetailsZKViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
