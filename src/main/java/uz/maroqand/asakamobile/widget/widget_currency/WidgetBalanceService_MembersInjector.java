/*
 * Dagger members injector for WidgetBalanceService that sets its DbService and ConfigService
 * fields from two providers held since construction.
 */
package uz.maroqand.asakamobile.widget.widget_currency;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class WidgetBalanceService_MembersInjector implements MembersInjector<WidgetBalanceService> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public WidgetBalanceService_MembersInjector(Provider<DbService> mDbServiceProvider,
      Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor, database provider first.
   */
  public static MembersInjector<WidgetBalanceService> create(Provider<DbService> mDbServiceProvider,
      Provider<ConfigService> mConfigServiceProvider) {
    return new WidgetBalanceService_MembersInjector(mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(WidgetBalanceService instance) {
    // The database field is set before the config field; if the first provider's get throws, the
    // config field is left as it was.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Public static setters let a caller inject one field directly; each only assigns, so passing
   * null stores null.
   */
  public static void injectMDbService(WidgetBalanceService instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(WidgetBalanceService instance,
      ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
