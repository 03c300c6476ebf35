/*
 * Sets mApiService on an existing SMSZKViewModel from a provider stored at construction.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that SMSZKViewModel declares with @Inject after it is created.
 */
public final class SMSZKViewModel_MembersInjector implements MembersInjector<SMSZKViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public SMSZKViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<SMSZKViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new SMSZKViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(SMSZKViewModel instance) {
    // Each call fetches again, so the provider's binding decides whether the service is shared.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field directly and accepts an ApiService from any source.
   */
  public static void injectMApiService(SMSZKViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
