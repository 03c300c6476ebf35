/*
 * Gives a TechInspectionViewModel its mApiService. The constructor and the create factory only
 * keep the provider; injectMembers later pulls an ApiService from it and passes it to
 * injectMApiService, a static setter that writes the field and does nothing else.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that TechInspectionViewModel declares with @Inject after it is created.
 */
public final class TechInspectionViewModel_MembersInjector implements MembersInjector<TechInspectionViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public TechInspectionViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<TechInspectionViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new TechInspectionViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(TechInspectionViewModel instance) {
    // The provider is read here, at injection time, not when this injector is built.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(TechInspectionViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
