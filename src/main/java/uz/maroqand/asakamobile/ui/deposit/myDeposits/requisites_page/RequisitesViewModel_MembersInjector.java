/*
 * Writes a DbService into the dbService field of a RequisitesViewModel that already exists. The
 * value comes from the one provider this injector holds, fetched again on every injectMembers
 * call.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that RequisitesViewModel declares with @Inject after it is created.
 */
public final class RequisitesViewModel_MembersInjector implements MembersInjector<RequisitesViewModel> {
  /**
   * Not checked at construction; a null provider throws only when injectMembers runs.
   */
  private final Provider<DbService> dbServiceProvider;

  public RequisitesViewModel_MembersInjector(Provider<DbService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<RequisitesViewModel> create(Provider<DbService> dbServiceProvider) {
    return new RequisitesViewModel_MembersInjector(dbServiceProvider);
  }

  @Override
  public void injectMembers(RequisitesViewModel instance) {
    injectDbService(instance, dbServiceProvider.get());
  }

  /**
   * Callers can use this to set the field without a provider; a null value is stored as given.
   */
  public static void injectDbService(RequisitesViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
