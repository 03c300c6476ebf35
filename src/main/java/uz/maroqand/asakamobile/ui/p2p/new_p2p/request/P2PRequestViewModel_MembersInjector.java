/*
 * Sets mApiService and mDbService on a P2PRequestViewModel from providers given at construction.
 * Values are fetched at injection time, one get() per field, and written directly, so both fields
 * must be visible from this package.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that P2PRequestViewModel declares with @Inject after it is created.
 */
public final class P2PRequestViewModel_MembersInjector implements MembersInjector<P2PRequestViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public P2PRequestViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<P2PRequestViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new P2PRequestViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  /**
   * The API service is set before the database service; a failure in the second provider leaves
   * the first already assigned.
   */
  @Override
  public void injectMembers(P2PRequestViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  /**
   * Static, so the field can be set with a plain value and no Provider.
   */
  public static void injectMApiService(P2PRequestViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(P2PRequestViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
