/*
 * Gives an existing ChooseCategoryViewModel its dbService and configService. The two providers are
 * held for the injector's whole life. injectMembers takes one value from each and hands it to the
 * matching static setter, which writes the field without any check, so the fields must be
 * reachable from this package.
 */
package uz.maroqand.asakamobile.ui.favorite.choose_category;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ChooseCategoryViewModel declares with @Inject after it is created.
 */
public final class ChooseCategoryViewModel_MembersInjector implements MembersInjector<ChooseCategoryViewModel> {
  /**
   * Kept as a provider, so each injection asks for the value at that moment.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public ChooseCategoryViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ChooseCategoryViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new ChooseCategoryViewModel_MembersInjector(dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(ChooseCategoryViewModel instance) {
    // Database first, then config. Running this twice on one view model overwrites both fields
    // with new get() results.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(ChooseCategoryViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(ChooseCategoryViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
