/*
 * Sets the mApiService field of a QueueHistoryViewModel that already exists. The value comes from
 * the single provider kept here, queried once per injectMembers call.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that QueueHistoryViewModel declares with @Inject after it is created.
 */
public final class QueueHistoryViewModel_MembersInjector implements MembersInjector<QueueHistoryViewModel> {
  /**
   * Not checked for null when stored; a null provider fails only during injection.
   */
  private final Provider<ApiService> mApiServiceProvider;

  public QueueHistoryViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<QueueHistoryViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new QueueHistoryViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(QueueHistoryViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Direct assignment to mApiService; a null argument is stored unchanged.
   */
  public static void injectMApiService(QueueHistoryViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
