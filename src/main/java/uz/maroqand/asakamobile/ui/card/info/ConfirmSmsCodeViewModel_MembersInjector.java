/*
 * Holds providers for ApiService and DbService. On injectMembers it pulls one instance from each
 * and writes them into the view model's mApiService and mDbService fields. Both fields stay unset
 * until that call, so the view model cannot use them in its constructor.
 */
package uz.maroqand.asakamobile.ui.card.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ConfirmSmsCodeViewModel declares with @Inject after it is created.
 */
public final class ConfirmSmsCodeViewModel_MembersInjector implements MembersInjector<ConfirmSmsCodeViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public ConfirmSmsCodeViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<ConfirmSmsCodeViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new ConfirmSmsCodeViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmSmsCodeViewModel instance) {
    // Each injection calls get again, so whether the view model shares instances with other
    // objects depends on how the providers are bound.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMApiService(ConfirmSmsCodeViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(ConfirmSmsCodeViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
