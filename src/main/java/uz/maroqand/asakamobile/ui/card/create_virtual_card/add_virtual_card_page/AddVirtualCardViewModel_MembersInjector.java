/*
 * Wires an AddVirtualCardViewModel with its API, database and config services. Three Providers are
 * stored at construction, and create only forwards to the constructor. Each injectMembers call
 * takes one value from every Provider and writes it into the view model through the static setter
 * of the same name. No state is kept between calls apart from those Providers.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddVirtualCardViewModel_MembersInjector implements MembersInjector<AddVirtualCardViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public AddVirtualCardViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<AddVirtualCardViewModel> create(
      Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new AddVirtualCardViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, configServiceProvider);
  }

  // The three assignments run in sequence. If one Provider's get fails, the later fields are left
  // untouched while the earlier ones are already set.
  @Override
  public void injectMembers(AddVirtualCardViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectMApiService(AddVirtualCardViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(AddVirtualCardViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  // Stores the argument as is, so a null config service reaches the view model unchanged.
  public static void injectConfigService(AddVirtualCardViewModel instance,
      ConfigService configService) {
    instance.configService = configService;
  }
}
