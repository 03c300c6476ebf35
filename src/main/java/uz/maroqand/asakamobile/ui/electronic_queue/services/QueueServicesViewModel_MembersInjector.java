/*
 * Sets the mApiService field on a QueueServicesViewModel that already exists. The value is fetched
 * from the single stored provider once for each injectMembers call.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that QueueServicesViewModel declares with @Inject after it is created.
 */
public final class QueueServicesViewModel_MembersInjector implements MembersInjector<QueueServicesViewModel> {
  /**
   * A null provider is accepted here and throws only when injectMembers calls get.
   */
  private final Provider<ApiService> mApiServiceProvider;

  public QueueServicesViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<QueueServicesViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new QueueServicesViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(QueueServicesViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The name follows the field mApiService. A null value is stored as given.
   */
  public static void injectMApiService(QueueServicesViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
