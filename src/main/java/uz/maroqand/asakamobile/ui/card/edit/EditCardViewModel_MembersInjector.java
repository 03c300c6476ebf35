/*
 * Injects API, database and config services into an EditCardViewModel. Each service comes from its
 * own Provider stored by the constructor. injectMembers reads every Provider once per call and
 * hands the values to the three static setters, which assign the view model's fields directly. A
 * caller that already has a service object can use a setter on its own.
 */
package uz.maroqand.asakamobile.ui.card.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCardViewModel_MembersInjector implements MembersInjector<EditCardViewModel> {
  // Queried on each injectMembers call; the result is not cached here.
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public EditCardViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<EditCardViewModel> create(
      Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new EditCardViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, configServiceProvider);
  }

  // The order is API, then database, then config, and no value is checked for null before it is
  // assigned.
  @Override
  public void injectMembers(EditCardViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectMApiService(EditCardViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(EditCardViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectConfigService(EditCardViewModel instance,
      ConfigService configService) {
    instance.configService = configService;
  }
}
