/*
 * Fills FilteredHistoryTabViewModel's mDbService and mConfigService from two providers stored at
 * construction. injectMembers reads the DbService provider, then the ConfigService provider, and
 * passes each value to its static setter. The setters only assign the field, so they also work
 * without an injector.
 */
package uz.maroqand.asakamobile.ui.history.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that FilteredHistoryTabViewModel declares with @Inject after it is created.
 */
public final class FilteredHistoryTabViewModel_MembersInjector implements MembersInjector<FilteredHistoryTabViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * The parameter order, DbService then ConfigService, is the same in create; because the types
   * differ, a swapped call does not compile.
   */
  public FilteredHistoryTabViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<FilteredHistoryTabViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new FilteredHistoryTabViewModel_MembersInjector(mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(FilteredHistoryTabViewModel instance) {
    // Run again, this overwrites both fields with values newly read from the providers.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMDbService(FilteredHistoryTabViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(FilteredHistoryTabViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
