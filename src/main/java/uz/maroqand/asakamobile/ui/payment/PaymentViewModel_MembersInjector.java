/*
 * Gives a PaymentViewModel its dbService and configService after construction. The two providers
 * wait in final fields until injectMembers asks each for one value and passes it to a static
 * setter.
 */
package uz.maroqand.asakamobile.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that PaymentViewModel declares with @Inject after it is created.
 */
public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * Only stores the providers; no service is created until injection.
   */
  public PaymentViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<PaymentViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new PaymentViewModel_MembersInjector(dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(PaymentViewModel instance) {
    // Database is set before config; a throwing config provider leaves dbService already assigned.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * Static and stateless, so it can be called without an injector instance.
   */
  public static void injectDbService(PaymentViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(PaymentViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
