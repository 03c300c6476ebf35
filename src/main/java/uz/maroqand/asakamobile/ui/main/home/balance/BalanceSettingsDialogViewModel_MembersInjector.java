/*
 * Sets dbService on an existing BalanceSettingsDialogViewModel from a provider stored at
 * construction.
 */
package uz.maroqand.asakamobile.ui.main.home.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that BalanceSettingsDialogViewModel declares with @Inject after it is created.
 */
public final class BalanceSettingsDialogViewModel_MembersInjector implements MembersInjector<BalanceSettingsDialogViewModel> {
  private final Provider<DbService> dbServiceProvider;

  public BalanceSettingsDialogViewModel_MembersInjector(Provider<DbService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<BalanceSettingsDialogViewModel> create(Provider<DbService> dbServiceProvider) {
    return new BalanceSettingsDialogViewModel_MembersInjector(dbServiceProvider);
  }

  @Override
  public void injectMembers(BalanceSettingsDialogViewModel instance) {
    // The provider is asked again on every call, so its binding decides whether repeated
    // injections get the same DbService.
    injectDbService(instance, dbServiceProvider.get());
  }

  /**
   * Writes the field directly and accepts any DbService, including one obtained without the
   * provider.
   */
  public static void injectDbService(BalanceSettingsDialogViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
