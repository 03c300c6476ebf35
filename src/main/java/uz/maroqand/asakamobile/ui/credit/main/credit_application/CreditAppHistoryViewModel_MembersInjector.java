/*
 * Sets CreditAppHistoryViewModel's one injected field, its DbService, from a provider.
 * injectMembers takes the value from the provider at call time and hands it to injectDbService,
 * which writes the field.
 */
package uz.maroqand.asakamobile.ui.credit.main.credit_application;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CreditAppHistoryViewModel declares with @Inject after it is created.
 */
public final class CreditAppHistoryViewModel_MembersInjector implements MembersInjector<CreditAppHistoryViewModel> {
  private final Provider<DbService> dbServiceProvider;

  public CreditAppHistoryViewModel_MembersInjector(Provider<DbService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<CreditAppHistoryViewModel> create(Provider<DbService> dbServiceProvider) {
    return new CreditAppHistoryViewModel_MembersInjector(dbServiceProvider);
  }

  @Override
  public void injectMembers(CreditAppHistoryViewModel instance) {
    injectDbService(instance, dbServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible to this package.
   */
  public static void injectDbService(CreditAppHistoryViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
