/*
 * Sets three service fields on an AddCardViewModel. The constructor stores one Provider per
 * service, and create only wraps the constructor. injectMembers draws one value from each Provider
 * and passes it to the matching static setter. Each static setter can also be called alone to set
 * a single field without going through a Provider.
 */
package uz.maroqand.asakamobile.ui.card.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCardViewModel_MembersInjector implements MembersInjector<AddCardViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public AddCardViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<AddCardViewModel> create(
      Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new AddCardViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, configServiceProvider);
  }

  // Fields are filled in a fixed order: API, then database, then config. If a Provider's get
  // throws, the earlier fields are already written and the later ones stay unset.
  @Override
  public void injectMembers(AddCardViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectMApiService(AddCardViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(AddCardViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  // Plain assignment with no null check.
  public static void injectConfigService(AddCardViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
