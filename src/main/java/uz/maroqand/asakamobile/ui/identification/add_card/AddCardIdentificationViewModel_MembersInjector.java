/*
 * Fills AddCardIdentificationViewModel's API, database and config service fields from three
 * providers kept since construction. injectMembers calls get() on each, in that order, and passes
 * the result to the matching static setter, which assigns the field directly. Any setter can be
 * called alone to fill one field.
 */
package uz.maroqand.asakamobile.ui.identification.add_card;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AddCardIdentificationViewModel declares with @Inject after it is created.
 */
public final class AddCardIdentificationViewModel_MembersInjector implements MembersInjector<AddCardIdentificationViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * The providers are stored, not their values, so each injection asks them again for an instance.
   */
  public AddCardIdentificationViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<AddCardIdentificationViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new AddCardIdentificationViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(AddCardIdentificationViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    // The config field is named configService without the m prefix of the other two, and its
    // setter follows that name.
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectMApiService(AddCardIdentificationViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(AddCardIdentificationViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectConfigService(AddCardIdentificationViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
