/*
 * Sets dbService and configService on a ChooseServiceViewModel after construction. The constructor
 * only stores the two providers. injectMembers reads one value from each and writes it through a
 * static setter, and those setters also work on their own when a single field has to be replaced.
 */
package uz.maroqand.asakamobile.ui.favorite.choose_service;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ChooseServiceViewModel declares with @Inject after it is created.
 */
public final class ChooseServiceViewModel_MembersInjector implements MembersInjector<ChooseServiceViewModel> {
  /**
   * A provider is held, not a service, so nothing is fetched until injectMembers runs.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public ChooseServiceViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ChooseServiceViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new ChooseServiceViewModel_MembersInjector(dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(ChooseServiceViewModel instance) {
    // Order is database, then config. A null instance throws a NullPointerException before either
    // field is set.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(ChooseServiceViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(ChooseServiceViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
