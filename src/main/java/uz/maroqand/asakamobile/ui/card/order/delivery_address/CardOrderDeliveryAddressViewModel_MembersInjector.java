/*
 * Supplies CardOrderDeliveryAddressViewModel with ApiService, DbService and ConfigService. The
 * providers are held from create until injectMembers, which fetches one instance from each and
 * writes it to the matching field. The fields keep the view model's own names, mApiService beside
 * dbService and configService, and each static helper is named after its field.
 */
package uz.maroqand.asakamobile.ui.card.order.delivery_address;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardOrderDeliveryAddressViewModel declares with @Inject after it is created.
 */
public final class CardOrderDeliveryAddressViewModel_MembersInjector implements MembersInjector<CardOrderDeliveryAddressViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * The providers have distinct types, so a mixed-up argument order fails to compile instead of
   * wiring the wrong service.
   */
  public CardOrderDeliveryAddressViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<CardOrderDeliveryAddressViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new CardOrderDeliveryAddressViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(CardOrderDeliveryAddressViewModel instance) {
    // The fetches happen one after another, so if one provider throws, the fields after it stay
    // unset.
    injectMApiService(instance, mApiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectMApiService(CardOrderDeliveryAddressViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectDbService(CardOrderDeliveryAddressViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(CardOrderDeliveryAddressViewModel instance, ConfigService configService) {
    // This is a direct write, so configService cannot be private.
    instance.configService = configService;
  }
}
