/*
 * Supplies mApiService, mDbService and mConfigService to an InsuranceOsagoPreparationViewModel
 * after it is created. The providers arrive through the constructor or through create, which only
 * forwards them, and are kept unread. When injectMembers runs it draws one value from each
 * provider in the order API, database, config and passes it to the matching static setter, which
 * writes the field directly.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that InsuranceOsagoPreparationViewModel declares with @Inject after it is created.
 */
public final class InsuranceOsagoPreparationViewModel_MembersInjector implements MembersInjector<InsuranceOsagoPreparationViewModel> {
  /**
   * get() is called once per injection, so whether view models share an instance depends on the
   * binding's scope.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public InsuranceOsagoPreparationViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<InsuranceOsagoPreparationViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new InsuranceOsagoPreparationViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  /**
   * A throwing provider stops the sequence, leaving the fields before it assigned and the fields
   * after it untouched.
   */
  @Override
  public void injectMembers(InsuranceOsagoPreparationViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(InsuranceOsagoPreparationViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(InsuranceOsagoPreparationViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(InsuranceOsagoPreparationViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
