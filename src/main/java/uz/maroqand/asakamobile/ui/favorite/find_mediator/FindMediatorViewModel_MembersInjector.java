/*
 * Supplies a FindMediatorViewModel with its dbService and configService once the object exists.
 * Two providers are stored at construction. On injectMembers each one is asked for a value, which
 * is then assigned by the matching static setter straight into the view model's field.
 */
package uz.maroqand.asakamobile.ui.favorite.find_mediator;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that FindMediatorViewModel declares with @Inject after it is created.
 */
public final class FindMediatorViewModel_MembersInjector implements MembersInjector<FindMediatorViewModel> {
  /**
   * Each injectMembers call asks this provider for a value, so the injector holds no service of
   * its own.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public FindMediatorViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<FindMediatorViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new FindMediatorViewModel_MembersInjector(dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(FindMediatorViewModel instance) {
    // The database field is filled before the config field, and neither value is checked for null.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(FindMediatorViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(FindMediatorViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
