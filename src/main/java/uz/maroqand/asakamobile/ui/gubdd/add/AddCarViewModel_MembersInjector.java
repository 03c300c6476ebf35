/*
 * Sets the single mApiService field of an existing AddCarViewModel. Each injectMembers call asks
 * the stored provider for a value and assigns it through the static setter, which can also be
 * called alone.
 */
package uz.maroqand.asakamobile.ui.gubdd.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that AddCarViewModel declares with @Inject after it is created.
 */
public final class AddCarViewModel_MembersInjector implements MembersInjector<AddCarViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public AddCarViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AddCarViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new AddCarViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(AddCarViewModel instance) {
    // A null instance throws a NullPointerException, and a second call overwrites the field.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(AddCarViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
