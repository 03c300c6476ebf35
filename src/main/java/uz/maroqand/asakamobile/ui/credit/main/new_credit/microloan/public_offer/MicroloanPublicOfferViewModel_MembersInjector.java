/*
 * Gives MicroloanPublicOfferViewModel its ConfigService, DbService and ApiService. The constructor
 * only keeps the providers. Each injectMembers call asks them for values and assigns the view
 * model's fields through the three static methods, which can also set one field alone.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that MicroloanPublicOfferViewModel declares with @Inject after it is created.
 */
public final class MicroloanPublicOfferViewModel_MembersInjector implements MembersInjector<MicroloanPublicOfferViewModel> {
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Parameters come in the order config, db, api, which is also the order in which injectMembers
   * fills the fields.
   */
  public MicroloanPublicOfferViewModel_MembersInjector(Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MicroloanPublicOfferViewModel> create(Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    return new MicroloanPublicOfferViewModel_MembersInjector(configServiceProvider, dbServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MicroloanPublicOfferViewModel instance) {
    // Each provider is asked again on every call, and a null it returns is written as is.
    injectConfigService(instance, configServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectConfigService(MicroloanPublicOfferViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectDbService(MicroloanPublicOfferViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  /**
   * Overwrites whatever ApiService the instance already holds.
   */
  public static void injectApiService(MicroloanPublicOfferViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
