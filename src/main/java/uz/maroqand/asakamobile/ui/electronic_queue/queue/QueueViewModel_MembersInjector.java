/*
 * Assigns an ApiService to the mApiService field of an existing QueueViewModel. The value is taken
 * from one provider each time injectMembers runs.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.queue;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that QueueViewModel declares with @Inject after it is created.
 */
public final class QueueViewModel_MembersInjector implements MembersInjector<QueueViewModel> {
  /**
   * Fetched at injection time rather than at construction.
   */
  private final Provider<ApiService> mApiServiceProvider;

  public QueueViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<QueueViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new QueueViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(QueueViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field with no null check; callers can use it without the injector.
   */
  public static void injectMApiService(QueueViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
