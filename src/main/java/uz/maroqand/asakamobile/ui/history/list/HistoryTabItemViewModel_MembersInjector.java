/*
 * Fills HistoryTabItemViewModel's database and config service fields from two providers.
 * injectMembers gets one instance from each provider, database first, and passes it to the
 * matching static setter, which writes the field directly. The model's setup and loads read both
 * fields, so they must be filled before setup runs.
 */
package uz.maroqand.asakamobile.ui.history.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that HistoryTabItemViewModel declares with @Inject after it is created.
 */
public final class HistoryTabItemViewModel_MembersInjector implements MembersInjector<HistoryTabItemViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * The providers are stored, not their values, so each injectMembers call asks them again and one
   * injector can fill every page's model.
   */
  public HistoryTabItemViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<HistoryTabItemViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new HistoryTabItemViewModel_MembersInjector(mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(HistoryTabItemViewModel instance) {
    injectMDbService(instance, mDbServiceProvider.get());
    // If the database provider throws, the config field is never set.
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMDbService(HistoryTabItemViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(HistoryTabItemViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
