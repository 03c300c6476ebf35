/*
 * Assigns the ApiService and DbService fields of an existing MyHomePaymentViewModel. create and
 * the constructor only store the providers. Nothing is fetched until injectMembers asks each
 * provider once and routes the values through the two static setters.
 */
package uz.maroqand.asakamobile.ui.my_home.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that MyHomePaymentViewModel declares with @Inject after it is created.
 */
public final class MyHomePaymentViewModel_MembersInjector implements MembersInjector<MyHomePaymentViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public MyHomePaymentViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<MyHomePaymentViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new MyHomePaymentViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(MyHomePaymentViewModel instance) {
    // The api service is set first, then the database service. If fetching the first one throws,
    // the second field is left untouched.
    injectMApiService(instance, mApiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(MyHomePaymentViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  /**
   * Writes the field directly, so the target field must be visible from this package.
   */
  public static void injectDbService(MyHomePaymentViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
