/*
 * Supplies CardOrderPublicOfferViewModel with configService, apiService and dbService, none of
 * which uses the m prefix seen in the other view models here. The three providers are stored, in
 * that order, from create until injectMembers, which fetches one instance from each and assigns it
 * through the helper of the same name.
 */
package uz.maroqand.asakamobile.ui.card.order.public_offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardOrderPublicOfferViewModel declares with @Inject after it is created.
 */
public final class CardOrderPublicOfferViewModel_MembersInjector implements MembersInjector<CardOrderPublicOfferViewModel> {
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * Each provider has its own type argument, so swapping two arguments will not compile.
   */
  public CardOrderPublicOfferViewModel_MembersInjector(Provider<ConfigService> configServiceProvider, Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.configServiceProvider = configServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<CardOrderPublicOfferViewModel> create(Provider<ConfigService> configServiceProvider, Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new CardOrderPublicOfferViewModel_MembersInjector(configServiceProvider, apiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(CardOrderPublicOfferViewModel instance) {
    // ConfigService is assigned first and DbService last, so a provider that throws leaves the
    // fields after it unset.
    injectConfigService(instance, configServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectConfigService(CardOrderPublicOfferViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectApiService(CardOrderPublicOfferViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(CardOrderPublicOfferViewModel instance, DbService dbService) {
    // This is a direct write, so the field must be reachable from this package.
    instance.dbService = dbService;
  }
}
