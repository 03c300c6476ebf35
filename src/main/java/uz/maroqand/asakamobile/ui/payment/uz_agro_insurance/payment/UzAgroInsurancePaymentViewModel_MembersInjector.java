/*
 * Gives an UzAgroInsurancePaymentViewModel an API service and a database service. Both are taken
 * from Providers passed to create or the constructor. injectMembers reads each Provider once per
 * call and hands the result to the static method that writes the matching field.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class UzAgroInsurancePaymentViewModel_MembersInjector implements MembersInjector<UzAgroInsurancePaymentViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public UzAgroInsurancePaymentViewModel_MembersInjector(
      Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<UzAgroInsurancePaymentViewModel> create(
      Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new UzAgroInsurancePaymentViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider);
  }

  /**
   * Both fields are set by direct assignment. The view model must be fully constructed before this
   * is called, and its own constructor cannot rely on either service being present yet.
   */
  @Override
  public void injectMembers(UzAgroInsurancePaymentViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(UzAgroInsurancePaymentViewModel instance,
      ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectDbService(UzAgroInsurancePaymentViewModel instance,
      DbService dbService) {
    instance.dbService = dbService;
  }
}
