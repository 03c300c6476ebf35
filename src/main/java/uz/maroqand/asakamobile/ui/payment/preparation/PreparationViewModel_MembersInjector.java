/*
 * Fills a PreparationViewModel's database service and config service from two Providers kept for
 * the injector's lifetime. injectMembers calls each Provider's get once per view model and writes
 * the results straight into the view model's fields. It does not check for null, so a Provider
 * that returns null leaves that field null.
 */
package uz.maroqand.asakamobile.ui.payment.preparation;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class PreparationViewModel_MembersInjector implements MembersInjector<PreparationViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public PreparationViewModel_MembersInjector(Provider<DbService> dbServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<PreparationViewModel> create(
      Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new PreparationViewModel_MembersInjector(dbServiceProvider, configServiceProvider);
  }

  /**
   * The database service is assigned before the config service. Nothing in this method reads
   * either field, so the order only matters if the Providers themselves depend on each other.
   */
  @Override
  public void injectMembers(PreparationViewModel instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(PreparationViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(PreparationViewModel instance,
      ConfigService configService) {
    instance.configService = configService;
  }
}
