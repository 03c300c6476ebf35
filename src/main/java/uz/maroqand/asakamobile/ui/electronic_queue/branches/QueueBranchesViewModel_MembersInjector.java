/*
 * Writes an ApiService into the mApiService field of an existing QueueBranchesViewModel. The value
 * comes from the one provider stored here, fetched on every injectMembers call.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.branches;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that QueueBranchesViewModel declares with @Inject after it is created.
 */
public final class QueueBranchesViewModel_MembersInjector implements MembersInjector<QueueBranchesViewModel> {
  /**
   * Read at each injection, so injecting twice overwrites the field with whatever the provider
   * returns then.
   */
  private final Provider<ApiService> mApiServiceProvider;

  public QueueBranchesViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<QueueBranchesViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new QueueBranchesViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(QueueBranchesViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The name follows the field mApiService. The value is stored with no null check.
   */
  public static void injectMApiService(QueueBranchesViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
