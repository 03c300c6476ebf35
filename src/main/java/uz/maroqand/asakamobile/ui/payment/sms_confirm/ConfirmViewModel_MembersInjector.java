/*
 * Gives a ConfirmViewModel its API service. The service comes from the single stored Provider,
 * which is read once per injectMembers call and written to the view model's mApiService field.
 */
package uz.maroqand.asakamobile.ui.payment.sms_confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

public final class ConfirmViewModel_MembersInjector implements MembersInjector<ConfirmViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ConfirmViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ConfirmViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new ConfirmViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(ConfirmViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
