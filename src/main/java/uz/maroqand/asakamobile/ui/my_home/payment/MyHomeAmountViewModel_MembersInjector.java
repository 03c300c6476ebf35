/*
 * Gives a constructed MyHomeAmountViewModel its ApiService: injectMembers takes one value from the
 * stored provider and hands it to injectMApiService, which assigns the mApiService field.
 */
package uz.maroqand.asakamobile.ui.my_home.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that MyHomeAmountViewModel declares with @Inject after it is created.
 */
public final class MyHomeAmountViewModel_MembersInjector implements MembersInjector<MyHomeAmountViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public MyHomeAmountViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<MyHomeAmountViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new MyHomeAmountViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(MyHomeAmountViewModel instance) {
    // get() runs on every injectMembers call, so injecting the same instance twice overwrites the
    // field with whatever the provider returns the second time.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(MyHomeAmountViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
