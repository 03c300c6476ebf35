/*
 * Gives a ConfirmForgotViewModel its API service. The constructor or create stores the provider
 * once. injectMembers takes a value from it and writes the field through the static setter, which
 * needs the field to be reachable from this package.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ConfirmForgotViewModel declares with @Inject after it is created.
 */
public final class ConfirmForgotViewModel_MembersInjector implements MembersInjector<ConfirmForgotViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ConfirmForgotViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ConfirmForgotViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new ConfirmForgotViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmForgotViewModel instance) {
    // Nothing is cached: each injection calls get() afresh.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(ConfirmForgotViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
