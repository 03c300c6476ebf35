/*
 * Sets dbService and configService on a FindAccountMediatorViewModel after it has been built. The
 * providers are held from construction and asked once each when injectMembers runs; the values are
 * then assigned through static setters that reach the fields directly.
 */
package uz.maroqand.asakamobile.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that FindAccountMediatorViewModel declares with @Inject after it is created.
 */
public final class FindAccountMediatorViewModel_MembersInjector implements MembersInjector<FindAccountMediatorViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * Database provider first, config second, matching create and the order of assignment in
   * injectMembers.
   */
  public FindAccountMediatorViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<FindAccountMediatorViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new FindAccountMediatorViewModel_MembersInjector(dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(FindAccountMediatorViewModel instance) {
    // Calling injectMembers again re-reads both providers and replaces the earlier values.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * Takes the value itself, not a Provider, so it can set the field without this injector's state.
   */
  public static void injectDbService(FindAccountMediatorViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(FindAccountMediatorViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
