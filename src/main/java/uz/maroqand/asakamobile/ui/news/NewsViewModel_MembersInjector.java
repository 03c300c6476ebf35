/*
 * Puts an ApiService into a constructed NewsViewModel: injectMembers asks the stored provider once
 * and passes the result to injectMApiService.
 */
package uz.maroqand.asakamobile.ui.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that NewsViewModel declares with @Inject after it is created.
 */
public final class NewsViewModel_MembersInjector implements MembersInjector<NewsViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public NewsViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<NewsViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new NewsViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(NewsViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null service passed here is stored as is and
   * replaces any earlier one.
   */
  public static void injectMApiService(NewsViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
