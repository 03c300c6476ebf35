/*
 * Injects dbService and configService into a PreparationPaymentViewModel that has already been
 * created. Only the two providers are kept. injectMembers reads each once per call and assigns the
 * result through the static setters, which write the package-visible fields directly.
 */
package uz.maroqand.asakamobile.ui.favorite.preparation_payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that PreparationPaymentViewModel declares with @Inject after it is created.
 */
public final class PreparationPaymentViewModel_MembersInjector implements MembersInjector<PreparationPaymentViewModel> {
  /**
   * Asked for a value on every injection, never at construction.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public PreparationPaymentViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<PreparationPaymentViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new PreparationPaymentViewModel_MembersInjector(dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(PreparationPaymentViewModel instance) {
    // Database first, then config. With a null instance the first setter throws a
    // NullPointerException and nothing is assigned.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(PreparationPaymentViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(PreparationPaymentViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
