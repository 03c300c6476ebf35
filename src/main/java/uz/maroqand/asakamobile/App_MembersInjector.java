/*
 * Dagger members injector that fills an existing App instance's two fields by pulling a
 * ConfigService and a DbService from the providers given at construction. The static inject
 * methods write straight to the fields, so those fields cannot be private.
 */
package uz.maroqand.asakamobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ConfigService> mConfigServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public App_MembersInjector(Provider<ConfigService> mConfigServiceProvider,
      Provider<DbService> dbServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  // Factory that only wraps the two providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<App> create(Provider<ConfigService> mConfigServiceProvider,
      Provider<DbService> dbServiceProvider) {
    return new App_MembersInjector(mConfigServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called on every injection, so whether the same service object is shared depends on
    // the provider's scope.
    injectMConfigService(instance, mConfigServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMConfigService(App instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }

  // Usable on its own to set one field without building an injector.
  public static void injectDbService(App instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
