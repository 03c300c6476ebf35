/*
 * Gives AllMyDepositsViewModel its DbService, its one injected field: injectMembers reads the
 * provider, and the static setter writes the result.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AllMyDepositsViewModel declares with @Inject after it is created.
 */
public final class AllMyDepositsViewModel_MembersInjector implements MembersInjector<AllMyDepositsViewModel> {
  /**
   * Asked on every injectMembers call; no instance is kept here.
   */
  private final Provider<DbService> dbServiceProvider;

  public AllMyDepositsViewModel_MembersInjector(Provider<DbService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<AllMyDepositsViewModel> create(Provider<DbService> dbServiceProvider) {
    return new AllMyDepositsViewModel_MembersInjector(dbServiceProvider);
  }

  @Override
  public void injectMembers(AllMyDepositsViewModel instance) {
    // A throwing provider leaves the field as it was.
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectDbService(AllMyDepositsViewModel instance, DbService dbService) {
    // Stores the value without a null check.
    instance.dbService = dbService;
  }
}
