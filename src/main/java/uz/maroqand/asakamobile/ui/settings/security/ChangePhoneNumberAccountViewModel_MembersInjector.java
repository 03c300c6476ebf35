/*
 * Gives a ChangePhoneNumberAccountViewModel its API service after construction. create wraps one
 * Provider, and injectMembers draws a value from it on every call. The value is assigned to
 * mApiService through the static setter, so the field must be visible to this package.
 */
package uz.maroqand.asakamobile.ui.settings.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ChangePhoneNumberAccountViewModel declares with @Inject after it is created.
 */
public final class ChangePhoneNumberAccountViewModel_MembersInjector implements MembersInjector<ChangePhoneNumberAccountViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ChangePhoneNumberAccountViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ChangePhoneNumberAccountViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new ChangePhoneNumberAccountViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumberAccountViewModel instance) {
    // The value comes from the Provider now, not when the injector was created.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(ChangePhoneNumberAccountViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
