/*
 * Gives a PhoneNumberViewModel its API service. create or the constructor keeps the provider;
 * injectMembers draws one value and hands it to the static setter, which assigns the field with no
 * checks, so whatever the provider returns is stored as is.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that PhoneNumberViewModel declares with @Inject after it is created.
 */
public final class PhoneNumberViewModel_MembersInjector implements MembersInjector<PhoneNumberViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public PhoneNumberViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<PhoneNumberViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new PhoneNumberViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(PhoneNumberViewModel instance) {
    // Each call asks the provider again instead of reusing an earlier value.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(PhoneNumberViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
