/*
 * Fills FilteredHistoryGraphViewModel's dbService and configService. The providers are kept from
 * construction or create, and injectMembers draws one value from each, DbService first. Each value
 * goes to the matching static setter, a bare field assignment that can be used on its own.
 */
package uz.maroqand.asakamobile.ui.history.graph;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that FilteredHistoryGraphViewModel declares with @Inject after it is created.
 */
public final class FilteredHistoryGraphViewModel_MembersInjector implements MembersInjector<FilteredHistoryGraphViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * DbService comes before ConfigService here and in create; the types differ, so a swap fails to
   * compile.
   */
  public FilteredHistoryGraphViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<FilteredHistoryGraphViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new FilteredHistoryGraphViewModel_MembersInjector(dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(FilteredHistoryGraphViewModel instance) {
    // The providers are read only here, and a second call overwrites both fields.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(FilteredHistoryGraphViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(FilteredHistoryGraphViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
